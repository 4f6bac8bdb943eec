/*
 * Holds typed references to the views of the item_studio layout, plus two bindable variables, a
 * label string and a click listener, that the layout can read. Callers set the variables through
 * the abstract setters, which a subclass implements. The getters return the protected fields
 * directly. Instances come from the inflate and bind overloads, and each of them ends in
 * ViewDataBinding with the item_studio layout id. The default component from DataBindingUtil is
 * used unless a component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class StudioItemBinding5 extends androidx.databinding.ViewDataBinding {

  /**
   * The field is protected and not final so that the subclass setter can store the value. It may
   * hold null.
   */
  @androidx.databinding.Bindable
  protected String label;
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;
  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView dragIcon;
  @NonNull
  public final SearchLightLottieView lightView;
  @NonNull
  public final TextView studioName;
  /**
   * Only the view fields are assigned here. label and clickListener stay null until a value is
   * stored in them, for example through a setter.
   */
  public StudioItemBinding5(Object bindingComponent, View root, int localFieldCount,
      CardView card, ImageView dragIcon, SearchLightLottieView ivLight,
      TextView studioName) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.dragIcon = dragIcon;
    this.lightView = ivLight;
    this.studioName = studioName;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static StudioItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this method or the next one, so the layout id is always
    // item_studio. The cast expects the binding that ViewDataBinding builds for that layout.
    return (StudioItemBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_studio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudioItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StudioItemBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_studio, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_studio. It passes the default component on to
   * the two-argument bind.
   */
  public static StudioItemBinding5 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioItemBinding5 bind(@NonNull View view, @Nullable Object component) {
    return (StudioItemBinding5)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_studio);
  }
}
