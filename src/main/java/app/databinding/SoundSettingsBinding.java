/*
 * Exposes the sound settings layout's views as final fields, including a SoundDbBar, icons and
 * texts, two RecyclerViews, two LightParamsBinding2 children and two layouts, plus one @Bindable
 * SoundLightViewModel. A concrete subclass implements setSoundState, and getSoundState just
 * returns mSoundState. Every layout lookup uses AppResources.LayoutIds.soundSettings. Each
 * overload without a component passes DataBindingUtil's default component on to its deprecated
 * counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.sound.SoundLightViewModel;
import com.dorratec.vega.regulate.sound.widget.SoundDbBar;

/**
 * mSoundState is null until the subclass setter stores a view model, so callers of getSoundState
 * must handle null.
 */
public abstract class SoundSettingsBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SoundLightViewModel mSoundState;


    /**
     * Fifteen arguments arrive by position, with repeated types: three ImageView, three TextView,
     * two RecyclerView, two Guideline and two LightParamsBinding2. Swapping two of the same type
     * compiles but mis-wires the fields.
     */
    public SoundSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SoundDbBar dbBar, Guideline glVB20, Guideline glVE20, ImageView ivColor, ImageView ivLive, ImageView ivStatus, LightParamsBinding2 layoutLightness, LightParamsBinding2 layoutSensitivity, LinearLayout llStatus, RecyclerView rvColorMapping, RecyclerView rvSoundStyle, TextView tvDb, TextView tvLive, TextView tvStatus, RelativeLayout viewAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbBar = dbBar;
        // The gl, iv, layout, ll, rv, tv and view prefixes are renamed into descriptive field
        // names; dbBar alone keeps its parameter name.
        this.guidelineVB20 = glVB20;
        this.guidelineVE20 = glVE20;
        this.colorIcon = ivColor;
        this.liveIcon = ivLive;
        this.statusIcon = ivStatus;
        this.lightnessLayout = layoutLightness;
        this.sensitivityLayout = layoutSensitivity;
        this.statusLayout = llStatus;
        // rvColorMapping becomes colorMappingList and rvSoundStyle becomes soundStyleList. Both
        // are plain RecyclerViews with no adapter set in this class.
        this.colorMappingList = rvColorMapping;
        this.soundStyleList = rvSoundStyle;
        this.dbText = tvDb;
        this.liveText = tvLive;
        this.statusText = tvStatus;
        this.addView = viewAdd;
    }

    @NonNull
    public final SoundDbBar dbBar;

    @NonNull
    public final Guideline guidelineVB20;

    @NonNull
    public final Guideline guidelineVE20;

    @NonNull
    public final ImageView colorIcon;

    @NonNull
    public final ImageView liveIcon;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Child binding objects; their views are reached through their own fields.
     */
    @NonNull
    public final LightParamsBinding2 lightnessLayout;

    @NonNull
    public final LightParamsBinding2 sensitivityLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final RecyclerView colorMappingList;

    @NonNull
    public final RecyclerView soundStyleList;

    @NonNull
    public final TextView dbText;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RelativeLayout addView;

    /**
     * Abstract: storing the model and refreshing the views are left to the subclass. null is
     * accepted.
     */
    public abstract void setSoundState(@Nullable SoundLightViewModel soundState);

    @Nullable
    public SoundLightViewModel getSoundState() {
        return mSoundState;
    }

    @NonNull
    public static SoundSettingsBinding inflateSoundSettings(@NonNull final LayoutInflater inflater) {
        // The default component may be null if none was installed.
        return inflateSoundSettings(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSettingsBinding inflateSoundSettings(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                            final boolean attachToRoot) {
        // With attachToRoot false, the root takes the parent's layout params but is not added to
        // the parent.
        return inflateSoundSettings(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SoundSettingsBinding inflateSoundSettings(@NonNull final LayoutInflater inflater,
                                                            @Nullable final Object component) {
        // Null root, so the result is detached and has no container layout params.
        return (SoundSettingsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.soundSettings, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SoundSettingsBinding inflateSoundSettings(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                            final boolean attachToRoot, @Nullable final Object component) {
        return (SoundSettingsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.soundSettings, root, attachToRoot, component);
    }

    public static SoundSettingsBinding bindSoundSettings(@NonNull final View view) {
        // Wraps a view already inflated from soundSettings.
        return bindSoundSettings(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoundSettingsBinding bindSoundSettings(@NonNull final View view,
                                                         @Nullable final Object component) {
        // The view must be the root of that layout, or the cast fails.
        return (SoundSettingsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.soundSettings);
    }
}
