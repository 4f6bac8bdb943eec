/*
 * Declares the binding for the member_name layout: one TextView and one bindable TeamMember, with
 * static bind and inflate entry points that resolve that layout and an abstract setMember left to
 * a generated subclass.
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
import com.dorratec.vega.data.team.bean.TeamMember;

public abstract class MemberNameBinding extends ViewDataBinding {
   /**
    * Public and mutable; assigning it directly skips setMember and whatever view update the
    * subclass performs there.
    */
   @Bindable
   public TeamMember member;
   @androidx.annotation.NonNull
   public final TextView name;

   /**
    * Stores the TextView supplied by the subclass; _localFieldCount goes to the base class
    * unchanged.
    */
   public MemberNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
      super(_bindingComponent, _root, _localFieldCount);
      this.name = name;
   }

   public static MemberNameBinding bind(@androidx.annotation.NonNull View view) {
       // Fills in the default component and delegates to the deprecated overload, which binds the
       // view against member_name.
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MemberNameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
       return (MemberNameBinding)ViewDataBinding.bind(component, view, AppResources.layout.member_name);
   }

   @androidx.annotation.NonNull
   public static MemberNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

    @androidx.annotation.NonNull
   public static MemberNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
       // Delegates to the four-argument overload with the default component; root and attachToRoot
       // pass through unchanged.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static MemberNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
       return (MemberNameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.member_name, root, attachToRoot, component);
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static MemberNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
       // Inflates with no parent and without attaching, so the caller must add the root view
       // itself.
       return (MemberNameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.member_name, (ViewGroup)null, false, component);
   }

   @androidx.annotation.Nullable
   public TeamMember getMember() {
       // Returns the stored member, null until one is set.
       return this.member;
   }

   public abstract void setMember(@androidx.annotation.Nullable TeamMember member);
}
