/*
 * Holds the REPLACE_UNBIND layout's two guidelines, a separator line, and three labels for
 * content, replace and unbind. No bindable variables are declared, so anything dynamic on these
 * views is applied by the caller after inflate or bind. Each factory method passes the
 * REPLACE_UNBIND layout id to ViewDataBinding, using DataBindingUtil's default component unless
 * one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReplaceUnbindBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View line;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replaceText;

  @NonNull
  public final TextView unbindText;

  public ReplaceUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, View line, TextView tvContent,
      TextView tvReplace, TextView tvUnbind) {
    // _localFieldCount sizes the array of listeners ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = glEnd;
    this.guideStart = glStart;
    // line is typed as a plain View, so only View methods are available on it without a cast.
    this.line = line;
    this.contentText = tvContent;
    this.replaceText = tvReplace;
    this.unbindText = tvUnbind;
  }

  @NonNull
  public static ReplaceUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return ReplaceUnbindBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplaceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no effect and no parent layout parameters apply.
    return ReplaceUnbindBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplaceUnbindBinding>inflateInternal(inflater, AppResources.LayoutIds.REPLACE_UNBIND, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReplaceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ReplaceUnbindBinding>inflateInternal(inflater, AppResources.LayoutIds.REPLACE_UNBIND, null, false, component);
  }

  public static ReplaceUnbindBinding bind(@NonNull View view) {
    return ReplaceUnbindBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from the REPLACE_UNBIND layout instead of inflating.
    return (ReplaceUnbindBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.REPLACE_UNBIND);
  }
}
