/*
 * Holds typed references to the views of the auto_fx layout and to the two variables that layout
 * binds: an AutoFxViewModel and an AutoFxFragment.ClickHandler. An instance comes from one of the
 * static inflate methods, which build the view tree from R.layout.auto_fx, or from bind, which
 * attaches to a tree that already exists. Every path ends in ViewDataBinding, which creates the
 * concrete subclass and calls the constructor here. View fields are fixed once the constructor has
 * run. The two bindable variables are written through abstract setters, which that subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.autofx.AutoFxFragment;
import com.dorratec.vega.regulate.autofx.AutoFxViewModel;

public abstract class AutoFxBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final ImageView playPauseIcon;

    @NonNull
    public final ImageView shadowIcon;

    @NonNull
    public final ImageView stopIcon;

    @NonNull
    public final RadioButton cctRadio;

    @NonNull
    public final RadioButton hsiRadio;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final ViewPager2 effectPager;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout cctGroup;

    @NonNull
    public final LinearLayout hsiGroup;

    @NonNull
    public final LinearLayout lightnessGroup;

    @NonNull
    public final LinearLayout motionGroup;

    /**
     * Public and writable, but assigning it directly bypasses setAutoFxParams and whatever refresh
     * its implementation performs, so go through the setter.
     */
    @Bindable
    public AutoFxViewModel autoFxParams;

    @Bindable
    public AutoFxFragment.ClickHandler autoFxListener;

    /**
     * Parameter names differ from field names (glEnd becomes endGuide, rvEffect becomes
     * effectPager, vgLightness becomes lightnessGroup), so each view is matched by its position in
     * the body, not by name. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public AutoFxBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Guideline glEnd, Guideline glStart,
            ImageView ivPlayAndPause, ImageView ivShadow, ImageView ivStop, RadioButton rbCct, RadioButton rbHsi, RadioGroup rgMode,
            ViewPager2 rvEffect, NestedScrollView scrollContainer, CardView cardContainer, LinearLayout vgCctGroup, LinearLayout vgHsiGroup,
            LinearLayout vgLightness, LinearLayout vgMotionGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.endGuide = glEnd;
        this.startGuide = glStart;
        this.playPauseIcon = ivPlayAndPause;
        this.shadowIcon = ivShadow;
        this.stopIcon = ivStop;
        this.cctRadio = rbCct;
        this.hsiRadio = rbHsi;
        this.modeGroup = rgMode;
        this.effectPager = rvEffect;
        this.scrollContainer = scrollContainer;
        this.cardContainer = cardContainer;
        this.cctGroup = vgCctGroup;
        this.hsiGroup = vgHsiGroup;
        this.lightnessGroup = vgLightness;
        this.motionGroup = vgMotionGroup;
    }

    /**
     * Abstract: the concrete subclass decides how a new value, null included, is stored and pushed
     * to the views.
     */
    public abstract void setAutoFxParams(@Nullable AutoFxViewModel autoFxParams);

    public abstract void setAutoFxListener(@Nullable AutoFxFragment.ClickHandler autoFxListener);

    /**
     * Returns the field as last stored, which is null until something sets it.
     */
    @Nullable
    public AutoFxViewModel getAutoFxParams() {
        return autoFxParams;
    }

    @Nullable
    public AutoFxFragment.ClickHandler getAutoFxListener() {
        return autoFxListener;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true the new
     * tree is added to root. A non-null root also supplies the layout parameters.
     */
    @NonNull
    public static AutoFxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoFxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because R.layout.auto_fx is the layout tied to this class. Passing a
        // different layout id here would fail the cast.
        return (AutoFxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_fx, root, attachToRoot, component);
    }

    @NonNull
    public static AutoFxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoFxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the new tree has no parent and no parent
        // layout parameters. The caller must place getRoot() itself.
        return (AutoFxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_fx, null, false, component);
    }

    /**
     * For a view tree that was already inflated from auto_fx: it gives back its binding without
     * inflating again.
     */
    public static AutoFxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoFxBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this view and layout id. The view must
        // come from auto_fx for the cast to succeed.
        return (AutoFxBinding) ViewDataBinding.bind(component, view, R.layout.auto_fx);
    }
}
