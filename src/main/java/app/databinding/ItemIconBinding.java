package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNull;
import annotation.Nullable;

import com.dorratec.vega.R;

/**
 * Binding with no variables. Slot 0 is the container, and 1 and 2 hold the icon and text.
 */
@SuppressWarnings("all")
public class ItemIconBinding extends EmptyStateBinding {

    @Nullable
    public static final androidx.databinding.C_2.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_empty_icon, 1);
        sViewsWithIds.put(R.id.tv_empty_text, 2);
    }

    public ItemIconBinding(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-only views registered above.
        this(bindingComponent, root, androidx.databinding.C_2.f0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemIconBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        G0(root);
        b0();
    }

    @Override
    public boolean Z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Z0(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public void b0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        u0();
    }

    @Override
    public boolean h0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        // Only clears the dirty flags, so Z() reports false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
