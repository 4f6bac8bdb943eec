/*
 * Holds typed references to the image view and text view of the item_cct_film layout, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * shorter overload fills in the default binding component from DataBindingUtil and delegates to
 * the overload that takes a component. Inflation therefore ends in inflateInternal, and binding
 * ends in ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public abstract class BlockItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final TextView text;

  /**
   * Stores the two child views once. The fields are final, so a binding instance stays tied to the
   * views of the single layout it was built with.
   */
  public BlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlock, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockImage = ivBlock;
    this.text = tvText;
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout resolves to a BlockItemBinding. With attachToRoot false, the
    // root still supplies layout parameters for the inflated view without becoming its parent.
    return (BlockItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cct_film, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BlockItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cct_film, null, false, component);
  }

  public static BlockItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_cct_film);
  }
}
