/*
 * Binds the preset_option_dialog layout: two guidelines, two RecyclerViews, a name text and three
 * rows that are themselves OptionItemBinding instances. The dialog's data arrives as a LiveData of
 * PresetItem, and clicks go to a PresetOptionDialog.ClickProxy. Both are protected bindable
 * fields, reachable from outside the package only through their setters and getters. Instances
 * come from inflate or bind via ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.preset.ui.PresetItem;

import com.dorratec.vega.R;
import com.dorratec.vega.preset.all.PresetOptionDialog;

public abstract class PresetDialogBinding3 extends ViewDataBinding {
    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final Guideline startGuide;

    /**
     * A nested binding, not a plain view. Its own variables, such as label or icon, are set on
     * this object, and its views are reached through its fields.
     */
    @NonNull
    public final OptionItemBinding collectButton;

    @NonNull
    public final OptionItemBinding deleteButton;

    @NonNull
    public final OptionItemBinding renameButton;

    @NonNull
    public final RecyclerView rvParams;

    @NonNull
    public final RecyclerView rvParams2;

    @NonNull
    public final TextView nameText;

    /**
     * Bound to a LiveData wrapper of PresetItem, so the layout reads the item through that holder.
     */
    @Bindable
    protected LiveData<PresetItem> presetData;

    /**
     * Protected like presetData: other packages must use setOptionListener and getOptionListener.
     */
    @Bindable
    protected PresetOptionDialog.ClickProxy optionListener;

    /**
     * The three OptionItemBinding arguments map by position to collectButton, deleteButton and
     * renameButton. Swapping them would wire the wrong rows, since all three share one type.
     */
    public PresetDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount, Guideline glEnd, Guideline glStart,
            OptionItemBinding lCollect, OptionItemBinding lDelete, OptionItemBinding lRename, RecyclerView rvParams, RecyclerView rvParams2,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuide = glEnd;
        this.startGuide = glStart;
        this.collectButton = lCollect;
        this.deleteButton = lDelete;
        this.renameButton = lRename;
        this.rvParams = rvParams;
        this.rvParams2 = rvParams2;
        this.nameText = tvName;
    }

    /**
     * With data binding, a LiveData variable is only observed for updates once a LifecycleOwner
     * has been set on this binding. Without one, later values do not reach the views.
     */
    public abstract void setPresetData(@Nullable LiveData<PresetItem> presetData);

    public abstract void setOptionListener(@Nullable PresetOptionDialog.ClickProxy optionListener);

    @Nullable
    public LiveData<PresetItem> getPresetData() {
        return presetData;
    }

    @Nullable
    public PresetOptionDialog.ClickProxy getOptionListener() {
        return optionListener;
    }

    @NonNull
    public static PresetDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PresetDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.preset_option_dialog. The cast relies on that layout being tied to
        // this class.
        return (PresetDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.preset_option_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PresetDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PresetDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new tree gets no parent layout parameters. The caller must
        // attach getRoot().
        return (PresetDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.preset_option_dialog, null, false, component);
    }

    /**
     * Wraps an already inflated dialog tree using the default component.
     */
    public static PresetDialogBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PresetDialogBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (PresetDialogBinding3) ViewDataBinding.bind(component, view, R.layout.preset_option_dialog);
    }
}
