/*
 * Declares the binding for a name-entry layout with an editable name, a delete icon, a code label
 * and one bindable click listener. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements setClick and
 * wires the listener to the views.
 */
package accountui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.widget.MeNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NameCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView code;

  /**
   * Holds the listener last passed to setClick, which the subclass reads when it rebinds.
   * Assigning this field directly skips the dirty flag and the rebind request.
   */
  @Bindable
  public MeNameView.OnNameClickListener mClick;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  public NameCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivDelete, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = etName;
    this.delete = ivDelete;
    this.code = tvCode;
  }

  public abstract void setClick(@Nullable MeNameView.OnNameClickListener click);

  @Nullable
  public MeNameView.OnNameClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static NameCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<NameCodeBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMeNameView, root, attachToRoot, component);
  }

  @NonNull
  public static NameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NameCodeBinding>inflateInternal(inflater, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMeNameView, null, false, component);
  }

  public static NameCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from this same layout id.
    return (NameCodeBinding)bind(component, view, com.dorratec.accountcoreui.ResourceIds.Layout2.layoutMeNameView);
  }
}
