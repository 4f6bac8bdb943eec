/*
 * Binds the user manual screen's layout. mapBindings finds the toolbar and the PDF view by id, and
 * the constructor keeps them as final fields. There is nothing to bind, so the dirty flag only
 * tracks the single pass requested at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.me.service.ManualPdfView;

/**
 * Binding of the user manual screen (layout fragment_manual): a toolbar and the PDF content view.
 * It declares no variables and no expressions.
 */
public class FragmentManualBinding extends ViewDataBinding {
    /**
     * Slot numbers for the views found by id; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_view, 2);
    }

    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ManualPdfView contentView;
    public long mDirtyFlags;

    public FragmentManualBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentManualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.contentView = (ManualPdfView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the library can link the view back to this binding.
        this.setRootTag(root);
        // Marks one pending pass, so hasPendingBindings reports true until executeBindings clears
        // it.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set; the value is not kept.
        return true;
    }
}
