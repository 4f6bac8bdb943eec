/*
 * Declares the binding for a screen with a title bar, a back icon and a web view. It exposes two
 * bindable inputs: a click listener and a nullable dark-background switch. The concrete subclass
 * implements both setters so that each change marks the binding dirty and requests a rebind. The
 * getters here just return the stored fields. Static inflate and bind overloads all use the same
 * layout id and fall back to the default binding component.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.accountcoreui.component.JSWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleView;

  @NonNull
  public final JSWebView web;

  /**
   * Should be set through setClick so that a rebind applies it. The subclass attaches it to the
   * back icon.
   */
  @Bindable
  public SimpleWebViewActivity.OnWebClickListener mClick;

  /**
   * Null is allowed; the subclass treats it like false when it applies colors.
   */
  @Bindable
  public Boolean mBlackBg;

  /**
   * The subclass passes the views in the order back, title, title bar, web view, taken from its
   * mapped array indices 2, 3, 1 and 4.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, View viewTitle, JSWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = ivBack;
    this.title = tvTitle;
    this.titleView = viewTitle;
    this.web = web;
  }

  public abstract void setClick(@Nullable SimpleWebViewActivity.OnWebClickListener click);

  @Nullable
  public SimpleWebViewActivity.OnWebClickListener getClick() {
    return mClick;
  }

  public abstract void setBlackBg(@Nullable Boolean blackBg);

  @Nullable
  public Boolean getBlackBg() {
    return mBlackBg;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.layout.simpleWebview_act, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.layout.simpleWebview_act, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (WebViewBinding)bind(component, view, com.dorratec.accountcoreui.ResourceIds.layout.simpleWebview_act);
  }
}
