/*
 * Holds the title and content text views of the fragment_privacy_change layout, plus one bindable
 * click handler. The static factories inflate or bind that layout through ViewDataBinding and fall
 * back to the default component when none is passed. A concrete subclass implements the setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.privacy.PrivacyChangeFragment;

public abstract class FragmentPrivacyChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected, so code outside the package and outside subclasses reads the handler only through
   * getPrivacyListener.
   */
  @Bindable
  protected PrivacyChangeFragment.ClickHandler privacyListener;

  /**
   * Takes the two text views in a fixed order, content before title. Swapping the arguments would
   * tie each field to the other view.
   */
  public FragmentPrivacyChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentPrivacyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyChangeBinding>inflateInternal(inflater, R.layout.fragment_privacy_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyChangeBinding>inflateInternal(inflater, R.layout.fragment_privacy_change, null, false, component);
  }

  public static FragmentPrivacyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyChangeBinding)bind(component, view, R.layout.fragment_privacy_change);
  }

  public abstract void setPrivacyListener(@Nullable PrivacyChangeFragment.ClickHandler privacyListener);

  @Nullable
  public PrivacyChangeFragment.ClickHandler getPrivacyListener() {
    return privacyListener;
  }
}
