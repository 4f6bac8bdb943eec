/*
 * Declares the binding for the icon_card layout, exposing its card, icon and name text views with
 * no bindable variables. Static bind and inflate methods create instances through ViewDataBinding,
 * passing the default component unless the caller supplies one.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class IconCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  /**
   * Keeps references to views already located in the root; they are final and never replaced.
   */
  public IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.nameText = nameText;
  }

  public static IconCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from icon_card.
    return (IconCardBinding) ViewDataBinding.bind(component, view, R.layout.icon_card);
  }

  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (IconCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return (IconCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_card, null, false, component);
  }
}
