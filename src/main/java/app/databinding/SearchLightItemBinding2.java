/*
 * Binds a search light list item layout that has no variables and no expressions. The constructor
 * maps three views that only have ids into the base class fields and the root into rootLayout, and
 * each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.SearchLightLottieView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchLightItemBinding2 extends SearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.tv_search_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.ctv_search_select, 2);
        sViewsWithIds.put(AppResources.ViewIds.lottie_search_light, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SearchLightItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (0 to 3): the root and the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchLightItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[2]
                , (SearchLightLottieView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so a binding is pending until the first executeBindings.
        invalidateAll();
    }

    /**
     * 返回true表示存在尚未执行的绑定，返回false表示没有。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置变量，此布局没有变量，始终返回true。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored, and any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * 让所有变量的值无效。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 发生流更改时，与值相关的呼叫
     * 并确定是否需要重新缔结绑定
     */
    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags makes hasPendingBindings return false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
