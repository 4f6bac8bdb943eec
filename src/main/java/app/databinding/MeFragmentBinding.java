/*
 * Binds the me_fragment layout, whose id comes from AppResources.LayoutIds rather than R.layout,
 * to thirty-three typed view fields and three bindable variables: a MeViewModel and two StateFlow
 * values. The view fields are fixed at construction. The variables get no initial value here, so
 * each reads null until it is assigned. Their setters are abstract and left to a concrete
 * subclass, and the getters here just return the stored fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that id, and bind attaches to an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.MeViewModel;
import com.dorratec.vega.me.prime.PrimeStatusUi;
import com.dorratec.vega.widget.RoundCircleImageView;
import com.dorratec.vega.widget.TagView;

import kotlinx.coroutines.flow.StateFlow;

public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOfflineLogin;

  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ConstraintLayout clVipStatus;

  @NonNull
  public final ConstraintLayout cvCleanCache;

  @NonNull
  public final FrameLayout flMeCloudService;

  @NonNull
  public final ImageView ivMeMessage;

  @NonNull
  public final ImageView ivMeMessageRedDot;

  @NonNull
  public final ImageView ivMeProfileBackground;

  /**
   * Typed as RoundCircleImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RoundCircleImageView ivMeProfilePhoto;

  @NonNull
  public final ImageView ivPrimeIcon;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout llMeOption;

  @NonNull
  public final LinearLayout llMeOption1;

  @NonNull
  public final LinearLayout llMeOption2;

  /**
   * Declared as TagView, not a TextView.
   */
  @NonNull
  public final TagView tgNotRead;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvMeAbout;

  @NonNull
  public final TextView tvMeAccountSetting;

  @NonNull
  public final TextView tvMeCloudService;

  @NonNull
  public final TextView tvMeCloudServiceValue;

  @NonNull
  public final TextView tvMeCustomerService;

  @NonNull
  public final TextView tvMeLanguageSetting;

  @NonNull
  public final TextView tvMeProfileName;

  @NonNull
  public final TextView tvMeTeamwork;

  @NonNull
  public final TextView tvOffline;

  /**
   * Typed as a plain View, not a TextView, despite its tv prefix.
   */
  @NonNull
  public final View tvOfflineDiv;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Filled from the constructor parameter v. meScrollView and profileRouterView likewise take the
   * parameters viewMe and viewProfileRouter, so the field names do not match the parameter names.
   */
  @NonNull
  public final View viewSection;

  @NonNull
  public final ScrollView meScrollView;

  @NonNull
  public final View profileRouterView;

  /**
   * Protected, so outside code reads it through getProfile and writes it through setProfile.
   */
  @Bindable
  protected MeViewModel profile;

  @Bindable
  protected StateFlow<PrimeStatusUi> primeState;

  /**
   * Unlike profile and primeState, this field is public. It can be read or assigned directly as
   * well as through the accessors, and a direct assignment does not go through setFlagState.
   */
  @Bindable
  public StateFlow<Boolean> flagState;

  /**
   * After the three base arguments, the 33 views must follow the order of the field list. The last
   * three parameters feed fields with different names.
   */
  public MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOfflineLogin, ConstraintLayout clTeam, ConstraintLayout clVipStatus,
      ConstraintLayout cvCleanCache, FrameLayout flMeCloudService, ImageView ivMeMessage,
      ImageView ivMeMessageRedDot, ImageView ivMeProfileBackground,
      RoundCircleImageView ivMeProfilePhoto, ImageView ivPrimeIcon, ImageView ivTeam,
      LinearLayout llMeOption, LinearLayout llMeOption1, LinearLayout llMeOption2, TagView tgNotRead,
      TextView tvCacheSize, TextView tvCleanCache, TextView tvMeAbout, TextView tvMeAccountSetting,
      TextView tvMeCloudService, TextView tvMeCloudServiceValue, TextView tvMeCustomerService,
      TextView tvMeLanguageSetting, TextView tvMeProfileName, TextView tvMeTeamwork,
      TextView tvOffline, View tvOfflineDiv, TextView tvOfflineTime, TextView tvVipBuy,
      TextView tvVipDesc, View v, ScrollView viewMe, View viewProfileRouter) {
    // The local field count passed here sizes the base class's store for observed local variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOfflineLogin = btOfflineLogin;
    this.clTeam = clTeam;
    this.clVipStatus = clVipStatus;
    this.cvCleanCache = cvCleanCache;
    this.flMeCloudService = flMeCloudService;
    this.ivMeMessage = ivMeMessage;
    this.ivMeMessageRedDot = ivMeMessageRedDot;
    this.ivMeProfileBackground = ivMeProfileBackground;
    this.ivMeProfilePhoto = ivMeProfilePhoto;
    this.ivPrimeIcon = ivPrimeIcon;
    this.ivTeam = ivTeam;
    this.llMeOption = llMeOption;
    this.llMeOption1 = llMeOption1;
    this.llMeOption2 = llMeOption2;
    this.tgNotRead = tgNotRead;
    this.tvCacheSize = tvCacheSize;
    this.tvCleanCache = tvCleanCache;
    this.tvMeAbout = tvMeAbout;
    this.tvMeAccountSetting = tvMeAccountSetting;
    this.tvMeCloudService = tvMeCloudService;
    this.tvMeCloudServiceValue = tvMeCloudServiceValue;
    this.tvMeCustomerService = tvMeCustomerService;
    this.tvMeLanguageSetting = tvMeLanguageSetting;
    this.tvMeProfileName = tvMeProfileName;
    this.tvMeTeamwork = tvMeTeamwork;
    this.tvOffline = tvOffline;
    this.tvOfflineDiv = tvOfflineDiv;
    this.tvOfflineTime = tvOfflineTime;
    this.tvVipBuy = tvVipBuy;
    this.tvVipDesc = tvVipDesc;
    this.viewSection = v;
    this.meScrollView = viewMe;
    this.profileRouterView = viewProfileRouter;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the value is stored and applied. Null is
   * accepted.
   */
  public abstract void setProfile(@Nullable MeViewModel profile);

  @Nullable
  public MeViewModel getProfile() {
    return profile;
  }

  /**
   * Receives the whole StateFlow rather than one PrimeStatusUi value. Null is accepted.
   */
  public abstract void setPrimeState(@Nullable StateFlow<PrimeStatusUi> primeState);

  @Nullable
  public StateFlow<PrimeStatusUi> getPrimeState() {
    return primeState;
  }

  /**
   * Null is accepted. Because flagState is public, this setter is not the only way the field can
   * change.
   */
  public abstract void setFlagState(@Nullable StateFlow<Boolean> flagState);

  @Nullable
  public StateFlow<Boolean> getFlagState() {
    return flagState;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses AppResources.LayoutIds.me_fragment, the same id the bind overload below passes.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding made for me_fragment.
    return (MeFragmentBinding)bind(component, view, AppResources.LayoutIds.me_fragment);
  }
}
