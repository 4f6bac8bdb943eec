/*
 * Gives typed access to the single TextView of the name_view layout, which has no bindable
 * variables; bind attaches to an already inflated view and the inflate overloads create one, each
 * resolving name_view through ViewDataBinding and casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

public abstract class NameViewBinding extends ViewDataBinding {
   @androidx.annotation.NonNull
   public final TextView tvName;

   /**
    * Stores the TextView supplied by the subclass; _localFieldCount goes to the base class
    * unchanged.
    */
   public NameViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvName = tvName;
   }

   public static NameViewBinding bind(@androidx.annotation.NonNull View view) {
       // Fills in the default component and delegates to the deprecated overload.
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static NameViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
       return (NameViewBinding)ViewDataBinding.bind(component, view, AppResources.layout.name_view);
   }

   @androidx.annotation.NonNull
   public static NameViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @androidx.annotation.NonNull
   public static NameViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
       // root and attachToRoot pass through unchanged, together with the default component.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static NameViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
       return (NameViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.name_view, root, attachToRoot, component);
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static NameViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
       // No parent and not attached, so the caller must add the root view itself.
       return (NameViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.name_view, (ViewGroup)null, false, component);
   }
}
