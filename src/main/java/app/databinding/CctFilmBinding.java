/*
 * Holds typed references to the views of the CCT_FILM layout, plus two bindable variables, a click
 * handler and a view model, that the layout's expressions read. Every static inflate and bind
 * method ends in ViewDataBinding, which inflates or wraps the layout and returns the concrete
 * subclass that fills these fields through the constructor. Callers inflate or bind first, then
 * call setModel and setHandler so the bound expressions have values to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.cctfilm.CctFilmFragment;
import com.dorratec.vega.regulate.cctfilm.CctFilmViewModel;
import com.dorratec.vega.widget.CoverView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CctFilmBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ImageFilterView switchImage;

  @NonNull
  public final RecyclerView ctbList;

  @NonNull
  public final RecyclerView ctoList;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final SeekBarItemBinding lightnessGroup;

  @NonNull
  public final CoverView coverView;

  /**
   * Written only by the concrete subclass's setHandler, so getHandler returns null until that
   * setter has run.
   */
  @Bindable
  protected CctFilmFragment.ToggleClickHandler handler;

  /**
   * Set through setModel in the same way as handler; it stays null until set, so layout
   * expressions must cope with no model.
   */
  @Bindable
  protected CctFilmViewModel model;

  public CctFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, ImageView ivCurrent, ImageFilterView ivSwitch,
      RecyclerView rvCtb, RecyclerView rvCto, TextView tv2, TextView tv3,
      SeekBarItemBinding vgLightness, CoverView viewCover) {
    // The local field count sizes the array of listeners that ViewDataBinding keeps for observed
    // fields, so it has to cover every field the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = glEnd;
    this.guideStart = glStart;
    this.currentImage = ivCurrent;
    this.switchImage = ivSwitch;
    this.ctbList = rvCtb;
    this.ctoList = rvCto;
    this.primaryText = tv2;
    this.secondaryText = tv3;
    // lightnessGroup is held as its own SeekBarItemBinding, so its inner views are reached through
    // that object rather than through fields here.
    this.lightnessGroup = vgLightness;
    this.coverView = viewCover;
  }

  @NonNull
  public static CctFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless the app installed
    // one with setDefaultComponent.
    return CctFilmBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CctFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return CctFilmBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CctFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<CctFilmBinding>inflateInternal(inflater, AppResources.LayoutIds.CCT_FILM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CctFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root carries no parent
    // layout parameters.
    return ViewDataBinding.<CctFilmBinding>inflateInternal(inflater, AppResources.LayoutIds.CCT_FILM, null, false, component);
  }

  public static CctFilmBinding bind(@NonNull View view) {
    return CctFilmBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CctFilmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from CCT_FILM instead of inflating a new one.
    return (CctFilmBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CCT_FILM);
  }

  public abstract void setHandler(@Nullable CctFilmFragment.ToggleClickHandler handler);

  @Nullable
  public CctFilmFragment.ToggleClickHandler getHandler() {
    return handler;
  }

  public abstract void setModel(@Nullable CctFilmViewModel model);

  @Nullable
  public CctFilmViewModel getModel() {
    return model;
  }
}
