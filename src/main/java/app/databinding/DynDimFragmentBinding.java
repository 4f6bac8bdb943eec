/*
 * Gives typed access to the views of the dyn_dim_fragment layout and carries two bindable
 * variables: a DynDimViewModel and a PlaybackListener. Several fields are themselves bindings of
 * included layouts, so their inner views are reached through those fields and not directly on this
 * object. Every static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal
 * with the dyn_dim_fragment id, and the short forms fill in DataBindingUtil's default component.
 * mVm and mProxy are read back by getVm and getProxy and hold only what a subclass setter has
 * stored.
 */
package app.databinding;

import com.dorratec.vega.R;

/**
 * Abstract, so a concrete subclass implements setVm, setProxy and the binding logic that applies
 * them to these views.
 */
public abstract class DynDimFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCurrent;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPlayAndPause;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStop;
    /**
     * Typed as SeekBarItemBinding, the binding of an included layout; every field of this type
     * shares that inner view structure, with one separate instance per inclusion.
     */
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding lFadeInLightness;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding lFadeOutDuration;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding lFadeOutLightness;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbCct;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbHsi;
    /**
     * FadeCurveBinding is likewise a nested binding; the fade-in and fade-out fields are two
     * separate instances of the same included layout.
     */
    @androidx.annotation.NonNull
    public final app.databinding.FadeCurveBinding rgFadeInMode;
    @androidx.annotation.NonNull
    public final app.databinding.FadeCurveBinding rgFadeOutMode;
    /**
     * A plain RadioGroup, unlike the two rg fields above, which are nested FadeCurveBinding
     * objects despite their rg prefix.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup rgMode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirst;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCurrentTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDelayTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTotalTime;
    /**
     * Public and mutable so the setter implementation can store it; getVm returns it as is, and it
     * is null before any set.
     */
    @androidx.databinding.Bindable
    public com.dorratec.vega.regulate.dyndim.DynDimViewModel mVm;
    @androidx.databinding.Bindable
    public com.dorratec.vega.regulate.dyndim.DynDimFragment.PlaybackListener mProxy;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardPanel;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgCct;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgConstantDuration;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgConstantLightness;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgFadeInDuration;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgGm;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgHue;
    @androidx.annotation.NonNull
    public final app.databinding.SeekBarItemBinding vgSaturation;

    /**
     * Parameter order differs from field declaration order: cardPanel and scrollView come after
     * tvTotalTime and before the vg fields. A caller building this object by position must
     * therefore follow the parameter list, not the field list. Each argument is simply stored in
     * the same-named field after the base constructor receives the root and _localFieldCount.
     */
    public DynDimFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.ImageView ivCurrent, android.widget.ImageView ivPlayAndPause, android.widget.ImageView ivStop, app.databinding.SeekBarItemBinding lFadeInLightness, app.databinding.SeekBarItemBinding lFadeOutDuration, app.databinding.SeekBarItemBinding lFadeOutLightness, android.widget.RadioButton rbCct, android.widget.RadioButton rbHsi, app.databinding.FadeCurveBinding rgFadeInMode, app.databinding.FadeCurveBinding rgFadeOutMode, android.widget.RadioGroup rgMode, android.widget.TextView tvFirst, android.widget.TextView tvSecond, android.widget.TextView tvCurrentTime, android.widget.TextView tvDelayTime, android.widget.TextView tvTotalTime, androidx.cardview.widget.CardView cardPanel, androidx.core.widget.NestedScrollView scrollView, app.databinding.SeekBarItemBinding vgCct, app.databinding.SeekBarItemBinding vgConstantDuration, app.databinding.SeekBarItemBinding vgConstantLightness, app.databinding.SeekBarItemBinding vgFadeInDuration, app.databinding.SeekBarItemBinding vgGm, app.databinding.SeekBarItemBinding vgHue, app.databinding.SeekBarItemBinding vgSaturation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCurrent = ivCurrent;
        this.ivPlayAndPause = ivPlayAndPause;
        this.ivStop = ivStop;
        this.lFadeInLightness = lFadeInLightness;
        this.lFadeOutDuration = lFadeOutDuration;
        this.lFadeOutLightness = lFadeOutLightness;
        this.rbCct = rbCct;
        this.rbHsi = rbHsi;
        this.rgFadeInMode = rgFadeInMode;
        this.rgFadeOutMode = rgFadeOutMode;
        this.rgMode = rgMode;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDelayTime = tvDelayTime;
        this.tvTotalTime = tvTotalTime;
        this.cardPanel = cardPanel;
        this.scrollView = scrollView;
        this.vgCct = vgCct;
        this.vgConstantDuration = vgConstantDuration;
        this.vgConstantLightness = vgConstantLightness;
        this.vgFadeInDuration = vgFadeInDuration;
        this.vgGm = vgGm;
        this.vgHue = vgHue;
        this.vgSaturation = vgSaturation;
    }



    /**
     * Binds an existing view through the default component; the two-argument overload does the
     * layout-id lookup.
     */
    public static DynDimFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static DynDimFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Casts whatever ViewDataBinding.bind returns for dyn_dim_fragment to this type.
        return (DynDimFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dyn_dim_fragment);
    }

    @androidx.annotation.NonNull
    public static DynDimFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * attachToRoot follows LayoutInflater rules: when it is false, root only serves as a source of
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static DynDimFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static DynDimFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (DynDimFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dyn_dim_fragment, root, attachToRoot, component);
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static DynDimFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and false mean the inflated root is detached and gets no parent layout
        // parameters.
        return (DynDimFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dyn_dim_fragment, null, false, component);
    }



    /**
     * Abstract, so the subclass decides how the view model is applied; getVm only reflects what
     * that subclass leaves in mVm.
     */
    public abstract void setVm(@androidx.annotation.Nullable com.dorratec.vega.regulate.dyndim.DynDimViewModel Vm);
    @androidx.annotation.Nullable
    public com.dorratec.vega.regulate.dyndim.DynDimViewModel getVm() {
        return mVm;
    }


    /**
     * Same contract as setVm, for the playback listener held in mProxy.
     */
    public abstract void setProxy(@androidx.annotation.Nullable com.dorratec.vega.regulate.dyndim.DynDimFragment.PlaybackListener Proxy);
    @androidx.annotation.Nullable
    public com.dorratec.vega.regulate.dyndim.DynDimFragment.PlaybackListener getProxy() {
        return mProxy;
    }
}
