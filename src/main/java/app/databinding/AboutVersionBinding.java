/*
 * Binds two variables, a version string and a nullable Boolean flag, to the views of an about
 * screen. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the lock and touches only the views
 * whose bits are set. Bit 0x1 marks the string, 0x2 the flag, and 0x4 a full invalidation, which
 * also drives the toolbar margin. The bindings array built by the first constructor fills the
 * superclass view fields by slot index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutVersionBinding extends AboutBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expressions go to slots 5 to 12. Slots 0 to 4 are filled
    // from tagged views, and the second constructor clears the tags of those views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorratec.vega.R.id.version_arrow, 5);
    sViewsWithIds.put(com.dorratec.vega.R.id.tv_check_version, 6);
    sViewsWithIds.put(com.dorratec.vega.R.id.help_arrow, 7);
    sViewsWithIds.put(com.dorratec.vega.R.id.feedback_arrow, 8);
    sViewsWithIds.put(com.dorratec.vega.R.id.privacy_arrow, 9);
    sViewsWithIds.put(com.dorratec.vega.R.id.legal_arrow, 10);
    sViewsWithIds.put(com.dorratec.vega.R.id.sdk_arrow, 11);
    sViewsWithIds.put(com.dorratec.vega.R.id.iv_arrow, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AboutVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length, one slot for each index from 0 to 12 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public AboutVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says this layout watches no observable fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        );
    this.versionCheckLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.versionText.setTag(null);
    this.versionNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so it replaces the all-ones start value of mDirtyFlags.
        // 0x4 intersects every mask tested in executeBindings (0x6, 0x4, 0x5), so the next pass
        // rebinds every view.
        mDirtyFlags = 0x4L;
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
    // 140 and 48 are the same ids the two setters pass to notifyPropertyChanged. Any other id
    // changes nothing and returns false. A value of the wrong type fails the cast with
    // ClassCastException.
    if (140 == variableId) {
        setVersionString((java.lang.String) variable);
    }
    else if (48 == variableId) {
        setAgreementChecked((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersionString(@Nullable java.lang.String VersionName) {
    this.versionString = VersionName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }
  @Override
  public void setAgreementChecked(@Nullable java.lang.Boolean IsGoogleChannel) {
    this.agreementChecked = IsGoogleChannel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another pass, instead of having its bit wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isGoogleChannelSafeUnboxIsGoogleChannel = false;
    java.lang.String versionName = versionString;
    java.lang.Boolean isGoogleChannel = agreementChecked;

    // safeUnbox maps a null flag to false, so both visibility adapters below always get a plain
    // boolean.
    if ((dirtyFlags & 0x6L) != 0) {


        // read safeUnbox(isGoogleChannel)
        isGoogleChannelSafeUnboxIsGoogleChannel = androidx.databinding.ViewDataBinding.safeUnbox(isGoogleChannel);
    }
    if ((dirtyFlags & 0x6L) != 0) {


        binding.BindingAdapterKt.bindGone(this.versionCheckLayout, isGoogleChannelSafeUnboxIsGoogleChannel);

        binding.BindingAdapterKt.bindVisible(this.versionNameText, isGoogleChannelSafeUnboxIsGoogleChannel);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This runs only on the 0x4 bit, so the margin adapter is applied at construction and
        // after invalidateAll, but never after a setter call alone.
        binding.BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
    }
    if ((dirtyFlags & 0x5L) != 0) {


        // Both text views show the same string, and a null string is handed to the adapter
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionName);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNameText, versionName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
