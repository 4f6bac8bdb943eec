/*
 * Binds the dragging_group_unit layout: a container frame, two card layouts and two time labels.
 * It also holds three public bindable values: a dragging flag, a label string and an integer
 * duration. Instances come from inflate or bind. The values can be set through the abstract
 * setters or, because the fields are public, written directly, which skips those setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class DraggingGroupUnitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView draggingLayout;

  /**
   * A second card separate from draggingLayout; both references are held at once, whichever is
   * visible.
   */
  @NonNull
  public final CardView multipleDraggingLayout;

  @NonNull
  public final TextView firstTimeText;

  @NonNull
  public final TextView timeText;

  /**
   * Boxed Boolean: null, false and true are three states, and unboxing null throws
   * NullPointerException.
   */
  @Bindable
  public Boolean dragging;

  /**
   * Null until assigned; a direct write here does not pass through setLabel.
   */
  @Bindable
  public String label;

  /**
   * Integer, not int, so an unset duration reads back as null rather than 0.
   */
  @Bindable
  public Integer duration;

  public DraggingGroupUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CardView draggingLayout, CardView multipleDraggingLayout,
      TextView firstTimeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.draggingLayout = draggingLayout;
    this.multipleDraggingLayout = multipleDraggingLayout;
    this.firstTimeText = firstTimeText;
    this.timeText = timeText;
  }

  public abstract void setDragging(@Nullable Boolean dragging);

  public abstract void setLabel(@Nullable String label);

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Boolean getDragging() {
    return dragging;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public Integer getDuration() {
    return duration;
  }

  @NonNull
  public static DraggingGroupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraggingGroupUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraggingGroupUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dragging_group_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DraggingGroupUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: no parent is attached, and root-level layout_ attributes are ignored.
    return inflateInternal(inflater, R.layout.dragging_group_unit, null, false, component);
  }

  public static DraggingGroupUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraggingGroupUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of dragging_group_unit.
    return (DraggingGroupUnitBinding)bind(component, view, R.layout.dragging_group_unit);
  }
}
