/*
 * Base binding for the sound-effect layout. It has no view fields, only one bindable SoundEffectUi
 * value that is protected, with a public getter and an abstract setter left to a subclass. The
 * layout id comes from AppResources.LayoutIds.soundEffect. The inflate overloads use that id to
 * build the view through ViewDataBinding.inflateInternal, and the bind overloads use it to wrap an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.data.sound.bean.SoundEffectUi;

public abstract class SoundEffectBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses and this package write it directly; everyone else reads it
     * through getSoundEffect.
     */
    @Bindable
    protected SoundEffectUi soundEffect;

    /**
     * _localFieldCount goes straight to ViewDataBinding; no views are captured, because the layout
     * exposes none as fields here.
     */
    public SoundEffectBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: a subclass stores the value and decides how the layout shows it, null included.
     */
    public abstract void setSoundEffect(@androidx.annotation.Nullable SoundEffectUi soundEffect);
    @androidx.annotation.Nullable
    public SoundEffectUi getSoundEffect() {
        return soundEffect;
    }

    @androidx.annotation.NonNull
    public static SoundEffectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SoundEffectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.soundEffect, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SoundEffectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SoundEffectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and attachToRoot false return a detached root for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.soundEffect, null, false, component);
    }

    public static SoundEffectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoundEffectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from the soundEffect layout id.
        return (SoundEffectBinding) ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.soundEffect);
    }

    public SoundEffectBinding(java.lang.Object _bindingComponent, android.view.View _root,
            int _localFieldCount, int reserved) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
