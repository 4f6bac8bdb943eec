/*
 * Holds typed references to every view of the dialog_layout_control_cct_setting layout, plus two
 * bindable variables: a CctViewModel and a LayoutControlCctSettingDialog.DialogActions listener.
 * The static inflate overloads build a new view tree from that layout id. The bind overloads wrap
 * a view tree that already exists. The short overloads add DataBindingUtil's default component,
 * and the deprecated ones take the component explicitly. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.cct.CctViewModel;
import com.dorratec.vega.studio.layout.LayoutControlCctSettingDialog;
import com.dorratec.vega.widget.AdjustTextview;
import com.dorratec.vega.widget.CommonSeekBar;

public abstract class CctSettingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides that whole set.
   */
  @NonNull
  public final Group cctGroup;

  @NonNull
  public final Group gmGroup;

  @NonNull
  public final ImageView cctDecreaseIcon;

  @NonNull
  public final ImageView cctDisplayIcon;

  @NonNull
  public final ImageView cctIncreaseIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView gmDecreaseIcon;

  @NonNull
  public final ImageView gmIncreaseIcon;

  @NonNull
  public final ImageView lightnessDecreaseIcon;

  @NonNull
  public final ImageView lightnessIncreaseIcon;

  /**
   * ImageFilterView is a ConstraintLayout utility view built on an image view, so code that needs
   * a plain ImageView can use it too.
   */
  @NonNull
  public final ImageFilterView switchIcon;

  @NonNull
  public final RadioButton radio100;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio50;

  /**
   * A RadioGroup keeps at most one of its child RadioButtons checked at a time; checking one
   * clears the others.
   */
  @NonNull
  public final RadioGroup lightnessRadioGroup;

  @NonNull
  public final CommonSeekBar cctSeekBar;

  @NonNull
  public final CommonSeekBar gmSeekBar;

  @NonNull
  public final CommonSeekBar lightnessSeekBar;

  @NonNull
  public final TextView label1Text;

  /**
   * Unlike its neighbours label1Text and label3Text, this label is an AdjustTextview, not a plain
   * TextView.
   */
  @NonNull
  public final AdjustTextview adjustText;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView cctText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView gmText;

  @NonNull
  public final TextView lightnessText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LayoutControlCctSettingDialog.DialogActions mSettingListener;

  @Bindable
  public CctViewModel mCctViewModel;

  /**
   * Views arrive by position and each is stored in the final field of the same place. Several
   * parameters share a type, such as the eight ImageViews or the eight TextViews. Swapping two of
   * those would still compile but would wire the wrong view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public CctSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCct, Group groupGm, ImageView ivCctDecrease, ImageView ivCctDisplay,
      ImageView ivCctIncrease, ImageView ivClose, ImageView ivGmDecrease, ImageView ivGmIncrease,
      ImageView ivLightnessDecrease, ImageView ivLightnessIncrease, ImageFilterView ivSwitch,
      RadioButton rb100, RadioButton rb20, RadioButton rb50, RadioGroup rgLightness,
      CommonSeekBar sbCct, CommonSeekBar sbGm, CommonSeekBar sbLightness, TextView tv1,
      AdjustTextview tv2, TextView tv3, TextView tvCct, TextView tvDeviceName, TextView tvGm,
      TextView tvLightness, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cctGroup = groupCct;
    this.gmGroup = groupGm;
    this.cctDecreaseIcon = ivCctDecrease;
    this.cctDisplayIcon = ivCctDisplay;
    this.cctIncreaseIcon = ivCctIncrease;
    this.closeIcon = ivClose;
    this.gmDecreaseIcon = ivGmDecrease;
    this.gmIncreaseIcon = ivGmIncrease;
    this.lightnessDecreaseIcon = ivLightnessDecrease;
    this.lightnessIncreaseIcon = ivLightnessIncrease;
    this.switchIcon = ivSwitch;
    this.radio100 = rb100;
    this.radio20 = rb20;
    this.radio50 = rb50;
    this.lightnessRadioGroup = rgLightness;
    this.cctSeekBar = sbCct;
    this.gmSeekBar = sbGm;
    this.lightnessSeekBar = sbLightness;
    this.label1Text = tv1;
    this.adjustText = tv2;
    this.label3Text = tv3;
    this.cctText = tvCct;
    this.deviceNameText = tvDeviceName;
    this.gmText = tvGm;
    this.lightnessText = tvLightness;
    this.titleText = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is kept and applied; null is
   * accepted.
   */
  public abstract void setSettingListener(@Nullable LayoutControlCctSettingDialog.DialogActions settingListener);

  @Nullable
  public LayoutControlCctSettingDialog.DialogActions getSettingListener() {
    return mSettingListener;
  }

  public abstract void setCctViewModel(@Nullable CctViewModel cctViewModel);

  @Nullable
  public CctViewModel getCctViewModel() {
    return mCctViewModel;
  }

  @NonNull
  public static CctSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the new tree has no parent and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CctSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CctSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree; a null root with false yields a detached tree.
    return ViewDataBinding.<CctSettingBinding>inflateInternal(inflater, R.layout.dialog_layout_control_cct_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CctSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CctSettingBinding>inflateInternal(inflater, R.layout.dialog_layout_control_cct_setting, null, false, component);
  }

  public static CctSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CctSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree under this layout id; the cast expects the view to come from
    // dialog_layout_control_cct_setting.
    return (CctSettingBinding)bind(component, view, R.layout.dialog_layout_control_cct_setting);
  }
}
