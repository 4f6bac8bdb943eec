/*
 * Holds the views of the fragment_set_password layout and two bindable variables: a view model and
 * a nullable password-visibility flag. Every inflate overload ends in inflateInternal with that
 * layout, and bind wraps a root that is already inflated. The view fields are final, so the views
 * they point to stay the same for the life of the instance. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while each getter just returns its public
 * field.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.me.account.AccountViewModel;

public abstract class AccountPassBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MePassView mePassView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @Bindable
  public AccountViewModel mViewModel;

  /**
   * Boxed, so it stays null until a value is stored; anything that unboxes it must check for null
   * first.
   */
  @Bindable
  public Boolean mPassVisible;

  /**
   * Parameter names differ from the field names (mpvPass goes to mePassView, tvCommit to
   * commitText, tvTitleContent to titleText, viewDivider to dividerView), and the views arrive by
   * position, so callers must keep this order.
   */
  public AccountPassBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitle, MePassView mpvPass, TextView tvCommit,
      TextView tvTitleContent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.mePassView = mpvPass;
    this.commitText = tvCommit;
    this.titleText = tvTitleContent;
    this.dividerView = viewDivider;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPassVisible(@Nullable Boolean passVisible);

  @Nullable
  public Boolean getPassVisible() {
    return mPassVisible;
  }

  @NonNull
  public static AccountPassBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountPassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountPassBinding2>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountPassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPassBinding2>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static AccountPassBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPassBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_set_password inflation, because the result is cast
    // to this type.
    return (AccountPassBinding2)bind(component, view, R.layout.fragment_set_password);
  }
}
