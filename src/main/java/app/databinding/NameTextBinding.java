/*
 * Declares the binding for the name_text layout: a single TextView and a bindable name string,
 * with static bind and inflate methods that resolve that layout and an abstract setName left for a
 * generated subclass to apply to the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

public abstract class NameTextBinding extends ViewDataBinding {
   /**
    * Public and mutable; writing it directly skips setName and so skips any view update.
    */
   @Bindable
   public String name;
   @androidx.annotation.NonNull
   public final TextView tvName;

   /**
    * Stores the TextView supplied by the subclass; _localFieldCount goes to the base class
    * unchanged.
    */
   public NameTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvName = tvName;
   }

   public static NameTextBinding bind(@androidx.annotation.NonNull View view) {
       // Fills in the default component and delegates to the deprecated overload, which binds
       // against name_text.
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static NameTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
       return (NameTextBinding)ViewDataBinding.bind(component, view, AppResources.layout.name_text);
   }

   @androidx.annotation.NonNull
   public static NameTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

    @androidx.annotation.NonNull
   public static NameTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
       // root and attachToRoot pass through unchanged, together with the default component.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static NameTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
       return (NameTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.name_text, root, attachToRoot, component);
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static NameTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
       // No parent and not attached, so the caller must add the root view itself.
       return (NameTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.name_text, (ViewGroup)null, false, component);
   }

   @androidx.annotation.Nullable
   public String getName() {
       // Returns the stored name, null until set.
       return this.name;
   }

   public abstract void setName(@androidx.annotation.Nullable String name);
}
