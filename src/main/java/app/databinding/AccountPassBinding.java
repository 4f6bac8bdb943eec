/*
 * Binds the account password screen to an AccountSetViewModel set through setAccount. The view
 * model's getUnbindFlag() LiveData is observed in registration slot 0, and its Boolean value
 * decides how opaque the commit text is and whether it can be clicked. Setters and the LiveData
 * observer only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates only the views they cover. On the first pass it also puts the pass view into
 * dark mode and sets the toolbar's status-bar top margin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountSetViewModel;

public class AccountPassBinding extends AccountPasswordBinding2 {
    /**
     * Entry point at inflation. mapBindings walks the inflated tree into a six-slot array: binding
     * tags give slots 0 to 3, and sViewsWithIds gives the id-only views in slots 4 and 5. The
     * array then goes to the three-argument constructor.
     */
    public AccountPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
    }

    /**
     * Pending-work bits: 0x1 means the observed LiveData changed, 0x2 means a new account was set,
     * and 0x4 marks the first pass. The constructor's invalidateAll() replaces the -1 start value
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AccountPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MePassView) bindings[2], (MaterialToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passView.setTag(null);
        this.toolbar.setTag(null);
        this.commitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the first-pass bit. Because 0x4 lies inside the 0x7 mask, the first pass
            // also reads the LiveData and sets up the commit text, even with no account. It then
            // falls to alpha 0.4 and not clickable.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setAccount((AccountSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePassCommitEnable((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePassCommitEnable(androidx.lifecycle.MutableLiveData<Boolean> ModelSetPassCommitEnable, int fieldId) {
        // LiveData observers report field id 0 when the value itself changes. Any other id marks
        // nothing and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable AccountSetViewModel Model) {
        this.account = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under one lock. A change that arrives during this pass
            // therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountSetViewModel account = this.account;
        long modelDirty = dirtyFlags & 0x7L;
        boolean commitEnable;
        float commitAlpha;
        if (modelDirty != 0L) {
            Boolean missing = null;
            LiveData setPassCommitEnable;
            if (account != null) {
                setPassCommitEnable = account.getUnbindFlag();
            } else {
                setPassCommitEnable = null;
            }
            // Moves the slot 0 observer to the current LiveData. Passing null when there is no
            // account removes any earlier observer.
            updateLiveDataRegistration(0, setPassCommitEnable);
            // Worked example: a null account, or a LiveData holding null, unboxes to false. That
            // gives alpha 0.4 and a commit text that cannot be clicked. A value of true gives
            // alpha 1.0 and a clickable commit text.
            commitEnable = ViewDataBinding.safeUnbox(setPassCommitEnable != null ? (Boolean) setPassCommitEnable.getValue() : missing);
            if (modelDirty != 0L) {
                dirtyFlags |= commitEnable ? 16L : 8L;
            }
            // dim the commit button while it is disabled
            commitAlpha = commitEnable ? 1.0F : 0.4F;
        } else {
            commitAlpha = 0.0F;
            commitEnable = false;
        }
        // Runs on the first pass only, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.passView.setDarkMode(true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.commitText.setAlpha(commitAlpha);
            }
            this.commitText.setClickable(commitEnable);
        }
    }
}
