/*
 * Concrete binding for an input dialog. It maps ten views into InputDialogBinding and keeps the OK
 * text view's enabled state and alpha in step with the EditText content, a maximum display width
 * and a flag for empty input. The two setters and the text watcher each set one dirty bit and
 * request a rebind. executeBindings then reads the current text and adds derived bits while it
 * decides the button state. Bit 0x8 from invalidateAll also attaches the watcher, so typing is
 * tracked only after the constructor's invalidateAll has been bound.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.util.StringUtils;

public class InputBinding extends InputDialogBinding {


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Fires on each edit of the input. It sets bit 0x4 so the next pass re-reads the text and
     * recomputes the OK button.
     */
    public InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //synchronizing with field mDirtyFlags
            synchronized(InputBinding.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };

    /**
     * Input bits: 0x1 max length, 0x2 showClear, 0x4 text edit, 0x8 full rebind; 0xf covers all
     * four. Derived bits 0x10 to 0x200 exist only inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    static {
        // Slots 2 to 9 come from these ids. Slots 0 and 1, the card and tvOk, are mapped without
        // an id entry here.
        sViewsWithIds.put(R.id.dialog_root, 2);
        sViewsWithIds.put(R.id.dialog_input, 3);
        sViewsWithIds.put(R.id.dialog_remove, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
    }

    public InputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Clears the mapping tag on the root card and OK view; the other views keep theirs.
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each accepted id is routed to its setter, so the dirty bit and change notification
        // follow; any other id returns false.
        if (62 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setShowClear((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields once so the whole pass sees consistent values.
        java.lang.Integer maxLength = this.maxLength;
        java.lang.Boolean allowEmpty = this.showClear;
        boolean okEnabled = true;
        boolean tvOkEnabled = false;
        Editable inputText;
        boolean hasText;

        if ((dirtyFlags & 0xfL) != 0) {
                inputText = this.etInput.getText();
                // Uses the trimmed length, so whitespace-only input such as three spaces counts as
                // empty.
                hasText = TextUtils.getTrimmedLength(inputText) > 0;
                if (hasText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        else {
                inputText = null;
                hasText = false;
        }
        // the length limit is only checked when there is text
        boolean withinLimit = (dirtyFlags & 0x200L) != 0
                && StringUtils.getDisplayWidth(inputText) <= ViewDataBinding.safeUnbox(maxLength);
        if ((dirtyFlags & 0xfL) != 0) {
                if (!hasText) {
                        withinLimit = false;
                }
                if (withinLimit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        else {
                withinLimit = false;
        }
        // safeUnbox turns a null Boolean into false, so an unset showClear never allows empty
        // input.
        boolean emptyAllowed = (dirtyFlags & 0x40L) != 0 ? ViewDataBinding.safeUnbox(allowEmpty) : false;
        float tvOkAlpha;
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: limit 10, width 12, empty allowed true gives OK disabled, since the
                // empty flag only decides for empty input.
                if (!withinLimit) {
                        // Worked case: empty text with showClear true gives withinLimit false,
                        // emptyAllowed true, so OK is enabled. A null maxLength unboxes to 0, so
                        // any non-empty text fails the limit and disables OK.
                        okEnabled = !hasText && emptyAllowed;
                }
                dirtyFlags |= okEnabled ? 0x20L : 0x10L;
                // A disabled OK is dimmed to 0.3 rather than hidden.
                tvOkAlpha = okEnabled ? 1.0f : 0.3f;
                tvOkEnabled = okEnabled;
        }
        else {
                tvOkAlpha = 0.0f;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches the watcher only on a full rebind, so it is installed once per
            // invalidateAll rather than on every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setAlpha needs API level 11, hence the guard; setEnabled below runs on any level.
            if(getBuildSdkInt() >= 11) {

                this.tvOk.setAlpha(tvOkAlpha);
            }
            this.tvOk.setEnabled(tvOkEnabled);
        }
    }

    @Override
    public void setShowClear(@Nullable java.lang.Boolean EnableEmptyInput) {
        this.showClear = EnableEmptyInput;
        synchronized(this) {
            // Sets only bit 0x2, but any bit inside 0xf makes the next pass recompute the button
            // from all inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxCharLength) {
        this.maxLength = MaxCharLength;
        synchronized(this) {
            // Bit 0x1 triggers the same full recompute; the new limit is compared against the
            // text's display width, not its character count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
}
