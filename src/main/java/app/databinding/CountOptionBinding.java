/*
 * Wraps the layout_count_option views: a CommonSeekBar, decrease and increase icons, and two text
 * views, together with one bindable CountOption that the layout reads. FxLayoutSettingBinding
 * keeps two instances of this binding for included copies of the layout. Instances come from the
 * bind and inflate factories, all of which reach ViewDataBinding with
 * R.layout.layout_count_option.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fx.CountOption;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#layout_count_option}.</p>
 */
public abstract class CountOptionBinding extends ViewDataBinding {
  /**
   * Public, so it can be read and assigned directly as well as through getCountOption and
   * setCountOption.
   */
  @Bindable
  public CountOption countOption;

  /**
   * <p>ImageView {@code ivDecrease}.</p>
   */
  @NonNull
  public final ImageView decreaseIcon;

  /**
   * <p>ImageView {@code ivIncrease}.</p>
   */
  @NonNull
  public final ImageView increaseIcon;

  /**
   * <p>CommonSeekBar {@code sbCount}.</p>
   */
  @NonNull
  public final CommonSeekBar countSeekBar;

  /**
   * <p>TextView {@code tvCount}.</p>
   */
  @NonNull
  public final TextView countText;

  /**
   * <p>TextView {@code tvDec}.</p>
   */
  @NonNull
  public final TextView decreaseText;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * ImageView <i>ivDecrease</i>, ImageView <i>ivIncrease</i>,
   * CommonSeekBar <i>sbCount</i>, TextView <i>tvCount</i>, TextView <i>tvDec</i></p>
   */
  public CountOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDecrease, ImageView ivIncrease, CommonSeekBar sbCount, TextView tvCount,
      TextView tvDec) {
    // Stores each view under a descriptive name: ivDecrease and ivIncrease become decreaseIcon and
    // increaseIcon, sbCount becomes countSeekBar, and tvCount and tvDec become countText and
    // decreaseText.
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseIcon = ivDecrease;
    this.increaseIcon = ivIncrease;
    this.countSeekBar = sbCount;
    this.countText = tvCount;
    this.decreaseText = tvDec;
  }

  @Nullable
  public CountOption getCountOption() {
    return countOption;
  }

  /**
   * Abstract; this class only declares the setter, and the subclass provides the storing and view
   * update.
   */
  public abstract void setCountOption(@Nullable CountOption countOption);

  /**
   * <p>CountOptionBinding bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#layout_count_option}.</p>
   */
  public static CountOptionBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must already be inflated from layout_count_option.
    return (CountOptionBinding) ViewDataBinding.<CountOptionBinding>bind(bindingComponent, view, R.layout.layout_count_option);
  }

  /**
   * <p>CountOptionBinding inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#layout_count_option}.</p>
   */
  @NonNull
  public static CountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload passes a null root and attachToRoot false, so
    // the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views join root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<CountOptionBinding>inflateInternal(inflater, R.layout.layout_count_option, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CountOptionBinding>inflateInternal(inflater, R.layout.layout_count_option, null, false, bindingComponent);
  }
}
