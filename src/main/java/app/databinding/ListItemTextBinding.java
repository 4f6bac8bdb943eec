package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import annotation.NonNull;
import annotation.Nullable;

import com.dorratec.vega.R;

/**
 * Binding with no variables or expressions. It only tags the root and tracks the dirty state.
 */
@SuppressWarnings("all")
public class ListItemTextBinding extends IconNameItemBinding {

    @Nullable
    public static final androidx.databinding.C_2.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_item_icon, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
    }

    public ListItemTextBinding(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.C_2.f0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemTextBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for every id, even though there is no variable to store, so callers never
        // see a rejection.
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
        // There is nothing to bind; clearing the flags is all that makes Z() report that no work
        // is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
