/*
 * Abstract binding for the preset detail dialog layout: back and close buttons, a parameter list
 * and a title. It also holds a bindable navigation handler whose setter is left to the concrete
 * subclass. Static `inflate` and `bind` overloads without a component forward to component-taking
 * overloads using the default component. Those overloads create the binding from
 * `AppResources.LayoutIds.preset_detail`.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.preset.detail.PresetDetailDialog;

public abstract class PresetDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView paramList;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete subclass can assign it in its setter and read it when a button is
   * clicked.
   */
  @Bindable
  protected PresetDetailDialog.NavigationHandler listener;

  public PresetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageButton ibClose, RecyclerView rvParams, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.closeButton = ibClose;
    this.paramList = rvParams;
    this.titleText = tvTitle;
  }

  /**
   * Implementations store the handler and schedule a rebind; `PresetDetailBindingImpl` also marks
   * its own dirty bit.
   */
  public abstract void setListener(@Nullable PresetDetailDialog.NavigationHandler listener);

  @Nullable
  public PresetDetailDialog.NavigationHandler getListener() {
    // Returns null until a handler is set.
    return listener;
  }

  @NonNull
  public static PresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the `preset_detail` layout id; `attachToRoot` decides whether the
    // root is added to `root`.
    return ViewDataBinding.<PresetDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.preset_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout params from a container are not applied and the caller attaches
    // the view.
    return ViewDataBinding.<PresetDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.preset_detail, null, false, component);
  }

  public static PresetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects `view` to be the root of the `preset_detail` layout.
    return (PresetDetailBinding)bind(component, view, AppResources.LayoutIds.preset_detail);
  }
}
