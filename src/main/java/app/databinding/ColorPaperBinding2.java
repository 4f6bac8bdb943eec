/*
 * Binds the color paper row layout to a ColorPaperEntity and an Integer index, and exposes three
 * text views and a color view as final fields. Static inflate and bind methods create instances.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The two @Bindable fields are written only by the abstract
 * setters a subclass provides, and the getters simply return them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperEntity;

/**
 * mColorIndex is a boxed Integer, so it starts as null and getColorIndex returns null until a
 * setter stores a value; callers that unbox it must check first.
 */
public abstract class ColorPaperBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    public Integer mColorIndex;
    @Bindable
    public ColorPaperEntity mColorPaper;


    /**
     * Arguments map by position: tv to nameText, tv1 to valueText, tv2 to hintText and viewColor
     * to colorView. Three of them share the TextView type, so swapping two still compiles and
     * silently swaps which view each field holds.
     */
    public ColorPaperBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tv, TextView tv1, TextView tv2, View viewColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tv;
        this.valueText = tv1;
        this.hintText = tv2;
        this.colorView = viewColor;
    }

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View colorView;

    /**
     * The subclass decides how the index is stored and when views refresh; getColorIndex only
     * reads mColorIndex back.
     */
    public abstract void setColorIndex(@Nullable Integer colorIndex);

    @Nullable
    public Integer getColorIndex() {
        return mColorIndex;
    }

    /**
     * Same contract as setColorIndex: null is accepted, and getColorPaper returns whatever the
     * implementation stored in mColorPaper.
     */
    public abstract void setColorPaper(@Nullable ColorPaperEntity colorPaper);

    @Nullable
    public ColorPaperEntity getColorPaper() {
        return mColorPaper;
    }

    @NonNull
    public static ColorPaperBinding2 inflateColorPaper(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflateColorPaper(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorPaperBinding2 inflateColorPaper(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                       final boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets LayoutInflater give the root the
        // parent's layout params while leaving attachment to the caller, the usual choice for list
        // rows.
        return inflateColorPaper(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColorPaperBinding2 inflateColorPaper(@NonNull final LayoutInflater inflater,
                                                       @Nullable final Object component) {
        return (ColorPaperBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_colorpaper_label, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ColorPaperBinding2 inflateColorPaper(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                       final boolean attachToRoot, @Nullable final Object component) {
        // All inflate overloads end here with the color paper row layout id.
        return (ColorPaperBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_colorpaper_label, root, attachToRoot, component);
    }

    public static ColorPaperBinding2 bindColorPaper(@NonNull final View view) {
        return bindColorPaper(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorPaperBinding2 bindColorPaper(@NonNull final View view,
                                                    @Nullable final Object component) {
        // The view must be the root of a color paper row layout, or the cast fails.
        return (ColorPaperBinding2) ViewDataBinding.bind(component, view, R.layout.item_colorpaper_label);
    }
}
