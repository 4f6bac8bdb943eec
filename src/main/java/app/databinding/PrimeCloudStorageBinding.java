/*
 * Binds the prime cloud storage screen layout, named by AppResources.LayoutIds.primeCloudStorage.
 * Its toolbar, storage gauge, membership texts and three nested SelectableItemBinding rows are
 * exposed as final fields. One bindable PrimeCloudViewModel is held for the layout's expressions,
 * and a concrete subclass implements setViewModel and the binding work. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.prime.PrimeCloudViewModel;
import com.dorratec.vega.widget.SpacePercentageView;

public abstract class PrimeCloudStorageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout vipStatusLayout;
    @NonNull
    public final ImageView primeIcon;
    /**
     * Included layouts are exposed as their own bindings rather than as plain views, so callers
     * reach a row's views through effectLayout, presetLayout or sceneLayout.
     */
    @NonNull
    public final SelectableItemBinding effectLayout;
    @NonNull
    public final SelectableItemBinding presetLayout;
    @NonNull
    public final SelectableItemBinding sceneLayout;
    @NonNull
    public final SpacePercentageView spaceView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView clearSpaceText;
    @NonNull
    public final TextView manageText;
    @NonNull
    public final TextView sizeTipText;
    @NonNull
    public final TextView totalSizeText;
    @NonNull
    public final TextView useSizeText;
    @NonNull
    public final TextView vipBuyText;
    @NonNull
    public final TextView vipDescText;
    /**
     * Public, returned as-is by getViewModel, and null until assigned.
     */
    @Bindable
    public PrimeCloudViewModel viewModel;

    /**
     * Stores each view exactly as given. The fields are final and set only here, so they stay
     * fixed for the life of the binding. _localFieldCount goes straight to ViewDataBinding.
     */
    public PrimeCloudStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout vipStatusLayout, ImageView primeIcon, SelectableItemBinding effectLayout, SelectableItemBinding presetLayout, SelectableItemBinding sceneLayout, SpacePercentageView spaceView, MaterialToolbar toolbar, TextView clearSpaceText, TextView manageText, TextView sizeTipText, TextView totalSizeText, TextView useSizeText, TextView vipBuyText, TextView vipDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipStatusLayout = vipStatusLayout;
        this.primeIcon = primeIcon;
        this.effectLayout = effectLayout;
        this.presetLayout = presetLayout;
        this.sceneLayout = sceneLayout;
        this.spaceView = spaceView;
        this.toolbar = toolbar;
        this.clearSpaceText = clearSpaceText;
        this.manageText = manageText;
        this.sizeTipText = sizeTipText;
        this.totalSizeText = totalSizeText;
        this.useSizeText = useSizeText;
        this.vipBuyText = vipBuyText;
        this.vipDescText = vipDescText;
    }

    /**
     * Left to the subclass. getViewModel reads the field directly, so the subclass must assign
     * viewModel for the getter to return it.
     */
    public abstract void setViewModel(@Nullable PrimeCloudViewModel primeCloudViewModel);

    @Nullable
    public PrimeCloudViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). The one-argument form below does the
     * same through the detached variant.
     */
    @NonNull
    public static PrimeCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrimeCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrimeCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and attachToRoot decides whether the inflated view is added
        // to it, as in LayoutInflater.inflate.
        return (PrimeCloudStorageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.primeCloudStorage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrimeCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached, with no parent layout params applied.
        return (PrimeCloudStorageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.primeCloudStorage, null, false, bindingComponent);
    }

    public static PrimeCloudStorageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrimeCloudStorageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the primeCloudStorage layout.
        return (PrimeCloudStorageBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.primeCloudStorage);
    }
}
