/*
 * Gives typed access to the three views of the search_light_item layout: a drag icon, a
 * SearchLightLottieView and a name text, with no bindable variables. Factories without a component
 * forward to DataBindingUtil.getDefaultComponent(). The others pass
 * AppResources.LayoutIds.search_light_item to inflateInternal or ViewDataBinding.bind and cast the
 * returned binding to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

public abstract class SearchLightItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView dragIcon;

  /**
   * Typed as SearchLightLottieView although the constructor parameter is named ivLight, so its own
   * methods are available without a cast.
   */
  @NonNull
  public final SearchLightLottieView lightView;

  @NonNull
  public final TextView nameText;

  /**
   * No null checks; each field holds exactly the view passed in.
   */
  public SearchLightItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrag, SearchLightLottieView ivLight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragIcon = ivDrag;
    this.lightView = ivLight;
    this.nameText = tvName;
  }

  @NonNull
  public static SearchLightItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLightItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because root is null; the caller attaches getRoot() itself.
    return (SearchLightItemBinding3) inflateInternal(inflater, AppResources.LayoutIds.search_light_item, null, false, component);
  }

  @NonNull
  public static SearchLightItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLightItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchLightItemBinding3) inflateInternal(inflater, AppResources.LayoutIds.search_light_item, root, attachToRoot, component);
  }

  public static SearchLightItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLightItemBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from search_light_item for this cast to hold.
    return (SearchLightItemBinding3) bind(component, view, AppResources.LayoutIds.search_light_item);
  }
}
