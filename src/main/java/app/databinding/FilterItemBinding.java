package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;

/**
 * Static item layout with no variables or expressions; the binding exists only for typed view
 * access.
 */
public class FilterItemBinding extends IconNameBinding2 {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.iv_icon, 1);
        sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
    }

    public FilterItemBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        b0();
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
        // Reports every variable as set although nothing is stored.
        return true;
    }

    @Override
    public void b0() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        u0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
