/*
 * Declares the binding for the guide_pop_window layout. It holds a root ConstraintLayout, a
 * FrameLayout container and four arrow ImageViews, plus six nullable Integer bindable values. The
 * view references are fixed at construction, while the six values are written by setters left to a
 * subclass and read back by plain getters. The static bind and inflate methods resolve the layout
 * through ViewDataBinding, using the default binding component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class DirectionPadBinding extends ViewDataBinding {

  /**
   * The six values are protected so that subclass setters can store them. The getters return them
   * as stored, including null.
   */
  @Bindable
  protected Integer firstValue;

  @Bindable
  protected Integer secondValue;

  @Bindable
  protected Integer thirdValue;

  @Bindable
  protected Integer fourthValue;

  @Bindable
  protected Integer fifthValue;

  @Bindable
  protected Integer sixthValue;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView upArrow;

  /**
   * Stores views the caller already found; no lookup or check happens here, so they must belong to
   * the given root.
   */
  public DirectionPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, FrameLayout flContainer, ImageView downArrow,
      ImageView leftArrow, ImageView rightArrow, ImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.flContainer = flContainer;
    this.downArrow = downArrow;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.upArrow = upArrow;
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static DirectionPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from guide_pop_window.
    return (DirectionPadBinding) ViewDataBinding.bind(component, view, R.layout.guide_pop_window);
  }

  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DirectionPadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.guide_pop_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DirectionPadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.guide_pop_window, null, false, component);
  }

  /**
   * Each setter is implemented by a subclass, which decides how the value reaches the views.
   */
  public abstract void setSixthValue(
      @Nullable Integer sixthValue);

  public abstract void setFourthValue(
      @Nullable Integer fourthValue);

  public abstract void setFifthValue(
      @Nullable Integer fifthValue);

  public abstract void setThirdValue(
      @Nullable Integer thirdValue);

  public abstract void setFirstValue(
      @Nullable Integer firstValue);

  public abstract void setSecondValue(
      @Nullable Integer secondValue);

  /**
   * Returns the stored value with no default, so callers must handle null.
   */
  @Nullable
  public Integer getSixthValue() {
    return sixthValue;
  }

  @Nullable
  public Integer getFourthValue() {
    return fourthValue;
  }

  @Nullable
  public Integer getFifthValue() {
    return fifthValue;
  }

  @Nullable
  public Integer getThirdValue() {
    return thirdValue;
  }

  @Nullable
  public Integer getFirstValue() {
    return firstValue;
  }

  @Nullable
  public Integer getSecondValue() {
    return secondValue;
  }
}
