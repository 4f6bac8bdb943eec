/*
 * Declares the abstract binding for the benefit_item layout. Final fields expose its barrier,
 * icons and labels, and mItem holds the bound PrimeBenefitsItemUi. The static inflate and bind
 * methods create an instance through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed, and subclasses supply setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

/**
 * Each view field is set once in the constructor and never reassigned.
 */
public abstract class BenefitItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final Barrier benefitsBarrier;

  @androidx.annotation.NonNull
  public final ImageView benefitIcon;

  @androidx.annotation.NonNull
  public final ImageView benefitDivider;

  @androidx.annotation.NonNull
  public final ImageView hasBenefitIcon;

  @androidx.annotation.NonNull
  public final ImageView notBenefitIcon;

  @androidx.annotation.NonNull
  public final TextView benefitName;

  @androidx.annotation.NonNull
  public final TextView benefitDescription;

  @androidx.annotation.NonNull
  public final TextView hasBenefitLabel;

  @androidx.annotation.NonNull
  public final TextView hasBenefitLabel1;

  @androidx.annotation.NonNull
  public final TextView hasBenefitLabel2;

  @androidx.annotation.NonNull
  public final TextView notBenefitLabel;

  @androidx.annotation.NonNull
  public final TextView notBenefitLabel1;

  @androidx.annotation.NonNull
  public final TextView notBenefitLabel2;

  /**
   * Holds the bound item; getItem returns it as last stored, or null before anything is stored.
   */
  @androidx.databinding.Bindable
  public PrimeBenefitsItemUi mItem;

  /**
   * Views arrive in the order the caller passes them from its mapped bindings array.
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  public BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTvBenefits, ImageView iv1, ImageView ivDivider, ImageView ivHasBenefits,
      ImageView ivNotBenefits, TextView tvBenefitName, TextView tvDescription,
      TextView tvHasBenefit, TextView tvHasBenefit1, TextView tvHasBenefit2,
      TextView tvNotBenefit, TextView tvNotBenefit1, TextView tvNotBenefit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsBarrier = barrierTvBenefits;
    this.benefitIcon = iv1;
    this.benefitDivider = ivDivider;
    this.hasBenefitIcon = ivHasBenefits;
    this.notBenefitIcon = ivNotBenefits;
    this.benefitName = tvBenefitName;
    this.benefitDescription = tvDescription;
    this.hasBenefitLabel = tvHasBenefit;
    this.hasBenefitLabel1 = tvHasBenefit1;
    this.hasBenefitLabel2 = tvHasBenefit2;
    this.notBenefitLabel = tvNotBenefit;
    this.notBenefitLabel1 = tvNotBenefit1;
    this.notBenefitLabel2 = tvNotBenefit2;
  }

  public abstract void setItem(@androidx.annotation.Nullable PrimeBenefitsItemUi item);

  @androidx.annotation.Nullable
  public PrimeBenefitsItemUi getItem() {
    return mItem;
  }

  @androidx.annotation.NonNull
  public static BenefitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BenefitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BenefitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates benefit_item and returns its binding, cast to this type.
    return (BenefitItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.benefit_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BenefitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BenefitItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.benefit_item, null, false, component);
  }

  /**
   * Binds a view already inflated from benefit_item, using the default component.
   */
  public static BenefitItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (BenefitItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.benefit_item);
  }
}
