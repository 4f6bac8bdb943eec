/*
 * Abstract binding for the lightness_panel layout. It holds seven final views: decrease and
 * increase images, a switch icon, a Layer named switchClickArea, a CommonSeekBar, a value text and
 * a name text. No bindable variables are declared, so callers read these fields and set values and
 * listeners themselves. Each inflate overload and bind resolves R.layout.lightness_panel through
 * ViewDataBinding and uses the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;

public abstract class LightnessPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final ImageFilterView switchIcon;

  /**
   * A ConstraintLayout Layer is a View of its own, so it can carry a listener separate from
   * switchIcon.
   */
  @NonNull
  public final Layer switchClickArea;

  @NonNull
  public final CommonSeekBar lightnessSeekBar;

  @NonNull
  public final TextView lightnessText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the seven views once. They are final, so this binding never points at a different view
   * afterwards.
   */
  public LightnessPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decreaseButton, ImageView increaseButton, ImageFilterView switchIcon,
      Layer switchClickArea, CommonSeekBar lightnessSeekBar, TextView lightnessText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.switchIcon = switchIcon;
    this.switchClickArea = switchClickArea;
    this.lightnessSeekBar = lightnessSeekBar;
    this.lightnessText = lightnessText;
    this.nameText = nameText;
  }

  @NonNull
  public static LightnessPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the default component from DataBindingUtil, and then the four-argument overload does the
   * inflating.
   */
  @NonNull
  public static LightnessPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightnessPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LightnessPanelBinding>inflateInternal(inflater, R.layout.lightness_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LightnessPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the panel in its container.
    return ViewDataBinding.<LightnessPanelBinding>inflateInternal(inflater, R.layout.lightness_panel, null, false, component);
  }

  public static LightnessPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup for lightness_panel to this type.
   */
  @Deprecated
  public static LightnessPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LightnessPanelBinding)bind(component, view, R.layout.lightness_panel);
  }
}
