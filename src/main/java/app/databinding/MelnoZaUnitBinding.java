/*
 * Gives typed access to the views of the layout AppResources.LayoutIds.man_fx_unit: two
 * guidelines, close and confirm icons, a title, a TabLayout and a ViewPager2. It also carries one
 * bindable MelnoZaUnitFragment.MelnoZaEventProxy. The layout id comes from AppResources.LayoutIds
 * rather than R, and each inflate and bind path uses that same id. setSelectedItem is abstract;
 * getSelectedItem only returns the field a subclass setter stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitFragment;

public abstract class MelnoZaUnitBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  /**
   * The tabs and the pager are held as separate fields, and nothing in this class links them to
   * each other.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 typePager;

  @Bindable
  public MelnoZaUnitFragment.MelnoZaEventProxy mSelectedItem;

  /**
   * Assigns the seven views in parameter order without null checks.
   */
  public MelnoZaUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, ImageView ivClose, ImageView ivConfirm,
      TabLayout tabLayout, TextView tvTitle, ViewPager2 vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuide = glEnd;
    this.startGuide = glStart;
    this.closeIcon = ivClose;
    this.confirmIcon = ivConfirm;
    this.tabs = tabLayout;
    this.titleText = tvTitle;
    this.typePager = vpType;
  }

  public abstract void setSelectedItem(@Nullable MelnoZaUnitFragment.MelnoZaEventProxy selectedItem);

  @Nullable
  public MelnoZaUnitFragment.MelnoZaEventProxy getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static MelnoZaUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelnoZaUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated tree detached, so the caller adds
    // getRoot() to a parent.
    return (MelnoZaUnitBinding) inflateInternal(inflater, AppResources.LayoutIds.man_fx_unit, null, false, component);
  }

  @NonNull
  public static MelnoZaUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelnoZaUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MelnoZaUnitBinding) inflateInternal(inflater, AppResources.LayoutIds.man_fx_unit, root, attachToRoot, component);
  }

  public static MelnoZaUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelnoZaUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the man_fx_unit layout for the cast to MelnoZaUnitBinding to hold.
    return (MelnoZaUnitBinding) bind(component, view, AppResources.LayoutIds.man_fx_unit);
  }
}
