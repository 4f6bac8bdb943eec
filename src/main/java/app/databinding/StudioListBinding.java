/*
 * Gives typed access to a studio list screen, laid out by layout n1. It holds a RecyclerView of
 * studios inside a RefreshLoadingLayout, an empty-state constraint layout with a guide image and a
 * tip text, a LinearLayout for creating a studio, and a floating add button. It also carries one
 * bindable StudioStateViewModel, with an abstract setter for a subclass and a getter that reads
 * the public field. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the n1 id, and fill in
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;

public abstract class StudioListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

  @NonNull
  public final ImageView emptyGuideView;

  @NonNull
  public final LinearLayout newStudioLayout;

  @NonNull
  public final com.dorratec.vega.widget.RefreshLoadingLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studioList;

  @NonNull
  public final TextView emptyTipView;

  /**
   * Public and non-final, so assigning it directly bypasses setStudio; it stays null until
   * something sets it.
   */
  @androidx.databinding.Bindable
  public com.dorratec.vega.studio.StudioStateViewModel studio;

  /**
   * The fields are assigned in parameter order: clEmptyList becomes emptyLayout, fabAdd becomes
   * addButton, ivEmptyGuide becomes emptyGuideView, llNewStudio becomes newStudioLayout,
   * rvShareStudio becomes studioList and tvEmptyTip becomes emptyTipView.
   */
  public StudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEmptyList,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
      ImageView ivEmptyGuide, LinearLayout llNewStudio,
      com.dorratec.vega.widget.RefreshLoadingLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvShareStudio, TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = clEmptyList;
    this.addButton = fabAdd;
    this.emptyGuideView = ivEmptyGuide;
    this.newStudioLayout = llNewStudio;
    this.refreshLayout = refreshLayout;
    this.studioList = rvShareStudio;
    this.emptyTipView = tvEmptyTip;
  }

  /**
   * Left to the subclass; getStudio only returns the field, so an implementation must assign
   * studio for the getter to see the new view model.
   */
  public abstract void setStudio(
      @Nullable com.dorratec.vega.studio.StudioStateViewModel studio);

  @Nullable
  public com.dorratec.vega.studio.StudioStateViewModel getStudio() {
    return studio;
  }

  @NonNull
  public static StudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent() and inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object inflateInternal returns for n1 is cast to this type, so a different binding type
    // throws ClassCastException.
    return (StudioListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.n1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (StudioListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.n1, null, false, component);
  }

  public static StudioListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against layout n1 with the component passed first.
    return (StudioListBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.n1);
  }
}
