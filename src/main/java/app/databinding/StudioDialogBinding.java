/*
 * Abstract binding for the studio dialog layout, whose id comes from
 * AppResources.LayoutIds.studioDialog. It holds final references to the button row, the name
 * input, the delete icon, the tag list, the cancel and ensure texts, the group name, the input
 * count, the label and a divider view, plus one bindable click handler. Static inflate and bind
 * factories fill in the default component and return the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.studio.NewStudioDialogFragment;

public abstract class StudioDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clButtons;

  @androidx.annotation.NonNull
  public final EditText etStudioName;

  @androidx.annotation.NonNull
  public final ImageView ivDelete;

  @androidx.annotation.NonNull
  public final RecyclerView rvTag;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvEnsure;

  @androidx.annotation.NonNull
  public final TextView tvGroupName;

  @androidx.annotation.NonNull
  public final TextView tvInputCount;

  @androidx.annotation.NonNull
  public final TextView tvLabel;

  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * Null until setHandler is called; getHandler reads it directly.
   */
  @Bindable
  public NewStudioDialogFragment.ClickHandler mHandler;

  /**
   * The views come in the order the concrete subclass extracts them. The parameter clBt is stored
   * as clButtons, so the names differ between the signature and the field.
   */
  public StudioDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, EditText etStudioName,
      ImageView ivDelete, RecyclerView rvTag, TextView tvCancel,
      TextView tvEnsure, TextView tvGroupName,
      TextView tvInputCount, TextView tvLabel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtons = clBt;
    this.etStudioName = etStudioName;
    this.ivDelete = ivDelete;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvGroupName = tvGroupName;
    this.tvInputCount = tvInputCount;
    this.tvLabel = tvLabel;
    this.viewLine = viewLine;
  }

  /**
   * Abstract. The concrete subclass decides how the handler is kept and whether a rebind follows.
   */
  public abstract void setHandler(@androidx.annotation.Nullable NewStudioDialogFragment.ClickHandler handler);

  @androidx.annotation.Nullable
  public NewStudioDialogFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @androidx.annotation.NonNull
  public static StudioDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent, and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StudioDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StudioDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.studioDialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StudioDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.studioDialog, null, false, component);
  }

  public static StudioDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view inflated from the studio dialog layout, cast to this type.
    return (StudioDialogBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.studioDialog);
  }
}
