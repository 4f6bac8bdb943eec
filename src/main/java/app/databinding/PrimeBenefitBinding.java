/*
 * Abstract binding for the AppResources.LayoutIds.PRIME_BENEFIT layout: an ImageView, a name
 * TextView and a bindable PrimeBenefitsItemUi. setBenefit is abstract, so storing the item and
 * updating the views is left to a concrete subclass; getBenefit only returns what is stored. The
 * static helpers inflate the layout or bind an existing view, and the short forms use the default
 * binding component.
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

import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

public abstract class PrimeBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hasBenefitImage;

  @NonNull
  public final TextView benefitNameText;

  /**
   * Protected and nullable. Outside this package and its subclasses it changes only through
   * setBenefit.
   */
  @Bindable
  protected PrimeBenefitsItemUi benefit;

  /**
   * The two views have different types, so the constructor cannot mix them up; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public PrimeBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hasBenefitImage, TextView benefitNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasBenefitImage = hasBenefitImage;
    this.benefitNameText = benefitNameText;
  }

  public abstract void setBenefit(@Nullable PrimeBenefitsItemUi benefit);

  @Nullable
  public PrimeBenefitsItemUi getBenefit() {
    return benefit;
  }

  @NonNull
  public static PrimeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PrimeBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimeBenefitBinding>inflateInternal(inflater, AppResources.LayoutIds.PRIME_BENEFIT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrimeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<PrimeBenefitBinding>inflateInternal(inflater, AppResources.LayoutIds.PRIME_BENEFIT, null, false, component);
  }

  @Deprecated
  public static PrimeBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under PRIME_BENEFIT and casts the result to PrimeBenefitBinding.
    return (PrimeBenefitBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.PRIME_BENEFIT);
  }
}
