/*
 * Binds the preset option sheet, driving three option-item child bindings and a name text from one
 * LiveData preset and a click listener. setPresetData registers the LiveData at local field 0, so
 * a change to its value reaches onFieldChange and marks 0x1. executeBindings then reads the
 * current value and pushes the name, plus the collect row's label, icon and checked state, into
 * the children. The row labels and click listeners are set only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.preset.ui.PresetItem;
import com.dorratec.vega.R;
import com.dorratec.vega.preset.all.PresetOptionDialog;

/**
 * Binds the preset option sheet (layout preset_option_dialog): the preset's name, and three
 * included option rows that call the dialog's ClickProxy: collect (onColorClick, its label and
 * icon follow the preset's locked state), rename (onInputClick) and delete (onResetClick).
 * Flags: 0x1 presetData (and its value), 0x2 optionListener, 0x4 full rebind.
 */
public class PresetDialogBinding3Impl extends PresetDialogBinding3 {

    /**
     * There are nine slots: 0 is the root, 1 to 5 are the id views, and 6 to 8 are the included
     * rows.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The rows come in layout order: collect, rename, delete.
        sIncludes.setIncludes(0, new String[] {"option_item", "option_item", "option_item"},
                new int[] {6, 7, 8},
                new int[] {R.layout.option_item, R.layout.option_item, R.layout.option_item});
        sViewsWithIds.put(R.id.gl_start, 1);
        sViewsWithIds.put(R.id.gl_end, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rv_params, 4);
        sViewsWithIds.put(R.id.rv_params2, 5);
    }

    public long mDirtyFlags = -1L;

    public PresetDialogBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PresetDialogBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the observed presetData. The arguments
        // follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (OptionItemBinding) bindings[6]
                , (OptionItemBinding) bindings[8]
                , (OptionItemBinding) bindings[7]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]);
        // Registering the three rows as children means they are invalidated, given the lifecycle
        // owner and executed along with this sheet.
        setContainedBinding(collectButton);
        setContainedBinding(renameButton);
        setContainedBinding(deleteButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collectButton.setLifecycleOwner(lifecycleOwner);
        renameButton.setLifecycleOwner(lifecycleOwner);
        deleteButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the next pass set the static labels and the click listeners as well as
            // the preset fields.
            mDirtyFlags = 0x4L;
        }
        collectButton.invalidateAll();
        renameButton.invalidateAll();
        deleteButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return collectButton.hasPendingBindings() || renameButton.hasPendingBindings()
                || deleteButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPresetData(@Nullable LiveData<PresetItem> presetData) {
        // Registration is swapped before the field is stored, so any earlier LiveData stops
        // marking this binding, and updates are observed only while a lifecycle owner is set.
        updateLiveDataRegistration(0, presetData);
        this.presetData = presetData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOptionListener(@Nullable PresetOptionDialog.ClickProxy optionListener) {
        // Bit 0x2 is set, but executeBindings only tests 0x5 and 0x4, so a new listener changes no
        // views.
        this.optionListener = optionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to the registered LiveData arrives as local field 0 with field id 0, and
        // returning true asks the framework to rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 means preset or full rebind. For example, a locked preset gives
        // collect_checked, ic_collect_checked and a checked row. A null LiveData or a null value
        // shows no name and an unchecked row.
        if ((dirtyFlags & 0x5L) != 0) {
            PresetItem item = presetData != null ? presetData.getValue() : null;
            boolean locked = item != null && item.isLocked();
            nameText.setText(item != null ? item.getName() : null);
            collectButton.setLabel(getRoot().getResources().getString(locked ? R.string.collect_checked : R.string.collect_unchecked));
            collectButton.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), locked ? R.drawable.ic_collect_checked : R.drawable.ic_collect_unchecked));
            collectButton.setOptionChecked(locked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            renameButton.setLabel(getRoot().getResources().getString(R.string.rename));
            deleteButton.setLabel(getRoot().getResources().getString(R.string.delete));
            // The listener is read when the row is clicked, so a later optionListener needs no
            // rebind of these.
            collectButton.getRoot().setOnClickListener(v -> {
                // The field is read when the click happens, and a click with no listener set does
                // nothing.
                PresetOptionDialog.ClickProxy listener = optionListener;
                if (listener != null) listener.onColorClick();
            });
            renameButton.getRoot().setOnClickListener(v -> {
                PresetOptionDialog.ClickProxy listener = optionListener;
                if (listener != null) listener.onInputClick();
            });
            deleteButton.getRoot().setOnClickListener(v -> {
                PresetOptionDialog.ClickProxy listener = optionListener;
                if (listener != null) listener.onResetClick();
            });
        }
        // The rows run after their variables are set above, so the new label, icon and checked
        // state show in the same pass.
        executeBindingsOn(collectButton);
        executeBindingsOn(renameButton);
        executeBindingsOn(deleteButton);
    }
}
