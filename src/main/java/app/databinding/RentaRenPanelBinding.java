/*
 * Binds the rentaRenPanelLayout layout and carries one bindable RentaRenViewModel variable. Its
 * five slider rows are included layouts, exposed as nested SeekBarItemBinding fields. Overloads
 * without a component forward DataBindingUtil's default component to the component-taking
 * overloads. Those pass the AppResources layout id to ViewDataBinding's bind or inflateInternal
 * and cast the result. The view model is meant to enter through the abstract setRentaRen,
 * implemented in a subclass, and getRentaRen returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;

public abstract class RentaRenPanelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each slider row is an included layout, exposed as a nested SeekBarItemBinding rather than a
     * plain view.
     */
    @NonNull
    public final SeekBarItemBinding lyCct;

    @NonNull
    public final SeekBarItemBinding lyGm;

    @NonNull
    public final SeekBarItemBinding lyHue;

    @NonNull
    public final SeekBarItemBinding lyLightness;

    @NonNull
    public final SeekBarItemBinding lySaturation;

    /**
     * Null until setRentaRen is called.
     */
    @androidx.databinding.Bindable
    public RentaRenViewModel rentaRen;

    public RentaRenPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBarItemBinding lyCct, SeekBarItemBinding lyGm, SeekBarItemBinding lyHue,
            SeekBarItemBinding lyLightness, SeekBarItemBinding lySaturation) {
        // The nested bindings arrive already built from the included rows; this constructor only
        // stores them and neither binds nor inflates anything itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.lyCct = lyCct;
        this.lyGm = lyGm;
        this.lyHue = lyHue;
        this.lyLightness = lyLightness;
        this.lySaturation = lySaturation;
    }

    public static RentaRenPanelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentaRenPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentaRenPanelBinding)bind(component, view, AppResources.LayoutIds.rentaRenPanelLayout);
    }

    @NonNull
    public static RentaRenPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentaRenPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RentaRenPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentaRenPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.rentaRenPanelLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RentaRenPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RentaRenPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.rentaRenPanelLayout, null, false, component);
    }

    /**
     * The rentaRen field is public and not final, so it can be written directly. A direct write
     * skips this setter and whatever refresh the implementing subclass performs on set.
     */
    public abstract void setRentaRen(@Nullable RentaRenViewModel rentaRen);

    @Nullable
    public RentaRenViewModel getRentaRen() {
        return rentaRen;
    }
}
