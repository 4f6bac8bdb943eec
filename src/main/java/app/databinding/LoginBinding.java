/*
 * Binds the login layout to an AccountViewModel and three Boolean values held by RegisterBinding,
 * plus two included divider bindings. Each setter and each LiveData change handler ORs one bit
 * into dirtyFlags and requests a rebind. executeBindings snapshots the bits, re-reads and
 * re-registers only the LiveData whose bit or the account bit is set, and writes only the views
 * those bits govern. The dividers share the lifecycle owner, invalidation, pending checks and
 * execution with this binding. Two ClickCallback listeners with source ids 2 and 1 sit on tvAgree
 * and viewTermsClickableArea, and handleClick toggles cbAgree for either id.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountMessages;
import com.dorratec.vega.me.account.AccountViewModel;
import com.dorratec.vega.widget.NameView;
import adapters.BindingAdapters;

public class LoginBinding extends RegisterBinding implements ClickCallback.ClickHandler {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickCallbackOne;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickCallbackTwo;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 and 0x2 are the two dividers, and 0x4, 0x8 and 0x10 are the three account
     * LiveData. 0x20 is account, 0x40 passVisible, 0x80 agreeChecked, 0x100 codeVisible and 0x200
     * a full rebind. All bits start set until the constructor's invalidateAll stores 0x200.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public LoginBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids observed, matching onFieldChange cases 0 through
        // 4. Slot indices come from the includes and id tables in the static block.
        super(bindingComponent, root, 5, (CheckBox) bindings[16], (CheckBox) bindings[6], (MeGetCodeView) bindings[3], (DividerBinding) bindings[12], (DividerBinding) bindings[11], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[14], (LinearLayout) bindings[17], (NameView) bindings[2], (MePassView) bindings[4], (MaterialToolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[13], (View) bindings[8]);
        this.cbChange.setTag(null);
        this.cvCode.setTag(null);
        // Ties each included divider binding to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.dividerOne);
        this.ivRegisterEmail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mnvName.setTag(null);
        this.mpvPass.setTag(null);
        this.toolbar.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCommit.setTag(null);
        this.tvForgetPass.setTag(null);
        this.viewTermsClickableArea.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values that handleClick branches on.
        this.onClickCallbackOne = new ClickCallback(this, 2);
        this.onClickCallbackTwo = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both dividers, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerOne.setLifecycleOwner(lifecycleOwner);
        this.dividerTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 rather than OR-ing it drops pending partial bits. That is harmless
            // because 0x200 is part of every mask tested in executeBindings, so all views are
            // rewritten anyway.
            this.dirtyFlags = 0x200L;
        }
        this.dividerOne.invalidateAll();
        this.dividerTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either divider also counts as pending for this binding.
        if (this.dividerOne.hasPendingBindings()) {
            return true;
        }
        if (this.dividerTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes each variable id to its setter, which sends the same id to notifyPropertyChanged.
        // Unknown ids return false.
        switch (variableId) {
            case 21:
                setAgreeChecked((Boolean) variable);
                return true;
            case 58:
                setPassVisible((Boolean) variable);
                return true;
            case 59:
                setCodeVisible((Boolean) variable);
                return true;
            case 69:
                setAccount((AccountViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAgreeChecked(@androidx.annotation.Nullable Boolean darkMode) {
        // The parameter named darkMode is stored as agreeChecked. Bit 0x80 then makes
        // executeBindings pass its unboxed value to setDarkMode on cvCode, mnvName and mpvPass.
        super.agreeChecked = darkMode;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPassVisible(@androidx.annotation.Nullable Boolean lineOneFocus) {
        // Stored as passVisible. Bit 0x40 makes executeBindings hand the value to
        // dividerOne.setEnabled.
        this.passVisible = lineOneFocus;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setCodeVisible(@androidx.annotation.Nullable Boolean lineTwoFocus) {
        // Stored as codeVisible. Bit 0x100 routes the value to dividerTwo.setEnabled.
        super.codeVisible = lineTwoFocus;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setAccount(@androidx.annotation.Nullable AccountViewModel model) {
        // Bit 0x20 is in masks 0x224, 0x228 and 0x230. A new model therefore makes executeBindings
        // re-read all three LiveData and move the observers to the new model's instances.
        super.account = model;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public final boolean onLoginCommitEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> loginCommitEnable, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind. Any other fieldId
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onGetCodeByPhoneChanged(androidx.lifecycle.MutableLiveData<Boolean> getCodeByPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoginByCodeChanged(androidx.lifecycle.MutableLiveData<Boolean> loginByCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onDividerTwoChanged(DividerBinding dividerTwoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onDividerOneChanged(DividerBinding dividerOneBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under. Slots 0 and 1 receive the
        // DividerBinding objects, and slots 2, 3 and 4 are the LiveData registered by
        // updateLiveDataRegistration in executeBindings. Each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onDividerTwoChanged((DividerBinding) object, fieldId);
            case 1:
                return onDividerOneChanged((DividerBinding) object, fieldId);
            case 2:
                return onLoginByCodeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onGetCodeByPhoneChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onLoginCommitEnableChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set while this pass runs
            // start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel modelValue = super.account;
        Boolean lineOneFocusValue = super.passVisible;
        Boolean darkModeValue = super.agreeChecked;
        Boolean lineTwoFocusValue = super.codeVisible;
        boolean loginByCode;
        String cbChangeText;
        boolean notLoginByCode;
        boolean getCodeByPhone;
        Drawable ivRegisterEmailDrawable;
        boolean loginCommitEnable;
        float tvCommitAlpha;
        // 0x23c combines the account bit, the three LiveData bits and the full-rebind bit. If none
        // of them is set, the LiveData are neither read nor re-registered.
        if ((0x23cL & dirtyFlags) != 0L) {
            long loginByCodeFlags = dirtyFlags & 0x224L;
            if (loginByCodeFlags != 0L) {
                androidx.lifecycle.LiveData modelLoginByCode;
                if (modelValue != null) {
                    // The getAgreementAccepted value becomes loginByCode. True shows cvCode and
                    // the code-mode label. False shows mpvPass, tvForgetPass and the password-mode
                    // label.
                    modelLoginByCode = modelValue.getAgreementAccepted();
                } else {
                    modelLoginByCode = null;
                }
                // Registering in slot 2 replaces any earlier observer in that slot, and a null
                // model stops observing the old LiveData. Later changes arrive as onFieldChange
                // case 2.
                updateLiveDataRegistration(2, modelLoginByCode);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so
                // password mode is shown in each of those cases.
                loginByCode = ViewDataBinding.safeUnbox(modelLoginByCode != null ? (Boolean) modelLoginByCode.getValue() : null);
                if (loginByCodeFlags != 0L) {
                    dirtyFlags |= loginByCode ? 32768L : 16384L;
                }
                cbChangeText = this.cbChange.getResources().getString(loginByCode ? R.string.login_mode_code : R.string.login_mode_password);
                notLoginByCode = !loginByCode;
            } else {
                cbChangeText = null;
                loginByCode = false;
                notLoginByCode = false;
            }
            long getCodeByPhoneFlags = dirtyFlags & 0x228L;
            if (getCodeByPhoneFlags != 0L) {
                androidx.lifecycle.LiveData modelGetCodeByPhone;
                if (modelValue != null) {
                    modelGetCodeByPhone = modelValue.getPhoneLoginState();
                } else {
                    modelGetCodeByPhone = null;
                }
                updateLiveDataRegistration(3, modelGetCodeByPhone);
                getCodeByPhone = ViewDataBinding.safeUnbox(modelGetCodeByPhone != null ? (Boolean) modelGetCodeByPhone.getValue() : null);
                if (getCodeByPhoneFlags != 0L) {
                    dirtyFlags |= getCodeByPhone ? 2048L : 1024L;
                }
                Context ivRegisterEmailContext;
                int drawableId;
                // Phone state selects ic_get_code_phone, otherwise ic_get_code_email. The drawable
                // is loaded through AppCompatResources with the image view's own context.
                if (getCodeByPhone) {
                    ivRegisterEmailContext = this.ivRegisterEmail.getContext();
                    drawableId = R.drawable.ic_get_code_phone;
                } else {
                    ivRegisterEmailContext = this.ivRegisterEmail.getContext();
                    drawableId = R.drawable.ic_get_code_email;
                }
                ivRegisterEmailDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRegisterEmailContext, drawableId);
            } else {
                ivRegisterEmailDrawable = null;
                getCodeByPhone = false;
            }
            long loginCommitEnableFlags = dirtyFlags & 0x230L;
            if (loginCommitEnableFlags != 0L) {
                androidx.lifecycle.LiveData modelLoginCommitEnable;
                if (modelValue != null) {
                    modelLoginCommitEnable = modelValue.getLoginActive();
                } else {
                    modelLoginCommitEnable = null;
                }
                updateLiveDataRegistration(4, modelLoginCommitEnable);
                loginCommitEnable = ViewDataBinding.safeUnbox(modelLoginCommitEnable != null ? (Boolean) modelLoginCommitEnable.getValue() : null);
                if (loginCommitEnableFlags != 0L) {
                    dirtyFlags |= loginCommitEnable ? 8192L : 4096L;
                }
                // Example: getLoginActive holding true gives alpha 1.0 and a clickable tvCommit.
                // False or null gives alpha 0.4 and a tvCommit that is not clickable.
                tvCommitAlpha = loginCommitEnable ? 1.0f : 0.4f;
            } else {
                // These fallbacks never reach a view, because the writes below test the same mask
                // that skipped this branch.
                tvCommitAlpha = 0.0f;
                loginCommitEnable = false;
            }
        } else {
            // Defaults only. Every view write that would use them is guarded by a mask that
            // includes one of the bits found clear here.
            cbChangeText = null;
            ivRegisterEmailDrawable = null;
            tvCommitAlpha = 0.0f;
            loginCommitEnable = false;
            loginByCode = false;
            notLoginByCode = false;
            getCodeByPhone = false;
        }
        // Each of these masks pairs one setter bit with 0x200, so a setter updates only its own
        // views while a full rebind updates all of them.
        long lineOneFocusFlags = dirtyFlags & 0x240L;
        long darkModeFlags = dirtyFlags & 0x280L;
        boolean darkMode;
        if (darkModeFlags != 0L) {
            darkMode = ViewDataBinding.safeUnbox(darkModeValue);
        } else {
            darkMode = false;
        }
        long lineTwoFocusFlags = dirtyFlags & 0x300L;
        // The label text and the visibility of cvCode, mpvPass and tvForgetPass are written in one
        // step, from loginByCode and its negation.
        if ((dirtyFlags & 0x224L) != 0L) {
            BindingAdapters.setTextHtml(this.cbChange, cbChangeText, true, null);
            BindingAdapterKt.bindVisible(this.cvCode, loginByCode);
            BindingAdapterKt.bindVisible(this.mpvPass, notLoginByCode);
            BindingAdapterKt.bindVisible(this.tvForgetPass, notLoginByCode);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // These values depend on no variable, so they are applied only on a full rebind: the
            // language tag, the toolbar margin and the two click listeners.
            this.cvCode.setActionLanguage(AccountMessages.INSTANCE.getLanguageTag());
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
            this.tvAgree.setOnClickListener(this.onClickCallbackOne);
            this.viewTermsClickableArea.setOnClickListener(this.onClickCallbackTwo);
        }
        if (darkModeFlags != 0L) {
            this.cvCode.setDarkMode(darkMode);
            this.mnvName.setDarkMode(darkMode);
            this.mpvPass.setDarkMode(darkMode);
        }
        if (lineTwoFocusFlags != 0L) {
            this.dividerTwo.setEnabled(lineTwoFocusValue);
        }
        if (lineOneFocusFlags != 0L) {
            this.dividerOne.setEnabled(lineOneFocusValue);
        }
        if ((dirtyFlags & 0x228L) != 0L) {
            this.ivRegisterEmail.setImageDrawable(ivRegisterEmailDrawable);
            this.mnvName.setShowCode(getCodeByPhone);
        }
        if ((dirtyFlags & 0x230L) != 0L) {
            // setAlpha is behind an API-level check. Below Honeycomb, only clickability changes.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.tvCommit.setAlpha(tvCommitAlpha);
            }
            this.tvCommit.setClickable(loginCommitEnable);
        }
        // Runs any pending divider bindings after this binding's own views are written.
        executeBindingsOn(this.dividerOne);
        executeBindingsOn(this.dividerTwo);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        CompoundButton compoundButton;
        // Ids 1 and 2 both flip cbAgree, so a tap on tvAgree or on the terms area toggles the
        // checkbox. A null cbAgree is skipped.
        if (sourceId != 1) {
            if (sourceId == 2 && (compoundButton = super.cbAgree) != null) {
                compoundButton.isChecked();
                super.cbAgree.setChecked(!super.cbAgree.isChecked());
            }
        } else {
            CompoundButton compoundButton2 = super.cbAgree;
            if (compoundButton2 != null) {
                compoundButton2.isChecked();
                super.cbAgree.setChecked(!super.cbAgree.isChecked());
            }
        }
    }

    static {
        // Both includes use divider_view. They are placed under the root (index 0) into slots 11
        // and 12, out of 19 slots in total.
        int[] layoutIds = new int[2];
        layoutIds[0] = R.layout.divider_view;
        layoutIds[1] = R.layout.divider_view;
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"divider_view", "divider_view"}, new int[]{11, 12}, layoutIds);
        // Untagged views are located by id into slots 13 through 18.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_login_title, 13);
        sparseIntArray.put(R.id.iv_login_logo, 14);
        sparseIntArray.put(R.id.tv_agree_label, 15);
        sparseIntArray.put(R.id.cb_agree, 16);
        sparseIntArray.put(R.id.ll_other_login, 17);
        sparseIntArray.put(R.id.iv_other_login, 18);
        viewIds = sparseIntArray;
    }
}
