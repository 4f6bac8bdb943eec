/*
 * Binds a card-rooted dialog layout and sends clicks on three of its views to one handler object.
 * The constructor maps the view tree into an 11-slot array, creates three numbered ClickCallback
 * listeners and calls invalidateAll. That call sets bit 0x2, so the next executeBindings attaches
 * the listeners. A click comes back through handleClick, which reads mHandler at that moment.
 * setHandler only raises bit 0x1, which executeBindings never tests, so a new handler takes effect
 * on the next click without rebinding.
 */
package databinding;

import android.util.SparseIntArray;
import app.listener.ClickCallback;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.StudioDialogBinding;
import com.dorratec.vega.AppResources;

public class FragmentNewStudioBinding extends StudioDialogBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these ids are found by id and placed in slots 4 to 10. Slots 0 to 3 hold the
        // card root and the three clickable views, whose tags the constructor clears after
        // mapping.
        sViewsWithIds.put(AppResources.ViewIds.tv_title, 4);
        sViewsWithIds.put(AppResources.ViewIds.et_name, 5);
        sViewsWithIds.put(AppResources.ViewIds.tv_hint, 6);
        sViewsWithIds.put(AppResources.ViewIds.tv_label, 7);
        sViewsWithIds.put(AppResources.ViewIds.rv_list, 8);
        sViewsWithIds.put(AppResources.ViewIds.cl_container, 9);
        sViewsWithIds.put(AppResources.ViewIds.v_line, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final CardView cardRoot;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentNewStudioBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the slot count and must cover index 10, the highest index the constructor below
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNewStudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. The 0 is the number of observed
        // fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.ivDelete.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEnsure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // The second argument becomes the sourceId in handleClick. In executeBindings, 1 goes on
        // ivDelete and calls onClear, 2 goes on tvCancel and calls onClose, and 3 goes on tvEnsure
        // and calls onConfirm.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped; 0x2
                // is the bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setHandler((com.dorratec.vega.studio.NewStudioDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.dorratec.vega.studio.NewStudioDialogFragment.ClickHandler Click) {
        // No listener captures this value. handleClick reads the field on each click, so a null
        // here makes clicks do nothing.
        this.mHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit raised by another thread
            // during this pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDelete.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
            this.tvEnsure.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.dorratec.vega.studio.NewStudioDialogFragment.ClickHandler handler = this.mHandler;
        // If no handler is set, or the sourceId is not 1 to 3, the click is dropped.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1:
                    handler.onClear();
                    break;
                case 2:
                    handler.onClose();
                    break;
                case 3:
                    handler.onConfirm();
                    break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
