/*
 * Binds one preset entry: the layout named by AppResources.LayoutIds.PRESET_ITEM, with a
 * background ConstraintLayout, a colour image, a selection icon and two labels. A PresetItem
 * supplies the data and a PresetDialog.ClickProxy supplies click handling, both as bindable
 * variables. Inflate and bind overloads share the PRESET_ITEM layout id and fall back to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.preset.ui.PresetItem;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.preset.PresetDialog;

public abstract class PresetItemBinding2 extends ViewDataBinding {
  /**
   * The layout's ConstraintLayout is exposed as a field, so code can reach that container
   * directly, for example to set its background.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  /**
   * An ImageFilterView, a ConstraintLayout utility image view, rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView colorImage;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView collectedText;

  @NonNull
  public final TextView nameText;

  /**
   * Null until a PresetItem is assigned; getPreset returns the field as it is.
   */
  @Bindable
  public PresetItem mPreset;

  /**
   * Holds the click handler object; like mPreset it is nullable and public.
   */
  @Bindable
  public PresetDialog.ClickProxy mClickProxy;

  /**
   * Each view lands in the final field of the same position. ivSelected and the two TextViews must
   * not be swapped, since matching types would still compile.
   */
  public PresetItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageFilterView ivColor, ImageView ivSelected, TextView tvCollected,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = clBg;
    this.colorImage = ivColor;
    this.selectedIcon = ivSelected;
    this.collectedText = tvCollected;
    this.nameText = tvName;
  }

  public abstract void setPreset(@Nullable PresetItem preset);

  @Nullable
  public PresetItem getPreset() {
    return mPreset;
  }

  public abstract void setClickProxy(@Nullable PresetDialog.ClickProxy clickProxy);

  @Nullable
  public PresetDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PresetItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the PRESET_ITEM layout into root, attaching only when attachToRoot is true; with a
    // null root the row is returned detached.
    return ViewDataBinding.<PresetItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.PRESET_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresetItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresetItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.PRESET_ITEM, null, false, component);
  }

  public static PresetItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the PRESET_ITEM id; the cast expects a view inflated from that
    // layout.
    return (PresetItemBinding2)bind(component, view, AppResources.LayoutIds.PRESET_ITEM);
  }
}
