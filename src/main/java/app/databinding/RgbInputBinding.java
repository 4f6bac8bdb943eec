/*
 * Binds the views of the rgb_input dialog layout to typed fields: three EditText inputs for red,
 * green and blue, cancel and OK texts, and plain labels and views. It carries two bindable
 * variables, an InputClickHandler and an RgbViewModel. Both setters are abstract, so the concrete
 * subclass must store into rgbInputListener and viewModel for the getters to return them.
 * Instances come from the static inflate methods, which use LayoutIds.rgb_input, or from bind on
 * an existing root. The short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources.LayoutIds;
import com.dorratec.vega.regulate.colors.rgb.RgbInputDialogFragment;
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel;

public abstract class RgbInputBinding extends ViewDataBinding {
  @NonNull public final EditText blueInput;

  @NonNull public final EditText greenInput;

  @NonNull public final EditText redInput;

  @NonNull public final TextView textView1;

  @NonNull public final TextView textView2;

  @NonNull public final TextView textView3;

  @NonNull public final TextView textView4;

  @NonNull public final TextView cancelText;

  @NonNull public final TextView okText;

  @NonNull public final View view1;

  @NonNull public final View view2;

  /**
   * Named rgbInputListener while its accessors are setListener and getListener. getListener reads
   * this field, so setListener's implementation must assign here and not to a differently named
   * field.
   */
  @Bindable
  public RgbInputDialogFragment.InputClickHandler rgbInputListener;

  /**
   * Null until setViewModel's implementation stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected RgbViewModel viewModel;

  /**
   * Assigns views to the fields of the same name, so the three EditText arguments must arrive in
   * blue, green, red order as declared.
   */
  public RgbInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText blueInput,
      EditText greenInput, EditText redInput, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView cancelText, TextView okText, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueInput = blueInput;
    this.greenInput = greenInput;
    this.redInput = redInput;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.cancelText = cancelText;
    this.okText = okText;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setListener(@Nullable RgbInputDialogFragment.InputClickHandler rgbInputListener);

  public abstract void setViewModel(@Nullable RgbViewModel viewModel);

  @Nullable
  public RgbInputDialogFragment.InputClickHandler getListener() {
    return rgbInputListener;
  }

  @Nullable
  public RgbViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RgbInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller decides where the root goes.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RgbInputBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RgbInputBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's result as RgbInputBinding;
    // inflateWithComponent does the same with a null root.
    return ViewDataBinding.<RgbInputBinding>inflateInternal(inflater, LayoutIds.rgb_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RgbInputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RgbInputBinding>inflateInternal(inflater, LayoutIds.rgb_input, null, false, component);
  }

  public static RgbInputBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgbInputBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a LayoutIds.rgb_input inflation, so the binding found
    // for that id is an RgbInputBinding.
    return (RgbInputBinding) ViewDataBinding.bind(component, view, LayoutIds.rgb_input);
  }
}
