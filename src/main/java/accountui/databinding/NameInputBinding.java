/*
 * Implements the name-entry binding. It maps four views from the inflated layout, records which
 * inputs changed in a bit mask, and on rebind splits the single click listener into handlers for
 * the delete icon and the code label. setClick and invalidateAll mark bits and request a rebind.
 * executeBindings later reads and clears the mask under the object lock and applies only what
 * changed. Two small listener classes are created once and reused, each forwarding to one callback
 * of the shared listener.
 */
package accountui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.widget.MeNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NameInputBinding extends NameCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Lets mapBindings place the view with this id at index 3. Indices 0 to 2 come from the
        // layout's binding tags, with index 0 the root container.
        sViewsWithIds.put(com.dorratec.vega.R.id.et_name, 3);
    }
    @NonNull
    public final LinearLayout container;
    /**
     * These adapters are created on the first rebind that has a non-null listener and are reused
     * after that.
     */
    public NameInputBinding.CodeClickListener mCodeListener;
    public NameInputBinding.DeleteClickListener mDeleteListener;

    public static class CodeClickListener implements android.view.View.OnClickListener {
        public MeNameView.OnNameClickListener listener;

        public NameInputBinding.CodeClickListener setListener(MeNameView.OnNameClickListener listener) {
            this.listener = listener;
            // Returning null when no listener is set lets the caller pass the result straight to
            // setOnClickListener, which clears the view's handler.
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onCountryClick(arg0);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener {
        public MeNameView.OnNameClickListener listener;

        public NameInputBinding.DeleteClickListener setListener(MeNameView.OnNameClickListener listener) {
            this.listener = listener;
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClearClick(arg0);
        }
    }


    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 a full rebind. Starting with every bit
     * set means everything is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NameInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array ordered by binding index, which the next
        // constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags these views carried from the layout once they are stored in fields.
        this.delete.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.code.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the listeners are applied even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x2 alone already covers every
                // step, because executeBindings tests against 0x3.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known here. Any other id returns false so the caller can tell
        // it was ignored.
        if (binding.BR.click == variableId) {
            setClick((MeNameView.OnNameClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable MeNameView.OnNameClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the listener bit. The lock keeps this from racing with executeBindings
            // clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed under the lock, a change made while binding
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object clickCodeClickLis = null;
        java.lang.Object clickDeleteClickLis = null;
        MeNameView.OnNameClickListener click = this.mClick;
        // Example: after setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both adapters
        // are refreshed. With a null listener both results stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // read click::onClearClick
                    clickDeleteClickLis = (((mDeleteListener == null) ? (mDeleteListener = new accountui.databinding.NameInputBinding.DeleteClickListener()) : mDeleteListener).setListener(click));
                    // read click::onCountryClick
                    clickCodeClickLis = (((mCodeListener == null) ? (mCodeListener = new accountui.databinding.NameInputBinding.CodeClickListener()) : mCodeListener).setListener(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier handler, so clearing the listener disables clicks
            // on both views.
            this.delete.setOnClickListener((android.view.View.OnClickListener) clickDeleteClickLis);
            this.code.setOnClickListener((android.view.View.OnClickListener) clickCodeClickLis);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
