/*
 * Binds the edit-profile screen's views to a save handler. The constructor maps the inflated views
 * into a seven-slot array, hands the named ones to the parent class, and routes the save button
 * through a ClickCallback back into handleClick. Setting the handler only records it. The first
 * executeBindings pass, driven by the full-rebind flag from invalidateAll, sizes the name field
 * from the screen width and attaches the click listener and the toolbar margin.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import app.listener.ClickCallback;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.vega.R;
import com.dorratec.vega.me.profile.ProfileFragment;

import layer.LayerClickAdapterKt;

public class FragmentEditProfileBinding extends ProfileBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression, keyed by id to their slot in the bindings
        // array; slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.tip_text, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks a new save handler and 0x2 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentEditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[3]
                , (com.dorratec.vega.widget.RoundCircleImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags on the bound views frees the tag slot that mapBindings used to find
        // them.
        this.nameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to handleClick, which ignores it because the save button is the
        // only click source.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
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
        // Id 15 is the only id handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (15 == variableId) {
            setListener((com.dorratec.vega.me.profile.ProfileFragment.SaveHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same
        // handler even if setListener runs in between; with no handler the click is dropped.
        ProfileFragment.SaveHandler listener = this.listener;
        if (listener != null) {
            listener.save(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable com.dorratec.vega.me.profile.ProfileFragment.SaveHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings because the handler is read at click
            // time, so the rebind requested here writes nothing to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int nameInputWidth = 0;

        // With a screen 1080 pixels wide and dpToPx returning 120 for 40dp and 60 for 20dp, the
        // width is (1080 - 120) / 3 + 60 = 380; integer division drops any remainder.
        if ((dirtyFlags & 0x2L) != 0) {
            // a third of the screen width minus 40dp, plus 20dp
            nameInputWidth = (((Windows.getScreenSize(getRoot().getContext()).getWidth() - DensityUtils.dpToPx(40f)) / 3)) + DensityUtils.dpToPx(20f);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayerClickAdapterKt.setWidth(this.nameInput, nameInputWidth);
            this.saveButton.setOnClickListener(mCallback);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
