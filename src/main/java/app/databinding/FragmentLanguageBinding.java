/*
 * Binds the language screen, which has no variables and no observed fields. Its only binding work
 * is giving the toolbar a status-bar top margin on a full rebind. The radio group and its buttons
 * are located by id and handed to the superclass with no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BindingAdapterKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;

public class FragmentLanguageBinding extends MeLanguageBinding {
    /**
     * Only bit 0x1 is used, and it means a full rebind.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Places the radio group and the four language buttons into slots 2 to 6 of the 7-slot
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.option_group, 2);
        viewIdMap.put(R.id.rb_language_preset, 3);
        viewIdMap.put(R.id.rb_language_zh_hans, 4);
        viewIdMap.put(R.id.rb_language_zh_hant, 5);
        viewIdMap.put(R.id.rb_language_en, 6);
    }

    public FragmentLanguageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, viewIdMap));
    }

    public FragmentLanguageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 local-field slots are declared, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (RadioButton) bindings[6], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[2], (MaterialToolbar) bindings[1]);
        // invalidateAll overwrites this -1 with 1 before any pass runs.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // A margin of 0 is passed, together with the status-bar adjustment done by
            // bindStatusBarTopMargin.
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
