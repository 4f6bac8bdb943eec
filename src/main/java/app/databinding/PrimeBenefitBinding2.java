/*
 * Binds the prime_benefit2 layout, which has a benefit icon, a name and description, and four
 * texts named after the top, bottom, left and right sides, to one bindable PrimeBenefitsItemUi.
 * The layout id comes from AppResources.LayoutIds rather than R.layout. Instances are created only
 * through the bind and inflate factories, and the abstract setPrimeBenefit is left to a subclass.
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

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#prime_benefit2}.</p>
 */
public abstract class PrimeBenefitBinding2 extends ViewDataBinding {
  /**
   * Protected and null until a subclass stores an item; read through getPrimeBenefit.
   */
  @Bindable
  protected PrimeBenefitsItemUi primeBenefit;

  /**
   * <p>ImageView {@code ivHasBenefits}.</p>
   */
  @NonNull
  public final ImageView benefitIcon;

  /**
   * <p>TextView {@code tvBenefitName}.</p>
   */
  @NonNull
  public final TextView benefitName;

  /**
   * <p>TextView {@code tvDescription}.</p>
   */
  @NonNull
  public final TextView benefitDescription;

  /**
   * <p>TextView {@code tvHasBenefitBottom}.</p>
   */
  @NonNull
  public final TextView bottomText;

  /**
   * <p>TextView {@code tvHasBenefitLeft}.</p>
   */
  @NonNull
  public final TextView leftText;

  /**
   * <p>TextView {@code tvHasBenefitRight}.</p>
   */
  @NonNull
  public final TextView rightText;

  /**
   * <p>TextView {@code tvHasBenefitTop}.</p>
   */
  @NonNull
  public final TextView topText;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * ImageView <i>ivHasBenefits</i>, TextView <i>tvBenefitName</i>,
   * TextView <i>tvDescription</i>, TextView <i>tvHasBenefitBottom</i>, TextView <i>tvHasBenefitLeft</i>,
   * TextView <i>tvHasBenefitRight</i>, TextView <i>tvHasBenefitTop</i></p>
   */
  public PrimeBenefitBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHasBenefits, TextView tvBenefitName, TextView tvDescription,
      TextView tvHasBenefitBottom, TextView tvHasBenefitLeft, TextView tvHasBenefitRight,
      TextView tvHasBenefitTop) {
    // Maps view ids to field names: ivHasBenefits becomes benefitIcon, tvBenefitName becomes
    // benefitName, tvDescription becomes benefitDescription, and each tvHasBenefit side text drops
    // its prefix, e.g. tvHasBenefitTop becomes topText.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIcon = ivHasBenefits;
    this.benefitName = tvBenefitName;
    this.benefitDescription = tvDescription;
    this.bottomText = tvHasBenefitBottom;
    this.leftText = tvHasBenefitLeft;
    this.rightText = tvHasBenefitRight;
    this.topText = tvHasBenefitTop;
  }

  @Nullable
  public PrimeBenefitsItemUi getPrimeBenefit() {
    return primeBenefit;
  }

  /**
   * Abstract; the subclass decides how a new item updates the bound views.
   */
  public abstract void setPrimeBenefit(@Nullable PrimeBenefitsItemUi primeBenefit);

  /**
   * <p>PrimeBenefitBinding2 bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#prime_benefit2}.</p>
   */
  public static PrimeBenefitBinding2 bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeBenefitBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // No type argument is given to bind here, so the cast gives the result its
    // PrimeBenefitBinding2 type.
    return (PrimeBenefitBinding2) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.prime_benefit2);
  }

  /**
   * <p>PrimeBenefitBinding2 inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#prime_benefit2}.</p>
   */
  @NonNull
  public static PrimeBenefitBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the two-argument overload passes a null root and attachToRoot
    // false; the caller must add the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimeBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<PrimeBenefitBinding2>inflateInternal(inflater, AppResources.LayoutIds.prime_benefit2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrimeBenefitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrimeBenefitBinding2>inflateInternal(inflater, AppResources.LayoutIds.prime_benefit2, null, false, bindingComponent);
  }
}
