/*
 * Binds the profile screen to a view model and two state flows. Each setter stores its variable,
 * registers it for change callbacks and sets a dirty bit. Changes then arrive through
 * onFieldChange, which sets the matching bit and requests a rebind. executeBindings clears the
 * bits under the lock and recomputes only the values whose masks intersect them. It then pushes
 * visibility, margins, texts and a drawable into the views. Bits 0x1 to 0x20 are inputs; higher
 * bits are added only to the local copy inside executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.FeatureFlags;
import com.dorratec.vega.me.MeViewModel;
import com.dorratec.vega.me.prime.PrimeStatusUi;

public class MeFragmentBinding2 extends MeFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views listed here fill slots 16 to 35 of the 36-slot bindings array. Slots 0 to 15 hold
    // the root and the views the layout tags for binding.
    sViewsWithIds.put(AppResources.ViewIds.meViewFirst, 16);
    sViewsWithIds.put(AppResources.ViewIds.meTextFirst, 17);
    sViewsWithIds.put(AppResources.ViewIds.meViewSecond, 18);
    sViewsWithIds.put(AppResources.ViewIds.meTextSecond, 19);
    sViewsWithIds.put(AppResources.ViewIds.meImageFirst, 20);
    sViewsWithIds.put(AppResources.ViewIds.meImageSecond, 21);
    sViewsWithIds.put(AppResources.ViewIds.meScroll, 22);
    sViewsWithIds.put(AppResources.ViewIds.meRowFirst, 23);
    sViewsWithIds.put(AppResources.ViewIds.meImageThird, 24);
    sViewsWithIds.put(AppResources.ViewIds.meTextThird, 25);
    sViewsWithIds.put(AppResources.ViewIds.meTag, 26);
    sViewsWithIds.put(AppResources.ViewIds.meTextFourth, 27);
    sViewsWithIds.put(AppResources.ViewIds.meTextFifth, 28);
    sViewsWithIds.put(AppResources.ViewIds.meRowSecond, 29);
    sViewsWithIds.put(AppResources.ViewIds.meTextSixth, 30);
    sViewsWithIds.put(AppResources.ViewIds.meTextSeventh, 31);
    sViewsWithIds.put(AppResources.ViewIds.meContainer, 32);
    sViewsWithIds.put(AppResources.ViewIds.meTextEighth, 33);
    sViewsWithIds.put(AppResources.ViewIds.meTextNinth, 34);
    sViewsWithIds.put(AppResources.ViewIds.meTextTenth, 35);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView titleText;

  /**
   * Bit map: 0x1 offline live data, 0x2 prime flag flow, 0x4 login live data, 0x8 prime status
   * flow, 0x10 view model, 0x20 full invalidation. The starting value of -1 marks every bit until
   * the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  public MeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  public MeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local observable slots: 0 is the offline live data, 1 the flag flow, 2 the login live
    // data and 3 the prime status flow. These match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (com.dorratec.vega.widget.RoundCircleImageView) bindings[2]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[29]
        , (com.dorratec.vega.widget.TagView) bindings[26]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[14]
        , (android.widget.ScrollView) bindings[22]
        , (android.view.View) bindings[16]
        );
    // Binding tags are cleared on the root and on every view that executeBindings writes to.
    this.btOfflineLogin.setTag(null);
    this.clTeam.setTag(null);
    this.clVipStatus.setTag(null);
    this.flMeCloudService.setTag(null);
    this.ivMeMessage.setTag(null);
    this.ivMeProfileBackground.setTag(null);
    this.ivMeProfilePhoto.setTag(null);
    this.llMeOption1.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomBar = (android.widget.LinearLayout) bindings[4];
    this.bottomBar.setTag(null);
    this.titleText = (android.widget.TextView) bindings[8];
    this.titleText.setTag(null);
    this.tvMeAccountSetting.setTag(null);
    this.tvMeProfileName.setTag(null);
    this.tvVipBuy.setTag(null);
    this.tvVipDesc.setTag(null);
    this.viewSection.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is the one its setter passes to notifyPropertyChanged, and unknown ids return false.
    // The StateFlow casts are unchecked, so a flow of the wrong element type fails only later,
    // when its value is read as the declared type.
    if (142 == variableId) {
      setProfile((com.dorratec.vega.me.MeViewModel) variable);
    }
    else if (110 == variableId) {
      setFlagState((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (90 == variableId) {
      setPrimeState((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable MeViewModel Vm) {
    this.profile = Vm;
    synchronized(this) {
        // 0x10 is in the offline, login, flag and combined masks. A new view model therefore
        // re-reads both of its live data objects and moves the observers to them. The prime status
        // mask 0x28 leaves this bit out.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setFlagState(@Nullable kotlinx.coroutines.flow.StateFlow<Boolean> ShowPrime) {
    // Registering in slot 1 replaces any observer on the previous flow, so only the current flow
    // can reach onChangeShowPrime. As with live data, collection needs a lifecycle owner set on
    // the binding.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ShowPrime);
    this.flagState = ShowPrime;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setPrimeState(@Nullable kotlinx.coroutines.flow.StateFlow<PrimeStatusUi> PrimeState) {
    // Same pattern on slot 3 for the prime status flow, which feeds onChangePrimeState and bit
    // 0x8.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, PrimeState);
    this.primeState = PrimeState;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dorratec.vega.me.MeViewModel profile = this.profile;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> flagState = this.flagState;
    kotlinx.coroutines.flow.StateFlow<com.dorratec.vega.me.prime.PrimeStatusUi> primeState = this.primeState;
    boolean androidxDatabindingViewDataBindingSafeUnboxProfileIsOffline = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxProfileIsLogin = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxFlagState = false;
    boolean showPrime = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> profileIsOffline1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> profileIsLogin1 = null;
    java.lang.Boolean profileIsLoginValue = null;
    com.dorratec.vega.me.prime.PrimeStatusUi primeStateValue = null;
    java.lang.String primeDescription = null;
    boolean isPrime = false;
    java.lang.String primeBuyText = null;
    java.lang.String primeTitle = null;
    Drawable androidxAppCompatResourcesGetDrawableTvMeProfileNameAndroidContentContextTvMeProfileNameContentColorPrimeStateVIsPrimeAndroidContentContextDrawableMeprofilenamePrimeTvMeProfileNameContextPrimeStateVIsPrimeNull = null;

    // 0x35 covers every bit that can change either live data value. The inner masks split it into
    // the offline read (0x31) and the login read (0x34).
    if ((dirtyFlags & 0x35L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
                if (profile != null) {
                    profileIsOffline1 = profile.getOfflineLiveData();
                }
                // When there is no view model, registering null drops the observer on the old live
                // data. safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, profileIsOffline1);

                androidxDatabindingViewDataBindingSafeUnboxProfileIsOffline = androidx.databinding.ViewDataBinding.safeUnbox(profileIsOffline1 != null ? profileIsOffline1.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (profile != null) {
                    profileIsLogin1 = profile.getLoggedInLiveData();
                }
                // Slot 2 is what lets onFieldChange send login changes to onChangeVmIsLogin.
                updateLiveDataRegistration(2, profileIsLogin1);

                if (profileIsLogin1 != null) {
                    profileIsLoginValue = profileIsLogin1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxProfileIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(profileIsLoginValue);
        }
    }
    if ((dirtyFlags & 0x36L) != 0) {
            // Example: a flow value of true gives true and adds 0x800, which later forces the
            // login value to be read again. A null flow, null value or false gives false and adds
            // 0x400.
            androidxDatabindingViewDataBindingSafeUnboxFlagState = androidx.databinding.ViewDataBinding.safeUnbox(flagState != null ? flagState.getValue() : null);
        if((dirtyFlags & 0x36L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxFlagState) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {
                if (primeState != null) {
                    primeStateValue = primeState.getValue();
                }
                // With no flow or no current status, isPrime stays false and the three texts stay
                // null. The text views are then cleared and the name view gets no end drawable.
                if (primeStateValue != null) {
                    isPrime = primeStateValue.isUnion();
                    primeDescription = primeStateValue.stateText(getRoot().getContext());
                    primeBuyText = primeStateValue.buttonText(getRoot().getContext());
                    primeTitle = primeStateValue.cardTitleText(getRoot().getContext());
                }

        if((dirtyFlags & 0x28L) != 0) {
            if(isPrime) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // The drawable is loaded through the name view's own context, so it resolves against
            // that view's theme.
            androidxAppCompatResourcesGetDrawableTvMeProfileNameAndroidContentContextTvMeProfileNameContentColorPrimeStateVIsPrimeAndroidContentContextDrawableMeprofilenamePrimeTvMeProfileNameContextPrimeStateVIsPrimeNull = isPrime ? AppCompatResources.getDrawable(tvMeProfileName.getContext(), AppResources.ColorIds.profileNamePrime) : null;
    }
        // The feature flag lookups below are made for their calls only; their results are not used.
        if ((dirtyFlags & 0x34L) != 0) {
                FeatureFlags.getFeatureDefaults().get(FeatureFlags.DYN_DIM_FEATURE);
                dirtyFlags |= 0x40L;
        }
        // Runs after the flag flow read true (bit 0x800). It re-reads login from the current view
        // model and falls back to the earlier login value when there is no live data.
        if ((dirtyFlags & 0x880L) != 0) {
            if (profile != null)
        {
                profileIsLogin1 = profile.getLoggedInLiveData();
            }
            updateLiveDataRegistration(2, profileIsLogin1);

                androidxDatabindingViewDataBindingSafeUnboxProfileIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(profileIsLogin1 != null ? profileIsLogin1.getValue() : profileIsLoginValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                FeatureFlags.getFeatureDefaults().get(FeatureFlags.DYN_DIM_FEATURE);
        }
        if ((dirtyFlags & 0x36L) != 0) {
                // The prime card needs both inputs. A true flag and a true login give true; a
                // false flag gives false without looking at login.
                showPrime = androidxDatabindingViewDataBindingSafeUnboxFlagState ? androidxDatabindingViewDataBindingSafeUnboxProfileIsLogin : false;
        }
    if ((dirtyFlags & 0x31L) != 0) {
        // Both views get the same offline value. It is recomputed when the offline live data or
        // the view model changes, and on a full invalidation.
        BindingAdapterKt.bindVisible(this.btOfflineLogin, androidxDatabindingViewDataBindingSafeUnboxProfileIsOffline);
        BindingAdapterKt.bindVisible(this.bottomBar, androidxDatabindingViewDataBindingSafeUnboxProfileIsOffline);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Setup that depends on no variable, so it runs only on a full invalidation. It sets
        // status bar margins with offset 0, applies a 10.0f blur with a null mode and passes false
        // to bindVisible for three views.
        BindingAdapterKt.bindStatusBarTopMargin(this.btOfflineLogin, 0);
        FeatureFlags.isFxProgramEnabled();
        BindingAdapterKt.bindVisible(this.clTeam, false);
        BindingAdapterKt.bindVisible(this.flMeCloudService, false);
        BindingAdapterKt.bindVisible(this.ivMeMessage, false);
        BindingAdapterKt.bindStatusBarTopMargin(this.ivMeMessage, 0);
        BindingAdapterKt.bindBlurEffectWithMode(this.ivMeProfileBackground, 10.0f, null);
        BindingAdapterKt.bindStatusBarTopMargin(this.ivMeProfilePhoto, 0);
    }
    if ((dirtyFlags & 0x36L) != 0) {
        BindingAdapterKt.bindVisible(this.clVipStatus, showPrime);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // llMeOption1 and viewSection always receive false here, while tvMeAccountSetting follows
        // the login value.
        BindingAdapterKt.bindVisible(this.llMeOption1, false);
        BindingAdapterKt.bindVisible(this.tvMeAccountSetting, androidxDatabindingViewDataBindingSafeUnboxProfileIsLogin);
        BindingAdapterKt.bindVisible(this.viewSection, false);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The four prime-related writes happen together whenever the prime status flow changes or
        // a full invalidation is flagged.
        TextViewBindingAdapter.setText(this.titleText, primeTitle);
        TextViewBindingAdapter.setDrawableEnd(this.tvMeProfileName, androidxAppCompatResourcesGetDrawableTvMeProfileNameAndroidContentContextTvMeProfileNameContentColorPrimeStateVIsPrimeAndroidContentContextDrawableMeprofilenamePrimeTvMeProfileNameContextPrimeStateVIsPrimeNull);
        TextViewBindingAdapter.setText(this.tvVipBuy, primeBuyText);
        TextViewBindingAdapter.setText(this.tvVipDesc, primeDescription);
    }
  }

  /**
   * Slot ids match the registrations: 0 and 2 come from updateLiveDataRegistration, 1 and 3 from
   * updateStateFlowRegistration. A true return makes the base class request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 3: {
        return onChangePrimeState((kotlinx.coroutines.flow.StateFlow<com.dorratec.vega.me.prime.PrimeStatusUi>) object, fieldId);
      }
      case 1: {
        return onChangeShowPrime((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      }
      case 2: {
        return onChangeVmIsLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
      case 0: {
        return onChangeVmIsOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }
  public final boolean onChangePrimeState(kotlinx.coroutines.flow.StateFlow<PrimeStatusUi> PrimeState, int fieldId) {
    // fieldId 0 stands for the whole value changing. Any other id leaves the flags alone and
    // returns false; the other three handlers follow the same rule for their own bits.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeShowPrime(kotlinx.coroutines.flow.StateFlow<Boolean> ShowPrime, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmIsLogin(androidx.lifecycle.LiveData<Boolean> VmIsLogin, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeVmIsOffline(androidx.lifecycle.LiveData<Boolean> VmIsOffline, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
