/*
 * Binds the prime_benefit3 layout, holding an icon image and two text views plus one @Bindable
 * PrimeBenefitsItemUi variable named prime. The constructor fixes the views, getPrime reads the
 * variable, and setPrime is left abstract for a subclass. The static inflate and bind overloads
 * all resolve to ViewDataBinding calls keyed by R.layout.prime_benefit3, and the shorter ones add
 * the default component.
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

import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

public abstract class PrimeBenefitBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView increaseCountText;

  @Nullable
  public PrimeBenefitsItemUi getPrime() {
    return this.prime;
  }

  /**
   * Public, so it can be assigned without setPrime, and such an assignment runs none of the
   * setter's work.
   */
  @Bindable
  public PrimeBenefitsItemUi prime;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view lands in the field of its name.
   */
  public PrimeBenefitBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView descText, TextView increaseCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.descText = descText;
    this.increaseCountText = increaseCountText;
  }

  public abstract void setPrime(@Nullable PrimeBenefitsItemUi prime);

  @NonNull
  public static PrimeBenefitBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeBenefitBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimeBenefitBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.prime_benefit3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrimeBenefitBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prime_benefit3, null, false, component);
  }

  public static PrimeBenefitBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeBenefitBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this binding type.
    return (PrimeBenefitBinding3)ViewDataBinding.bind(component, view, R.layout.prime_benefit3);
  }
}
