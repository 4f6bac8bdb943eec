/*
 * Holds the four views of the tab_pager3 layout: a toolbar ConstraintLayout, a TabLayout, a finish
 * TextView and a ViewPager2. Unlike the other bindings here it declares no bindable variables, so
 * it has no getters or setters, only the bind and inflate factories that reach ViewDataBinding
 * with AppResources.LayoutIds.tab_pager3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.AppResources;

/**
 * <p>Binding for {@link com.dorratec.vega.AppResources.LayoutIds#tab_pager3}.</p>
 */
public abstract class TabPagerBinding3 extends ViewDataBinding {
  /**
   * <p>ConstraintLayout {@code llToolbar}.</p>
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * <p>TabLayout {@code tabLayout}.</p>
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * <p>TextView {@code tvFinish}.</p>
   */
  @NonNull
  public final TextView finishText;

  /**
   * <p>ViewPager2 {@code vpList}.</p>
   */
  @NonNull
  public final ViewPager2 pagerView;

  /**
   * <p>Object <i>_bindingComponent</i>, View <i>_root</i>, int <i>_localFieldCount</i>,
   * ConstraintLayout <i>llToolbar</i>, TabLayout <i>tabLayout</i>,
   * TextView <i>tvFinish</i>, ViewPager2 <i>vpList</i></p>
   */
  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llToolbar, TabLayout tabLayout, TextView tvFinish, ViewPager2 vpList) {
    // Maps ids to fields: llToolbar becomes toolbarLayout, tvFinish becomes finishText and vpList
    // becomes pagerView, while tabLayout keeps its id. Nothing in this class links the tabs to the
    // pager, so that is left to the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = llToolbar;
    this.tabLayout = tabLayout;
    this.finishText = tvFinish;
    this.pagerView = vpList;
  }

  /**
   * <p>TabPagerBinding3 bind(View)
   * for {@link com.dorratec.vega.AppResources.LayoutIds#tab_pager3}.</p>
   */
  public static TabPagerBinding3 bind(@NonNull View view) {
    // Binds an existing tab_pager3 view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Without a type argument on bind, the cast gives the result its TabPagerBinding3 type.
    return (TabPagerBinding3) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.tab_pager3);
  }

  /**
   * <p>TabPagerBinding3 inflate(LayoutInflater)
   * from {@link com.dorratec.vega.AppResources.LayoutIds#tab_pager3}.</p>
   */
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TabPagerBinding3>inflateInternal(inflater, AppResources.LayoutIds.tab_pager3, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TabPagerBinding3>inflateInternal(inflater, AppResources.LayoutIds.tab_pager3, null, false, bindingComponent);
  }
}
