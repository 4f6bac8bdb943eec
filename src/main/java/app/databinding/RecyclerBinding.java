/*
 * Wraps a layout with one RecyclerView, exposed as contentList, and no bindable variables. Inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass AppResources.LayoutIds.recycler to
 * ViewDataBinding.inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;

public abstract class RecyclerBinding extends ViewDataBinding {


    /**
     * rvContent is stored as contentList after super returns.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = rvContent;
    }

    /**
     * Nothing in this class sets an adapter or layout manager, so the code holding the binding
     * must supply them before items can appear.
     */
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public static RecyclerBinding inflateRecycler(@NonNull final LayoutInflater inflater) {
        // The default component may be null if none was installed.
        return inflateRecycler(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflateRecycler(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                  final boolean attachToRoot) {
        // attachToRoot false keeps the parent's layout params on the root while leaving it
        // unattached.
        return inflateRecycler(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerBinding inflateRecycler(@NonNull final LayoutInflater inflater,
                                                  @Nullable final Object component) {
        // No parent: the root comes back detached, without container layout params.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerBinding inflateRecycler(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                  final boolean attachToRoot, @Nullable final Object component) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler, root, attachToRoot, component);
    }

    public static RecyclerBinding bindRecycler(@NonNull final View view) {
        // Reuses an already inflated recycler layout root.
        return bindRecycler(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding bindRecycler(@NonNull final View view,
                                               @Nullable final Object component) {
        // A view from any other layout makes the cast fail.
        return (RecyclerBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.recycler);
    }
}
