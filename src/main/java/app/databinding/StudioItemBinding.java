/*
 * Gives typed access to one studio entry in the studio_sort_item layout: a card, a drag image, a
 * TagView and the studio name text. It holds no bindable values. The static inflate and bind
 * overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.widget.TagView;

public abstract class StudioItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView studioNameView;

  /**
   * The fields are assigned in parameter order: cardView becomes card, ivDrag becomes dragImage,
   * ivTag (a TagView) becomes tagView, and tvStudioName becomes studioNameView.
   */
  public StudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivDrag, TagView ivTag, TextView tvStudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = cardView;
    this.dragImage = ivDrag;
    this.tagView = ivTag;
    this.studioNameView = tvStudioName;
  }

  @NonNull
  public static StudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object inflateInternal returns is cast to this type, so a different binding type throws
    // ClassCastException.
    return (StudioItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.studio_sort_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (StudioItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.studio_sort_item, null, false, component);
  }

  public static StudioItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component before the view, the reverse of this method's own parameters.
    return (StudioItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.studio_sort_item);
  }
}
