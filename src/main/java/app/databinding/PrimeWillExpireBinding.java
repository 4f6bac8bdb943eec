/*
 * Binds the prime_will_expire layout: two nested ConstraintLayouts, a benefits RecyclerView, a
 * title tip text and an activate button. It also carries one bindable
 * PrimeWillExpireDialog.ClickHandler for the layout's click expressions. Creation goes only
 * through the bind and inflate factories, which use AppResources.LayoutIds.prime_will_expire and
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialog;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#prime_will_expire}.</p>
 */
public abstract class PrimeWillExpireBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a handler; read through getListener.
   */
  @Bindable
  protected PrimeWillExpireDialog.ClickHandler listener;

  /**
   * <p>Button {@code btActivatePrime}.</p>
   */
  @NonNull
  public final Button activatePrimeButton;

  /**
   * <p>ConstraintLayout {@code clContent}.</p>
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * <p>ConstraintLayout {@code clParent}.</p>
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * <p>RecyclerView {@code rvBenefits}.</p>
   */
  @NonNull
  public final RecyclerView benefitsList;

  /**
   * <p>TextView {@code tvTitleTip}.</p>
   */
  @NonNull
  public final TextView titleTipText;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * Button <i>btActivatePrime</i>, ConstraintLayout <i>clContent</i>,
   * ConstraintLayout <i>clParent</i>, RecyclerView <i>rvBenefits</i>, TextView <i>tvTitleTip</i></p>
   */
  public PrimeWillExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btActivatePrime, ConstraintLayout clContent, ConstraintLayout clParent,
      RecyclerView rvBenefits, TextView tvTitleTip) {
    // Stores each view under a descriptive name: btActivatePrime becomes activatePrimeButton,
    // clContent and clParent become contentLayout and parentLayout, rvBenefits becomes
    // benefitsList and tvTitleTip becomes titleTipText.
    super(_bindingComponent, _root, _localFieldCount);
    this.activatePrimeButton = btActivatePrime;
    this.contentLayout = clContent;
    this.parentLayout = clParent;
    this.benefitsList = rvBenefits;
    this.titleTipText = tvTitleTip;
  }

  @Nullable
  public PrimeWillExpireDialog.ClickHandler getListener() {
    return listener;
  }

  /**
   * Abstract; the subclass keeps the handler and connects it to the bound views.
   */
  public abstract void setListener(@Nullable PrimeWillExpireDialog.ClickHandler listener);

  /**
   * <p>PrimeWillExpireBinding bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#prime_will_expire}.</p>
   */
  public static PrimeWillExpireBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeWillExpireBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // No type argument is passed to bind, so the cast gives the result its PrimeWillExpireBinding
    // type.
    return (PrimeWillExpireBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.prime_will_expire);
  }

  /**
   * <p>PrimeWillExpireBinding inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#prime_will_expire}.</p>
   */
  @NonNull
  public static PrimeWillExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload passes a null root and attachToRoot false, so
    // the caller adds the root view where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeWillExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimeWillExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout joins root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<PrimeWillExpireBinding>inflateInternal(inflater, AppResources.LayoutIds.prime_will_expire, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrimeWillExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrimeWillExpireBinding>inflateInternal(inflater, AppResources.LayoutIds.prime_will_expire, null, false, bindingComponent);
  }
}
