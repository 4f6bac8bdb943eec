/*
 * Exposes an ImageView and four TextView fields of the detail_item layout as final fields, with no
 * bindable variables. Static inflate overloads build the views from R.layout.detail_item, and bind
 * overloads attach to an existing root view. The short overloads delegate to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class DetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetail, TextView tvContent, TextView tvDate, TextView tvSubContent,
      TextView tvTitle) {
    // Each field takes the argument in the same position. Swapping two TextView arguments would
    // still compile but would wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot straight through. A non-null root supplies the layout
    // parameters, and attachToRoot true also adds the inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_item, null, false, component);
  }

  public static DetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from detail_item, the layout id passed here for the cast to hold.
    return (DetailItemBinding)bind(component, view, R.layout.detail_item);
  }
}
