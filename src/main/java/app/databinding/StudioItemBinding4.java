/*
 * Abstract binding for the studio_item4 row. It keeps four final views (a ConstraintLayout in a
 * field named root, a drag icon image, a TagView and a studio name text) and one bindable Studio.
 * setStudio is left to a subclass, which stores mStudio and refreshes the row, and getStudio
 * returns the stored value. The static inflate and bind factories resolve R.layout.studio_item4
 * through ViewDataBinding and supply the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.widget.TagView;

public abstract class StudioItemBinding4 extends ViewDataBinding {
  /**
   * This field is set from the root constructor argument, which is separate from the _root view
   * passed to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView studioName;

  /**
   * Stays null until a Studio is assigned, so getStudio may return null.
   */
  @Bindable
  public Studio mStudio;

  public StudioItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView dragIcon, TagView tagView, TextView studioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dragIcon = dragIcon;
    this.tagView = tagView;
    this.studioName = studioName;
  }

  public abstract void setStudio(@Nullable Studio studio);

  @Nullable
  public Studio getStudio() {
    return mStudio;
  }

  @NonNull
  public static StudioItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static StudioItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioItemBinding4>inflateInternal(inflater, R.layout.studio_item4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudioItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the row.
    return ViewDataBinding.<StudioItemBinding4>inflateInternal(inflater, R.layout.studio_item4, null, false, component);
  }

  /**
   * Binds an existing studio_item4 view instead of inflating a new one.
   */
  public static StudioItemBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioItemBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (StudioItemBinding4)bind(component, view, R.layout.studio_item4);
  }
}
