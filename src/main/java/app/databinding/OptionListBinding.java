/*
 * Abstract binding for the option_list layout, exposing a RecyclerView and a title TextView, with
 * no bindable variables. Every static factory funnels into inflateInternal or ViewDataBinding.bind
 * with AppResources.LayoutIds.option_list. The ones without a component argument supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;

public abstract class OptionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView titleText;

  /**
   * The views come in already cast from the subclass; this constructor only stores them under the
   * field names callers use.
   */
  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = rvOption;
    this.titleText = tvTitle;
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionListBinding>inflateInternal(inflater, AppResources.LayoutIds.option_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionListBinding>inflateInternal(inflater, AppResources.LayoutIds.option_list, null, false, component);
  }

  public static OptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from option_list; the component argument is
    // forwarded as given.
    return (OptionListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.option_list);
  }
}
