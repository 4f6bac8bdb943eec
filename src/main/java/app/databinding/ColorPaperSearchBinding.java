/*
 * Binds the fragment_color_paper_search layout, which has an input field, a clear icon, a cancel
 * label and a fragment container. It also holds one bindable listener of type
 * ColorPaperSearchFragment.SearchEvents. Static factories reach the layout through
 * ViewDataBinding.inflateInternal or bind, using the default component when none is given, and
 * cast the result to this type. The concrete subclass supplies the views and implements
 * setListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperSearchFragment;

public abstract class ColorPaperSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final FragmentContainerView contentContainer;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView cancelText;
    // variables
    @Bindable
    public ColorPaperSearchFragment.SearchEvents mListener;

    /**
     * Arguments are stored under other names: etInput becomes inputEdit, fcvContent becomes
     * contentContainer, ivClear becomes clearIcon and tvCancel becomes cancelText.
     */
    public ColorPaperSearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etInput
        , FragmentContainerView fcvContent
        , ImageView ivClear
        , TextView tvCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = etInput;
        this.contentContainer = fcvContent;
        this.clearIcon = ivClear;
        this.cancelText = tvCancel;
    }
    /**
     * mListener only holds the value, so assign through this setter rather than the public field,
     * so that whatever the implementation does on assignment runs.
     */
    public abstract void setListener(@Nullable ColorPaperSearchFragment.SearchEvents Listener);
    /**
     * Returns whatever mListener holds, which is null if no listener has been stored.
     */
    @Nullable
    public ColorPaperSearchFragment.SearchEvents getListener() {
        return mListener;
    }
    @NonNull
    public static ColorPaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view, and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorPaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColorPaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this layout is of another type.
        return (ColorPaperSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_paper_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ColorPaperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ColorPaperSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_paper_search, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an inflated fragment_color_paper_search layout.
     */
    public static ColorPaperSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorPaperSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ColorPaperSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_color_paper_search);
    }
}
