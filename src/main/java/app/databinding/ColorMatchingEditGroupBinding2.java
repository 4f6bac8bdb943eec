/*
 * Binds the color_matching_edit_group screen: eight views and three bindable values. The views
 * include two device lists and two guidelines; the values are an event presenter, a visibility
 * flag and the edit-group view model. An instance comes from inflate or bind with that layout id.
 * State is then handed in through the abstract setters and read back from the protected fields by
 * the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModel;

public abstract class ColorMatchingEditGroupBinding2 extends ViewDataBinding {
  /**
   * Guidelines draw nothing; moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView backButton;

  /**
   * The two lists are separate RecyclerViews, and each needs its own adapter and layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView addedDevices;

  @NonNull
  public final RecyclerView remainDevices;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView confirmText;

  /**
   * Null until setPresenter is called, so any handler taken from getPresenter must allow for null.
   */
  @Bindable
  protected ColorMatchingEditGroupFragment.EventProxy presenter;

  /**
   * Boxed Boolean: null, false and true are distinct, and unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected ColorMatchingEditGroupViewModel device;

  public ColorMatchingEditGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideEnd, Guideline guideStart, ImageView backButton, RecyclerView addedDevices,
      RecyclerView remainDevices, TextView headerText, TextView subtitleText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.backButton = backButton;
    this.addedDevices = addedDevices;
    this.remainDevices = remainDevices;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
  }

  public abstract void setPresenter(
      @Nullable ColorMatchingEditGroupFragment.EventProxy presenter);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setDevice(@Nullable ColorMatchingEditGroupViewModel device);

  @Nullable
  public ColorMatchingEditGroupFragment.EventProxy getPresenter() {
    return presenter;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public ColorMatchingEditGroupViewModel getDevice() {
    return device;
  }

  @NonNull
  public static ColorMatchingEditGroupBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorMatchingEditGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorMatchingEditGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; a null root makes the flag
    // meaningless.
    return inflateInternal(inflater, R.layout.color_matching_edit_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorMatchingEditGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the returned root has no parent, and its root-level layout_ attributes
    // are dropped.
    return inflateInternal(inflater, R.layout.color_matching_edit_group, null, false, component);
  }

  public static ColorMatchingEditGroupBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorMatchingEditGroupBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of color_matching_edit_group.
    return (ColorMatchingEditGroupBinding2)bind(component, view, R.layout.color_matching_edit_group);
  }
}
