/*
 * Declares typed fields for the three views of the sort_toolbar layout: a container, a
 * RecyclerView and a TextView, with no bindable variables. The static bind and inflate methods
 * resolve sort_toolbar through ViewDataBinding and cast the result to this type. The short
 * overloads supply the default DataBindingComponent and delegate to the deprecated full ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;

public abstract class SortToolbarBinding extends ViewDataBinding {
   @androidx.annotation.NonNull
   public final ConstraintLayout llToolbar;
   /**
    * Filled from the constructor's rvSort argument.
    */
   @androidx.annotation.NonNull
   public final RecyclerView sortList;
   /**
    * Filled from the constructor's tvFinish argument.
    */
   @androidx.annotation.NonNull
   public final TextView finishText;

   /**
    * Parameter names differ from the field names; the order ConstraintLayout, RecyclerView,
    * TextView must match what the generated subclass passes.
    */
   public SortToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llToolbar, RecyclerView rvSort, TextView tvFinish) {
      super(_bindingComponent, _root, _localFieldCount);
      this.llToolbar = llToolbar;
      this.sortList = rvSort;
      this.finishText = tvFinish;
   }

   public static SortToolbarBinding bind(@androidx.annotation.NonNull View view) {
       // Fills in the default component and delegates to the deprecated overload.
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SortToolbarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
       return (SortToolbarBinding)ViewDataBinding.bind(component, view, AppResources.layout.sort_toolbar);
   }

   @androidx.annotation.NonNull
   public static SortToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @androidx.annotation.NonNull
   public static SortToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
       // root and attachToRoot pass through unchanged, together with the default component.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static SortToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
       return (SortToolbarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.sort_toolbar, root, attachToRoot, component);
   }

   @Deprecated
   @androidx.annotation.NonNull
   public static SortToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
       // No parent and not attached, so the caller must add the root view itself.
       return (SortToolbarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.sort_toolbar, (ViewGroup)null, false, component);
   }
}
