/*
 * Holds the views and variables of the dialog_cct_modify_tip layout for a dialog fragment. The
 * constructor fixes eight view references once. Six @Bindable variables (tip action, tint, enabled
 * flag, cct value, title and view model) are read through getters and written through abstract
 * setters that a concrete subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it. The shorter overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.CctModifyTipDialogFragment;

public abstract class CctModifyTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView previewImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View firstDivider;

  /**
   * Returns null until a value is stored in the field. Like the other boxed getters below, it
   * gives null rather than 0 or false when unset.
   */
  @Nullable
  public CctModifyTipDialogFragment.TipAction getTipDialog() {
    return this.tipDialog;
  }

  @Bindable
  protected CctModifyTipDialogFragment.TipAction tipDialog;

  @Nullable
  public Integer getTint() {
    return this.tint;
  }

  @Bindable
  protected Integer tint;

  @Nullable
  public Boolean getEnabled() {
    return this.enabled;
  }

  @Bindable
  protected Boolean enabled;

  @Nullable
  public Integer getCct() {
    return this.cct;
  }

  @Bindable
  protected Integer cct;

  @Nullable
  public String getTitle() {
    return this.title;
  }

  @Bindable
  protected String title;

  @Nullable
  public ColorMatchingViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Unlike the other variables this field is public, so code can assign it directly, which skips
   * setViewModel and whatever that setter does.
   */
  @Bindable
  public ColorMatchingViewModel viewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored in the final
   * field of the same name, so callers must pass views in the parameter order.
   */
  public CctModifyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView previewImage, View secondDivider, TextView firstText, TextView cancelText,
      TextView nameText, TextView okText, TextView valueText, View firstDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.secondDivider = secondDivider;
    this.firstText = firstText;
    this.cancelText = cancelText;
    this.nameText = nameText;
    this.okText = okText;
    this.valueText = valueText;
    this.firstDivider = firstDivider;
  }

  /**
   * Abstract, so the concrete binding class decides how a new action reaches the layout.
   */
  public abstract void setTipDialog(@Nullable CctModifyTipDialogFragment.TipAction tipDialog);

  public abstract void setTint(@Nullable Integer tint);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setCct(@Nullable Integer cct);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable ColorMatchingViewModel viewModel);

  @NonNull
  public static CctModifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CctModifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CctModifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_cct_modify_tip. With attachToRoot false, a non-null root only supplies
    // layout parameters; with true, the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cct_modify_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CctModifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cct_modify_tip, null, false, component);
  }

  public static CctModifyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CctModifyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the library returns for this layout id.
    return (CctModifyTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cct_modify_tip);
  }
}
