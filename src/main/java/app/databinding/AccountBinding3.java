/*
 * Binds an account code screen's views to three nullable variables and two Boolean flags, and
 * nests two divider_view bindings. Each setter stores its value, ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings takes a snapshot of the flags, clears them, and updates only
 * the views whose mask overlaps the snapshot. The code-sent LiveData from the account model is
 * observed as local field 1, so its changes also set a dirty bit through onFieldChange. The two
 * divider bindings share lifecycle owner, invalidation and pending state with this one, and they
 * run after the parent's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountCodeViewModel;
import com.dorratec.vega.me.account.AccountMessages;
import com.dorratec.vega.me.account.AccountSetViewModel;
import com.dorratec.vega.widget.NameView;

import binding.BindingAdapterKt;
import text.ResourceTextAdapter;

public class AccountBinding3 extends AccountEditBinding {
    /**
     * Seven binding slots; the static block registers two divider_view includes at slots 5 and 6
     * inside the view at slot 0.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    /**
     * No view is looked up by id; mapBindings finds every slot through layout tags and the
     * includes.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final ConstraintLayout containerLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 128. Bits: 1
     * dividerTwo, 2 code-sent LiveData, 4 dividerOne, 8 userInfo, 16 codeEnabled, 32 accountState,
     * 64 loginEnabled, 128 full rebind.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"divider_view", "divider_view"}, new int[]{5, 6}, new int[]{R.layout.divider_view, R.layout.divider_view});
    }

    public AccountBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills a seven-element array indexed by slot; the other
        // constructor casts those entries to the concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AccountBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three ids that onFieldChange handles.
        super(bindingComponent, root, 3, (MeGetCodeView) bindings[3], (DividerBinding) bindings[6], (DividerBinding) bindings[5], (NameView) bindings[2], (MaterialToolbar) bindings[1], (TextView) bindings[4]);
        this.codeView.setTag(null);
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.dividerOne);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView.setTag(null);
        this.toolbar.setTag(null);
        this.commitText.setTag(null);
        setRootTag(root);
        // Called last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both dividers so any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerOne.setLifecycleOwner(lifecycleOwner);
        this.dividerTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the child checks run outside it. A child with
        // pending work makes this return true even when this binding is clean.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.dividerOne.hasPendingBindings()) {
            return true;
        } else if (this.dividerTwo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards earlier partial bits. Bit 128 is in every mask in
            // executeBindings, so the next pass refreshes all views.
            this.dirtyFlags = 128;
        }
        this.dividerOne.invalidateAll();
        this.dividerTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is dividerTwo, 1 is the code-sent LiveData registered in
        // executeBindings, and 2 is dividerOne. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onDividerTwoChanged((DividerBinding) object, fieldId);
            case 1:
                return onCommitEnableChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onDividerOneChanged((DividerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDividerTwoChanged(DividerBinding DeviderTwo, int fieldId) {
        // Only fieldId 0 is acted on; any other property id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onCommitEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> AccountModelGetCodeCommitEnable, int fieldId) {
        // Bit 2 is in the 162 mask, so the commit text's alpha and clickability are recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onDividerOneChanged(DividerBinding DividerOne, int fieldId) {
        // Bits 4 and 1 appear in none of the masks in executeBindings. Setting them only marks
        // this binding pending; the divider itself is refreshed by executeBindingsOn.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each accepted id is the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (142 == variableId) {
            setUserInfo((AccountCodeViewModel) variable);
        } else if (59 == variableId) {
            setCodeEnabled((Boolean) variable);
        } else if (1 == variableId) {
            setAccountState((AccountSetViewModel) variable);
        } else if (58 == variableId) {
            setLoginEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAccountState(@androidx.annotation.Nullable AccountSetViewModel AccountModel) {
        // Bit 32 is in the 162 mask, so a new account model makes the code-sent LiveData be
        // re-registered against it.
        this.accountState = AccountModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int codeRes = 0;
        float tvCommitAgeHint = 0.0f;
        boolean codeSend = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and gets its own later pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountCodeViewModel vm = this.userInfo;
        Boolean lineTwoFocus = this.codeEnabled;
        AccountSetViewModel accountModel = this.accountState;
        Boolean lineOneFocus = this.loginEnabled;
        boolean phoneMode = false;
        // 136 is 128 plus 8, so this runs on a full rebind or a new userInfo. A null vm leaves
        // codeRes at 0 and phoneMode false.
        if ((dirtyFlags & 136) != 0 && vm != null) {
            codeRes = vm.getSubtitleRes();
            phoneMode = vm.isPhoneMode();
        }
        // 162 is 128 plus 32 plus 2: a full rebind, a new account model, or a LiveData change. The
        // registration moves the observer to the current LiveData, or drops it when accountModel
        // is null.
        if ((dirtyFlags & 162) != 0) {
            androidx.lifecycle.LiveData commitEnableData = accountModel != null ? accountModel.getCodeSentState() : null;
            updateLiveDataRegistration(1, commitEnableData);
            // safeUnbox turns null into false, so a missing model or an unset LiveData leaves the
            // commit text dimmed and not clickable.
            codeSend = ViewDataBinding.safeUnbox(commitEnableData != null ? (Boolean) commitEnableData.getValue() : null);
            if ((dirtyFlags & 162) != 0) {
                dirtyFlags |= codeSend ? 512 : 256;
            }
            // Example: true gives alpha 1.0 and a clickable commit text; false or null gives 0.4
            // and no clicks.
            if (codeSend) {
                tvCommitAgeHint = 1.0f;
            } else {
                tvCommitAgeHint = 0.4f;
            }
        }
        // Runs only on a full rebind. The language tag, dark mode and toolbar margin are set here
        // and skipped on partial passes.
        if ((128 & dirtyFlags) != 0) {
            this.codeView.setActionLanguage(AccountMessages.INSTANCE.getLanguageTag());
            this.codeView.setDarkMode(true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        // 144 is 128 plus 16, the codeEnabled bit; 192 below is 128 plus 64, the loginEnabled bit.
        if ((144 & dirtyFlags) != 0) {
            this.dividerTwo.setEnabled(lineTwoFocus);
        }
        if ((dirtyFlags & 192) != 0) {
            this.dividerOne.setEnabled(lineOneFocus);
        }
        if ((dirtyFlags & 136) != 0) {
            this.nameView.setShowCode(phoneMode);
            // A resource id of 0 means there is no subtitle, so null is passed instead of calling
            // getString, which throws for id 0.
            ResourceTextAdapter.bindText(this.commitText, codeRes == 0 ? null : getRoot().getContext().getString(codeRes), true, null);
        }
        if ((dirtyFlags & 162) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.commitText.setAlpha(tvCommitAgeHint);
            }
            this.commitText.setClickable(codeSend);
        }
        // The children run after the parent's views so their own pending changes, including those
        // from invalidateAll, are applied in the same pass.
        executeBindingsOn(this.dividerOne);
        executeBindingsOn(this.dividerTwo);
    }

    @Override
    public void setLoginEnabled(@androidx.annotation.Nullable Boolean LineOneFocus) {
        this.loginEnabled = LineOneFocus;
        synchronized (this) {
            // Bit 64 only feeds the 192 mask, so only dividerOne's enabled state is rebound.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setCodeEnabled(@androidx.annotation.Nullable Boolean LineTwoFocus) {
        this.codeEnabled = LineTwoFocus;
        synchronized (this) {
            // Bit 16 only feeds the 144 mask, so only dividerTwo is touched.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@androidx.annotation.Nullable AccountCodeViewModel Vm) {
        this.userInfo = Vm;
        synchronized (this) {
            // Bit 8 feeds the 136 mask, which refreshes the name view's code display and the
            // commit text's subtitle.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
}
