/*
 * Binds one item of the item_program_device layout, holding its card, search-light animation view,
 * bind-number text and checkable name view. A device name string and an FxLayoutDeviceUi serve as
 * bindable variables. Static factories create or attach the binding through ViewDataBinding with
 * the item_program_device id, using the default component when none is passed. The abstract
 * setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutDeviceUi;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class ItemProgramDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPoint;

  @NonNull
  public final SearchLightLottieView searchLightView;

  @NonNull
  public final TextView bindNumText;

  /**
   * CheckedTextView keeps a checked state, so the name view can show selection as well as text.
   */
  @NonNull
  public final CheckedTextView deviceNameView;

  /**
   * Kept apart from mProgramLayout. The two setters are independent, so either value may be null
   * while the other is set.
   */
  @Bindable
  public String mDeviceName;

  @Bindable
  public FxLayoutDeviceUi mProgramLayout;

  public ItemProgramDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPoint, SearchLightLottieView ivSearchLight, TextView tvBindNum,
      CheckedTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPoint = cardPoint;
    this.searchLightView = ivSearchLight;
    this.bindNumText = tvBindNum;
    this.deviceNameView = tvDeviceName;
  }

  @NonNull
  public static ItemProgramDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the returned root is not
   * added to it.
   */
  @NonNull
  public static ItemProgramDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramDeviceBinding>inflateInternal(inflater, R.layout.item_program_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProgramDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgramDeviceBinding>inflateInternal(inflater, R.layout.item_program_device, null, false, component);
  }

  public static ItemProgramDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramDeviceBinding)bind(component, view, R.layout.item_program_device);
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setProgramLayout(@Nullable FxLayoutDeviceUi programLayout);

  /**
   * Returns the field as is. It is null until something assigns it.
   */
  @Nullable
  public FxLayoutDeviceUi getProgramLayout() {
    return mProgramLayout;
  }
}
