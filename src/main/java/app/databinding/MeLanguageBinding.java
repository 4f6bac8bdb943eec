/*
 * Wraps the views of a language-choice screen: a toolbar, a radio group and four radio buttons,
 * one preset and three language options. It declares no bindable variables, so the class only
 * gives typed access to the views. The layout id comes from LayoutIds.meLanguage, and every
 * inflate path and bind use that same id. The simple overloads fill in the default component and
 * delegate to the deprecated ones, which call inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources.LayoutIds;

public abstract class MeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLanguageEn;

  @NonNull
  public final RadioButton rbLanguagePreset;

  @NonNull
  public final RadioButton rbLanguageZhHans;

  @NonNull
  public final RadioButton rbLanguageZhHant;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are stored by position under new names (rbMeLanguageEn to rbLanguageEn,
   * rgMeLanguages to languageGroup, and so on), so the order must match what callers pass.
   */
  public MeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMeLanguageEn, RadioButton rbMeLanguagePreset, RadioButton rbMeLanguageZhHans,
      RadioButton rbMeLanguageZhHant, RadioGroup rgMeLanguages, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguageEn = rbMeLanguageEn;
    this.rbLanguagePreset = rbMeLanguagePreset;
    this.rbLanguageZhHans = rbMeLanguageZhHans;
    this.rbLanguageZhHant = rbMeLanguageZhHant;
    this.languageGroup = rgMeLanguages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind both use LayoutIds.meLanguage; if they named different layouts, the cast in
    // bind would not match the views inflated here.
    return ViewDataBinding.<MeLanguageBinding>inflateInternal(inflater, LayoutIds.meLanguage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeLanguageBinding>inflateInternal(inflater, LayoutIds.meLanguage, null, false, component);
  }

  public static MeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view has to be the root of the meLanguage layout.
    return (MeLanguageBinding)bind(component, view, LayoutIds.meLanguage);
  }
}
