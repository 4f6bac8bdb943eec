/*
 * Abstract binding for the privacy-permission layout, whose id comes from
 * AppResources.LayoutIds.privacyPermission rather than R.layout. It keeps final references to the
 * agree and reject buttons, their bottom container, the content layout, its scroll view, the
 * toolbar, the permission list and two tip text views, plus one bindable handler. Static inflate
 * and bind factories default the binding component and return the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.privacy.AgreePermissionFragment;

public abstract class PrivacyPermissionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btAgree;

  @androidx.annotation.NonNull
  public final Button btReject;

  @androidx.annotation.NonNull
  public final LinearLayout llBotBtn;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  @androidx.annotation.NonNull
  public final RecyclerView rvPermission;

  @androidx.annotation.NonNull
  public final NestedScrollView svContent;

  @androidx.annotation.NonNull
  public final MaterialToolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView tvPermissionTip;

  @androidx.annotation.NonNull
  public final TextView tvPrivacyTip;

  /**
   * Null until setHandler is called; getHandler returns it unchanged.
   */
  @Bindable
  public AgreePermissionFragment.ButtonHandler mHandler;

  /**
   * The views are received in the order the concrete subclass extracts them. The local field count
   * is passed straight to the ViewDataBinding constructor.
   */
  public PrivacyPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAgree, Button btReject,
      LinearLayout llBotBtn, LinearLayout llContent,
      RecyclerView rvPermission, NestedScrollView svContent,
      MaterialToolbar toolbar, TextView tvPermissionTip,
      TextView tvPrivacyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btReject = btReject;
    this.llBotBtn = llBotBtn;
    this.llContent = llContent;
    this.rvPermission = rvPermission;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvPermissionTip = tvPermissionTip;
    this.tvPrivacyTip = tvPrivacyTip;
  }

  /**
   * No body here. A concrete subclass decides how the handler is stored and whether a rebind
   * follows.
   */
  public abstract void setHandler(@androidx.annotation.Nullable AgreePermissionFragment.ButtonHandler handler);

  @androidx.annotation.Nullable
  public AgreePermissionFragment.ButtonHandler getHandler() {
    return mHandler;
  }

  @androidx.annotation.NonNull
  public static PrivacyPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrivacyPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrivacyPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true. The
    // binding is created as part of the same call.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.privacyPermission, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrivacyPermissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.privacyPermission, null, false, component);
  }

  public static PrivacyPermissionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPermissionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Resolves the binding for a view inflated from the privacy-permission layout and casts it to
    // this type.
    return (PrivacyPermissionBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.privacyPermission);
  }
}
