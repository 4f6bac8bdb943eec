/*
 * Gives typed access to the fx_layout_setting screen: an app bar with a toolbar and collapse icon,
 * a horizontal scroll view around a RadioGroup of layout types, a device RecyclerView, and an
 * FxProgramLayout. It also holds a confirm text and two nested CountOptionBinding instances. One
 * bindable FxLayoutViewModel feeds the layout's expressions, and the setter that stores it is left
 * abstract for a subclass. The static bind and inflate overloads all end in ViewDataBinding with
 * R.layout.fx_layout_setting, supplying DataBindingUtil's default component when the caller passes
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModel;
import com.dorratec.vega.controlcenter.widget.program.FxProgramLayout;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#fx_layout_setting}.</p>
 */
public abstract class FxLayoutSettingBinding extends ViewDataBinding {
  /**
   * Null by default; only a subclass can write it, and outside code reads it through
   * getLayoutProgram.
   */
  @Bindable
  protected FxLayoutViewModel layoutProgram;

  /**
   * <p>AppBarLayout {@code ablTop}.</p>
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * <p>CoordinatorLayout {@code clTop}.</p>
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * <p>CountOptionBinding {@code itemCountOptionFirst}.</p>
   */
  @NonNull
  public final CountOptionBinding itemCountFirst;

  /**
   * <p>CountOptionBinding {@code itemCountOptionSecond}.</p>
   */
  @NonNull
  public final CountOptionBinding itemCountSecond;

  /**
   * <p>ImageView {@code ivCollapse}.</p>
   */
  @NonNull
  public final ImageView collapseIcon;

  /**
   * <p>View {@code line1}.</p>
   */
  @NonNull
  public final View line1;

  /**
   * <p>View {@code line2}.</p>
   */
  @NonNull
  public final View line2;

  /**
   * <p>RadioGroup {@code rgLayoutType}.</p>
   */
  @NonNull
  public final RadioGroup layoutTypeGroup;

  /**
   * <p>RecyclerView {@code rvDevice}.</p>
   */
  @NonNull
  public final RecyclerView deviceList;

  /**
   * <p>HorizontalScrollView {@code svLayoutType}.</p>
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * <p>MaterialToolbar {@code toolbar}.</p>
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * <p>TextView {@code tvSure}.</p>
   */
  @NonNull
  public final TextView sureText;

  /**
   * <p>FxProgramLayout {@code vLayout}.</p>
   */
  @NonNull
  public final FxProgramLayout programLayout;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * AppBarLayout <i>ablTop</i>, CoordinatorLayout <i>clTop</i>,
   * CountOptionBinding <i>itemCountOptionFirst</i>,
   * CountOptionBinding <i>itemCountOptionSecond</i>, ImageView <i>ivCollapse</i>, View <i>line1</i>,
   * View <i>line2</i>, RadioGroup <i>rgLayoutType</i>, RecyclerView <i>rvDevice</i>,
   * HorizontalScrollView <i>svLayoutType</i>, MaterialToolbar <i>toolbar</i>, TextView <i>tvSure</i>,
   * FxProgramLayout <i>vLayout</i></p>
   */
  public FxLayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTop, CoordinatorLayout clTop, CountOptionBinding itemCountOptionFirst,
      CountOptionBinding itemCountOptionSecond, ImageView ivCollapse, View line1, View line2,
      RadioGroup rgLayoutType, RecyclerView rvDevice, HorizontalScrollView svLayoutType,
      MaterialToolbar toolbar, TextView tvSure, FxProgramLayout vLayout) {
    // The base constructor runs before any view field is assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = ablTop;
    this.coordinatorLayout = clTop;
    // These two fields are CountOptionBinding objects for included layouts, not views, so their
    // controls are reached as itemCountFirst.countSeekBar, itemCountSecond.increaseIcon and so on.
    this.itemCountFirst = itemCountOptionFirst;
    this.itemCountSecond = itemCountOptionSecond;
    this.collapseIcon = ivCollapse;
    this.line1 = line1;
    this.line2 = line2;
    // Renamed on storage: rgLayoutType becomes layoutTypeGroup, rvDevice becomes deviceList and
    // svLayoutType becomes scrollView, while line1, line2 and toolbar keep their ids.
    this.layoutTypeGroup = rgLayoutType;
    this.deviceList = rvDevice;
    this.scrollView = svLayoutType;
    this.toolbar = toolbar;
    this.sureText = tvSure;
    // vLayout is stored as programLayout, typed as the custom FxProgramLayout so its own methods
    // are available without a cast.
    this.programLayout = vLayout;
  }

  @Nullable
  public FxLayoutViewModel getLayoutProgram() {
    return layoutProgram;
  }

  /**
   * Abstract; the subclass stores the model and decides which views react to it.
   */
  public abstract void setLayoutProgram(@Nullable FxLayoutViewModel layoutProgram);

  /**
   * <p>FxLayoutSettingBinding bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#fx_layout_setting}.</p>
   */
  public static FxLayoutSettingBinding bind(@NonNull View view) {
    // Binds an already inflated fx_layout_setting view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FxLayoutSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FxLayoutSettingBinding) ViewDataBinding.<FxLayoutSettingBinding>bind(bindingComponent, view, R.layout.fx_layout_setting);
  }

  /**
   * <p>FxLayoutSettingBinding inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#fx_layout_setting}.</p>
   */
  @NonNull
  public static FxLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FxLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FxLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FxLayoutSettingBinding>inflateInternal(inflater, R.layout.fx_layout_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FxLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FxLayoutSettingBinding>inflateInternal(inflater, R.layout.fx_layout_setting, null, false, bindingComponent);
  }
}
