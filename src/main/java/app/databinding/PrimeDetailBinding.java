/*
 * Exposes the prime_detail screen's views together with two bindable variables, a
 * PrimeFragment.ClickProxy and a MutableStateFlow of PrimeStatusUi. The views are a back icon,
 * background and decorative images, the user avatar and name, a benefits RecyclerView, several
 * description texts and an activate button. The state variable is the flow object itself, not a
 * single PrimeStatusUi value. As with the other bindings here, the getters read protected fields,
 * the setters are abstract, and every bind and inflate overload ends in ViewDataBinding with
 * AppResources.LayoutIds.prime_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.prime.PrimeStatusUi;
import com.dorratec.vega.me.prime.detail.PrimeFragment;
import com.dorratec.vega.widget.RoundCircleImageView;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#prime_detail}.</p>
 */
public abstract class PrimeDetailBinding extends ViewDataBinding {
  /**
   * Click callbacks for the layout; null until a subclass stores one through setListener.
   */
  @Bindable
  protected PrimeFragment.ClickProxy listener;

  /**
   * Holds the flow rather than a snapshot, so getPrimeState returns whatever flow was last stored,
   * or null.
   */
  @Bindable
  protected MutableStateFlow<PrimeStatusUi> primeState;

  /**
   * <p>Button {@code btActivatePrime}.</p>
   */
  @NonNull
  public final Button activatePrimeButton;

  /**
   * <p>ImageView {@code ivBack}.</p>
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * <p>ImageView {@code ivBg}.</p>
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * <p>ImageView {@code ivPrime1}.</p>
   */
  @NonNull
  public final ImageView primeIconOne;

  /**
   * <p>ImageView {@code ivPrime2}.</p>
   */
  @NonNull
  public final ImageView primeIconTwo;

  /**
   * <p>ImageView {@code ivPrime4}.</p>
   */
  @NonNull
  public final ImageView primeIconFour;

  /**
   * <p>RoundCircleImageView {@code ivUserIcon}.</p>
   */
  @NonNull
  public final RoundCircleImageView userAvatar;

  /**
   * <p>RecyclerView {@code rvBenefits}.</p>
   */
  @NonNull
  public final RecyclerView benefitsList;

  /**
   * <p>TextView {@code tvActivatePrimeDescription}.</p>
   */
  @NonNull
  public final TextView activatePrimeDescription;

  /**
   * <p>TextView {@code tvPrime3}.</p>
   */
  @NonNull
  public final TextView primeLabelThree;

  /**
   * <p>TextView {@code tvPrime5}.</p>
   */
  @NonNull
  public final TextView primeLabelFive;

  /**
   * <p>TextView {@code tvPrimeDescription}.</p>
   */
  @NonNull
  public final TextView primeDescription;

  /**
   * <p>TextView {@code tvTitle}.</p>
   */
  @NonNull
  public final TextView titleText;

  /**
   * <p>TextView {@code tvUserName}.</p>
   */
  @NonNull
  public final TextView userName;

  /**
   * <p>View {@code vBgBottom}.</p>
   */
  @NonNull
  public final View bottomBackground;

  /**
   * <p>View {@code vBgBottomLine}.</p>
   */
  @NonNull
  public final View bottomLine;

  /**
   * <p>View {@code vBgContent}.</p>
   */
  @NonNull
  public final View contentBackground;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * Button <i>btActivatePrime</i>,
   * ImageView <i>ivBack</i>, ImageView <i>ivBg</i>, ImageView <i>ivPrime1</i>,
   * ImageView <i>ivPrime2</i>, ImageView <i>ivPrime4</i>, RoundCircleImageView <i>ivUserIcon</i>,
   * RecyclerView <i>rvBenefits</i>, TextView <i>tvActivatePrimeDescription</i>,
   * TextView <i>tvPrime3</i>, TextView <i>tvPrime5</i>, TextView <i>tvPrimeDescription</i>,
   * TextView <i>tvTitle</i>, TextView <i>tvUserName</i>, View <i>vBgBottom</i>, View <i>vBgBottomLine</i>,
   * View <i>vBgContent</i></p>
   */
  public PrimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btActivatePrime, ImageView ivBack, ImageView ivBg, ImageView ivPrime1,
      ImageView ivPrime2, ImageView ivPrime4, RoundCircleImageView ivUserIcon,
      RecyclerView rvBenefits, TextView tvActivatePrimeDescription, TextView tvPrime3,
      TextView tvPrime5, TextView tvPrimeDescription, TextView tvTitle, TextView tvUserName,
      View vBgBottom, View vBgBottomLine, View vBgContent) {
    // The base constructor must run first; the assignments that follow only copy the view
    // references into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activatePrimeButton = btActivatePrime;
    this.backIcon = ivBack;
    this.backgroundImage = ivBg;
    // The numbered ids alternate between image and text views: ivPrime1, ivPrime2 and ivPrime4
    // become primeIconOne, primeIconTwo and primeIconFour, and tvPrime3 and tvPrime5 become
    // primeLabelThree and primeLabelFive, so there is no primeIconThree.
    this.primeIconOne = ivPrime1;
    this.primeIconTwo = ivPrime2;
    this.primeIconFour = ivPrime4;
    // ivUserIcon is typed as the custom RoundCircleImageView, not a plain ImageView.
    this.userAvatar = ivUserIcon;
    this.benefitsList = rvBenefits;
    this.activatePrimeDescription = tvActivatePrimeDescription;
    this.primeLabelThree = tvPrime3;
    this.primeLabelFive = tvPrime5;
    this.primeDescription = tvPrimeDescription;
    this.titleText = tvTitle;
    this.userName = tvUserName;
    // The three vBg views are plain View references: vBgBottom becomes bottomBackground,
    // vBgBottomLine becomes bottomLine and vBgContent becomes contentBackground.
    this.bottomBackground = vBgBottom;
    this.bottomLine = vBgBottomLine;
    this.contentBackground = vBgContent;
  }

  @Nullable
  public PrimeFragment.ClickProxy getListener() {
    return listener;
  }

  /**
   * Abstract; the subclass stores the proxy and wires it to the views.
   */
  public abstract void setListener(@Nullable PrimeFragment.ClickProxy listener);

  @Nullable
  public MutableStateFlow<PrimeStatusUi> getPrimeState() {
    return primeState;
  }

  /**
   * Abstract; accepts null, which leaves the layout with no flow to read.
   */
  public abstract void setPrimeState(@Nullable MutableStateFlow<PrimeStatusUi> primeState);

  /**
   * <p>PrimeDetailBinding bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#prime_detail}.</p>
   */
  public static PrimeDetailBinding bind(@NonNull View view) {
    // Binds an existing prime_detail view, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Without a type argument on bind, the cast gives the result its PrimeDetailBinding type.
    return (PrimeDetailBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.prime_detail);
  }

  /**
   * <p>PrimeDetailBinding inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#prime_detail}.</p>
   */
  @NonNull
  public static PrimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PrimeDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.prime_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrimeDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.prime_detail, null, false, bindingComponent);
  }
}
