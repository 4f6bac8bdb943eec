/*
 * Declares the view references and bindable state for the adapter_selectable_item layout. The
 * views are a card, selected and switch images, a TagView, and name and size texts. The state is
 * seven nullable values: index, name, size, selected, switchOn, tagVisible and enabled. A concrete
 * subclass implements every setter and decides how each value reaches the views, while the getters
 * here just return the public fields. Instances come from the static inflate and bind overloads,
 * which pass the layout id and the default component to ViewDataBinding and cast the result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.TagView;

public abstract class SelectableItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * The bindable fields are public, so a direct write bypasses whatever the subclass's setter
   * does; the getters read these fields in either case.
   */
  @Bindable
  public Integer index;

  @Bindable
  public String name;

  @Bindable
  public String size;

  /**
   * Boxed Booleans can be null, so code that reads selected, switchOn, tagVisible or enabled must
   * handle null as well as true and false.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public Boolean switchOn;

  @Bindable
  public Boolean tagVisible;

  @Bindable
  public Boolean enabled;

  /**
   * The two ImageViews and the two TextViews must stay in this order, because swapping a
   * same-typed pair compiles but crosses the fields.
   */
  public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLayout, ImageView ivSelected, ImageView ivSwitch, TagView ivTag, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cvLayout;
    this.selectedImage = ivSelected;
    this.switchImage = ivSwitch;
    this.tagView = ivTag;
    this.nameText = tvName;
    this.sizeText = tvSize;
  }

  /**
   * Each abstract setter is left to the subclass, and nothing in this class stores the argument.
   */
  public abstract void setName(@Nullable String name);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setSize(@Nullable String size);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSwitchOn(@Nullable Boolean switchOn);

  public abstract void setTagVisible(@Nullable Boolean tagVisible);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public String getSize() {
    return size;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Boolean getSwitchOn() {
    return switchOn;
  }

  @Nullable
  public Boolean getTagVisible() {
    return tagVisible;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and no parent layout params are
    // applied; the three-argument form takes a parent for that.
    return (SelectableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selectable_item, null, false, component);
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selectable_item, root, attachToRoot, component);
  }

  public static SelectableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectableItemBinding)ViewDataBinding.bind(component, view, R.layout.adapter_selectable_item);
  }
}
