/*
 * Binds the RGB_MODIFY layout: four text inputs for blue, green, hex and red, close and confirm
 * icons, a preview card, a scroll view, and a group container for each channel and for hex. Two
 * bindable variables, an event proxy named handler and a CctColorsViewModel named style, are
 * stored by the concrete subclass through setHandler and setStyle and read back by the getters.
 * Callers inflate or bind first, then set both variables so the layout's expressions have values
 * to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RgbModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText blueInput;

  @NonNull
  public final EditText greenInput;

  @NonNull
  public final EditText hexInput;

  @NonNull
  public final EditText redInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  /**
   * previewCard is a CardView even though its constructor parameter is named ivPreview, so
   * ImageView methods are not available on it.
   */
  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ChannelRowLayout blueGroup;

  @NonNull
  public final ChannelRowLayout greenGroup;

  @NonNull
  public final LinearLayout hexGroup;

  @NonNull
  public final ChannelRowLayout redGroup;

  /**
   * Null until setHandler runs; getHandler returns this field as it stands.
   */
  @Bindable
  protected RgbModifyDialogFragment.EventProxy handler;

  /**
   * Named style but holds a CctColorsViewModel; setStyle writes it and getStyle reads it.
   */
  @Bindable
  protected CctColorsViewModel style;

  public RgbModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBlue, EditText etGreen, EditText etHex, EditText etRed,
      ImageView ivClose, ImageView ivConfirm, CardView ivPreview, ScrollView sv,
      ChannelRowLayout vgBlue, ChannelRowLayout vgGreen, LinearLayout vgHex,
      ChannelRowLayout vgRed) {
    // _localFieldCount sizes the array of listeners ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueInput = etBlue;
    this.greenInput = etGreen;
    this.hexInput = etHex;
    this.redInput = etRed;
    this.closeIcon = ivClose;
    this.confirmIcon = ivConfirm;
    this.previewCard = ivPreview;
    this.scrollView = sv;
    // The three colour groups are nested ChannelRowLayout objects rather than plain views, so
    // their inner views are reached through these fields.
    this.blueGroup = vgBlue;
    this.greenGroup = vgGreen;
    // hexGroup is a LinearLayout, not a ChannelRowLayout, so it offers only LinearLayout members.
    this.hexGroup = vgHex;
    this.redGroup = vgRed;
  }

  @NonNull
  public static RgbModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return RgbModifyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RgbModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return RgbModifyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgbModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RgbModifyBinding>inflateInternal(inflater, AppResources.LayoutIds.RGB_MODIFY, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RgbModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<RgbModifyBinding>inflateInternal(inflater, AppResources.LayoutIds.RGB_MODIFY, null, false, component);
  }

  public static RgbModifyBinding bind(@NonNull View view) {
    return RgbModifyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgbModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated RGB_MODIFY view instead of creating one.
    return (RgbModifyBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.RGB_MODIFY);
  }

  /**
   * Accepts null per its annotation; the concrete subclass supplies the body.
   */
  public abstract void setHandler(@Nullable RgbModifyDialogFragment.EventProxy handler);

  @Nullable
  public RgbModifyDialogFragment.EventProxy getHandler() {
    return handler;
  }

  /**
   * Same pattern as setHandler, for the style variable.
   */
  public abstract void setStyle(@Nullable CctColorsViewModel style);

  @Nullable
  public CctColorsViewModel getStyle() {
    return style;
  }
}
