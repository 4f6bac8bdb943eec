package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

import g.N_2;
import g.P_2;

/**
 * Binding for the layout at AppResources.LayoutIds.REPLACE_UNBIND; every view field is final and
 * fixed when the layout is inflated or bound.
 */
public abstract class ReplaceUnbindBinding extends ViewDataBinding {
  @N_2
  public final Guideline guideEnd;

  @N_2
  public final Guideline guideStart;

  @N_2
  public final View line;

  @N_2
  public final TextView contentText;

  @N_2
  public final TextView replaceText;

  @N_2
  public final TextView unbindText;

  public ReplaceUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, View line, TextView tvContent,
      TextView tvReplace, TextView tvUnbind) {
    // The superclass keeps the root view and local field count, so the view fields can only be
    // assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = glEnd;
    this.guideStart = glStart;
    this.line = line;
    this.contentText = tvContent;
    this.replaceText = tvReplace;
    this.unbindText = tvUnbind;
  }

  @N_2
  public static ReplaceUnbindBinding inflate(@N_2 LayoutInflater inflater) {
    // Uses the process-wide default binding component, so this behaves like the component overload
    // passed DataBindingUtil.getDefaultComponent().
    return ReplaceUnbindBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  public static ReplaceUnbindBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup root, boolean attachToRoot) {
    return ReplaceUnbindBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @N_2
  @Deprecated
  public static ReplaceUnbindBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup root, boolean attachToRoot, @P_2 Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ReplaceUnbindBinding>inflateInternal(inflater, AppResources.LayoutIds.REPLACE_UNBIND, root, attachToRoot, component);
  }

  @N_2
  @Deprecated
  public static ReplaceUnbindBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 Object component) {
    // A null parent means the root's own layout parameters from the layout file are not resolved
    // against any container.
    return ViewDataBinding.<ReplaceUnbindBinding>inflateInternal(inflater, AppResources.LayoutIds.REPLACE_UNBIND, null, false, component);
  }

  public static ReplaceUnbindBinding bind(@N_2 View view) {
    return ReplaceUnbindBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceUnbindBinding bind(@N_2 View view, @P_2 Object component) {
    // The cast fails if the view was not inflated from REPLACE_UNBIND, because the binding
    // returned would then be of another class.
    return (ReplaceUnbindBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.REPLACE_UNBIND);
  }
}
