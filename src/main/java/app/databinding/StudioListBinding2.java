/*
 * Binds the studio_list layout, whose id comes from AppResources.LayoutIds, to six views and one
 * bindable StudioStateViewModel. The six views are a ConstraintLayout, a FloatingActionButton, an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. They are set once in the constructor.
 * The view model is kept in a protected field that the abstract setStudio writes and getStudio
 * reads. Static inflate and bind overloads create or attach the binding, defaulting the component
 * through DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.studio.StudioStateViewModel;

public abstract class StudioListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivEmptyGuide;

  @NonNull
  public final LinearLayout llNewStudio;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Protected, so outside code goes through getStudio and setStudio. It reads null until it is
   * set.
   */
  @Bindable
  protected StudioStateViewModel studio;

  public StudioListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyList, FloatingActionButton fabAdd, ImageView ivEmptyGuide,
      LinearLayout llNewStudio, RecyclerView rvList, TextView tvEmptyTip) {
    // The base constructor runs first, then the six views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyList = clEmptyList;
    this.fabAdd = fabAdd;
    this.ivEmptyGuide = ivEmptyGuide;
    this.llNewStudio = llNewStudio;
    this.rvList = rvList;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * Abstract, and null is accepted. The concrete subclass decides how the model reaches the views.
   */
  public abstract void setStudio(@Nullable StudioStateViewModel studio);

  @Nullable
  public StudioStateViewModel getStudio() {
    return studio;
  }

  @NonNull
  public static StudioListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from AppResources.LayoutIds.studio_list, not R.layout.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.studio_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, and the root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.studio_list, null, false, component);
  }

  public static StudioListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for studio_list.
    return (StudioListBinding2)bind(component, view, AppResources.LayoutIds.studio_list);
  }
}
