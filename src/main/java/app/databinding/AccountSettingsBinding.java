/*
 * Binds an account settings screen to an AccountViewModel and three Boolean flags through the
 * data-binding runtime. Setters and LiveData callbacks only store values and OR bits into
 * dirtyFlags under the object's lock. executeBindings() then takes a snapshot of those bits,
 * clears them and touches only the views whose masks match. The five LiveData values are
 * re-registered on observation slots 1 and 3 to 6 whenever the view model or the full-rebind bit
 * is dirty. The two included divider bindings are invalidated with this one, share its lifecycle
 * owner and run after its own views. Clicks on two views reach handleClick and flip the agreement
 * check box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountMessages;
import com.dorratec.vega.me.account.AccountViewModel;
import com.dorratec.vega.widget.NameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;

/**
 * Data-binding class for the account settings layout; each watched value owns one bit of
 * dirtyFlags, and executeBindings() re-applies only the views whose bits are set.
 */
public class AccountSettingsBinding extends RegisterBinding2 implements ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Routes clicks on tvAgree to handleClick with source id 2.
     */
    @Nullable
    public final View.OnClickListener mToggleListenerSecond;
    /**
     * Routes clicks on viewTermsClickableArea to handleClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mToggleListenerFirst;
    // Bit set of bindings that still need to be re-evaluated.
    public long dirtyFlags = ((long) -1);
    /**
     * Slot 0 of the bindings array; every other view field is handed to the superclass
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Fourteen binding slots in all. Slots 10 and 11 hold the two divider_view includes, and
        // VIEW_INDEX_MAP below places iv_header and cb_agree, which are found by id, at slots 12
        // and 13.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] includeLayouts = {"divider_view", "divider_view"};
        int[] includeIds = {10, 11};
        int[] includeDefaults = new int[2];
        includeDefaults[1] = R.layout.divider_view;
        includeDefaults[0] = R.layout.divider_view;
        INCLUDES.setIncludes(0, includeLayouts, includeIds, includeDefaults);
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.iv_header, 12);
        VIEW_INDEX_MAP.put(R.id.cb_agree, 13);
    }

    /**
     * mapBindings walks the inflated root and fills a 14-slot array by index, which the
     * three-argument constructor then casts into typed fields.
     */
    public AccountSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_INDEX_MAP));
    }

    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observation slots and matches cases 0 to 6 in
        // onFieldChange. Each cast relies on the slot order that mapBindings produced; for
        // example, slot 13 is the cb_agree check box from VIEW_INDEX_MAP.
        super(bindingComponent, root, 7, (CheckBox) bindings[13], (CheckBox) bindings[7], (MeGetCodeView) bindings[5], (DividerBinding) bindings[11], (DividerBinding) bindings[10], (ImageView) bindings[12], (NameView) bindings[4], (MaterialToolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8]);
        this.cbChange.setTag(null);
        this.cvCode.setTag(null);
        // Registers each include as a child of this binding, so it can be driven from here.
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.dividerOne);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mnvName.setTag(null);
        this.toolbar.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCommit.setTag(null);
        this.tvTitleContent.setTag(null);
        this.tvTopRight.setTag(null);
        this.viewTermsClickableArea.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are the source ids that handleClick switches on.
        this.mToggleListenerSecond = new ClickCallback(this, 2);
        this.mToggleListenerFirst = new ClickCallback(this, 1);
        // Marks every binding dirty, so the first executeBindings() pass sets every view.
        invalidateAll();
    }

    /**
     * Passes the same owner to both includes, so their own LiveData observation starts and stops
     * with this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerOne.setLifecycleOwner(lifecycleOwner);
        this.dividerTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are clear; pending work in
        // either divider makes the whole screen pending.
        return this.dividerOne.hasPendingBindings() || this.dividerTwo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the generated variable ids to setters. An unknown id returns false and changes
        // nothing, while a value of the wrong type fails at the cast.
        if (69 == variableId) {
            setAccount((AccountViewModel) variable);
        } else if (58 == variableId) {
            setCodeEnabled((Boolean) variable);
        } else if (21 == variableId) {
            setChangeEnabled((Boolean) variable);
        } else if (59 != variableId) {
            return false;
        } else {
            setAgreeTerms((Boolean) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 (0x800) is the "rebind everything" bit; every mask tested in executeBindings() includes
            // 0x800, so this one bit forces each view update.
            this.dirtyFlags = 2048L;
        }
        // The includes are invalidated as well. requestRebind() then schedules one pass, and that
        // pass also runs the includes through executeBindingsOn.
        this.dividerOne.invalidateAll();
        this.dividerTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through slot 0. Only fieldId 0 sets bit 1 and returns true. Bit 1, like divider bit
     * 4, is in no mask tested by executeBindings, so it only keeps hasPendingBindings true until
     * the next pass.
     */
    public final boolean onDividerTwoChanged(DividerBinding deviderTwo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit 2. Mask 0x882 in executeBindings picks it up to set tvTopRight's visibility.
     */
    public final boolean onGetCodeStatusChanged(androidx.lifecycle.MutableLiveData<GetCodeStatus> modelGetCodeStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDividerOneChanged(DividerBinding dividerOne, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8, read under mask 0x888 to set the cbChange text.
     */
    public final boolean onGetCodeByStringChanged(androidx.lifecycle.MutableLiveData<Integer> modelGetCodeByString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, bit 64, read under mask 0x8c0 for the commit text's alpha and clickability.
     */
    public final boolean onGetCodeCommitEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> modelGetCodeCommitEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 5, bit 32, read under mask 0x8a0 for mnvName.setShowCode.
     */
    public final boolean onGetCodeByPhoneChanged(androidx.lifecycle.MutableLiveData<Boolean> modelGetCodeByPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 4, bit 16, read under mask 0x890 for the tvTitleContent text.
     */
    public final boolean onGetCodeTitleChanged(androidx.lifecycle.MutableLiveData<Integer> modelGetCodeTitleContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration() or given by the included dividers: 0 and 2 are
        // dividers, 1 and 3 to 6 are view-model LiveData.
        switch (localFieldId) {
            case 0:
                return onDividerTwoChanged((DividerBinding) object, fieldId);
            case 1:
                return onGetCodeStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onDividerOneChanged((DividerBinding) object, fieldId);
            case 3:
                return onGetCodeByStringChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onGetCodeTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onGetCodeByPhoneChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onGetCodeCommitEnableChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setChangeEnabled(@Nullable Boolean darkMode) {
        // The value is stored before the bit is set and the rebind is requested, so the pass that
        // requestRebind() schedules reads the new value.
        this.mChangeEnabled = darkMode;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for another pass, and those bits are not lost.
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees one set of values.
        AccountViewModel accountViewModel = this.mAccount;
        Boolean codeEnabled = this.mCodeEnabled;
        Boolean changeEnabled = this.mChangeEnabled;
        Boolean lineTwoFocus = this.mAgreeTerms;
        int valCodeStatusRegisterViewVisibile;
        int valGetCodeByStringResId;
        int valTvTitleContentResId;
        boolean getCodeByPhoneGetValue;
        boolean codeCommitEnableGetValue;
        float codeCommitFloatByEnableGetValue;
        // 0x8fa is the union of the full-rebind bit, the view-model bit 128 and the five LiveData
        // bits. Example: after setAccount alone the snapshot is 0x80, and each sub-mask below
        // contains 0x80, so all five LiveData are re-registered and read. Dark mode (0xa00) is
        // left untouched.
        if ((0x8faL & dirtyFlags2) != 0L) {
            long statusDirty = dirtyFlags2 & 0x882L;
            if (statusDirty != 0L) {
                androidx.lifecycle.LiveData getCodeStatus;
                if (accountViewModel != null) {
                    // The LiveData is looked up again on each pass, so a new view model replaces
                    // the old observation. A null model passes null, which drops the registration
                    // on that slot.
                    getCodeStatus = accountViewModel.getCodeStatus();
                } else {
                    getCodeStatus = null;
                }
                // Registering before calling getValue() means a later change to this LiveData
                // reaches onFieldChange through slot 1.
                updateLiveDataRegistration(1, getCodeStatus);
                GetCodeStatus getCodeStatusGetValue = getCodeStatus != null ? (GetCodeStatus) getCodeStatus.getValue() : null;
                boolean codeStatusIsRegister = GetCodeStatus.REGISTER == getCodeStatusGetValue;
                if (statusDirty != 0L) {
                    if (codeStatusIsRegister) {
                        dirtyFlags2 |= 8192L;
                    } else {
                        dirtyFlags2 |= 4096L;
                    }
                }
                // The top-right text shows only while the status is REGISTER, and a null status
                // hides it.
                valCodeStatusRegisterViewVisibile = codeStatusIsRegister ? View.VISIBLE : View.GONE;
            } else {
                valCodeStatusRegisterViewVisibile = 0;
            }
            if ((dirtyFlags2 & 0x888L) != 0L) {
                androidx.lifecycle.LiveData getCodeByString;
                if (accountViewModel != null) {
                    getCodeByString = accountViewModel.getTipRes();
                } else {
                    getCodeByString = null;
                }
                updateLiveDataRegistration(3, getCodeByString);
                // safeUnbox turns a null value into 0, and a resource id of 0 skips the setText
                // call further down, so cbChange keeps its previous text.
                valGetCodeByStringResId = androidx.databinding.ViewDataBinding.safeUnbox(getCodeByString != null ? (Integer) getCodeByString.getValue() : null);
            } else {
                valGetCodeByStringResId = 0;
            }
            if ((dirtyFlags2 & 0x890L) != 0L) {
                androidx.lifecycle.LiveData getCodeTitleContent;
                if (accountViewModel != null) {
                    getCodeTitleContent = accountViewModel.getTitleRes();
                } else {
                    getCodeTitleContent = null;
                }
                updateLiveDataRegistration(4, getCodeTitleContent);
                valTvTitleContentResId = androidx.databinding.ViewDataBinding.safeUnbox(getCodeTitleContent != null ? (Integer) getCodeTitleContent.getValue() : null);
            } else {
                valTvTitleContentResId = 0;
            }
            if ((dirtyFlags2 & 0x8a0L) != 0L) {
                androidx.lifecycle.LiveData getCodeByPhone;
                if (accountViewModel != null) {
                    getCodeByPhone = accountViewModel.getPhoneLoginState();
                } else {
                    getCodeByPhone = null;
                }
                updateLiveDataRegistration(5, getCodeByPhone);
                getCodeByPhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(getCodeByPhone != null ? (Boolean) getCodeByPhone.getValue() : null);
            } else {
                getCodeByPhoneGetValue = false;
            }
            long commitEnableDirty = dirtyFlags2 & 0x8c0L;
            if (commitEnableDirty != 0L) {
                androidx.lifecycle.LiveData getCodeCommitEnable;
                if (accountViewModel != null) {
                    getCodeCommitEnable = accountViewModel.getCodeInputEnabled();
                } else {
                    getCodeCommitEnable = null;
                }
                updateLiveDataRegistration(6, getCodeCommitEnable);
                // A null value unboxes to false, which dims the commit text and makes it not
                // clickable.
                codeCommitEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(getCodeCommitEnable != null ? (Boolean) getCodeCommitEnable.getValue() : null);
                if (commitEnableDirty != 0L) {
                    if (codeCommitEnableGetValue) {
                        dirtyFlags2 |= 32768L;
                    } else {
                        dirtyFlags2 |= 16384L;
                    }
                }
                // Enabled gives full opacity 1.0 and disabled gives 0.4. For example,
                // codeInputEnabled false yields alpha 0.4 and clickable false.
                if (codeCommitEnableGetValue) {
                    codeCommitFloatByEnableGetValue = 1.0f;
                } else {
                    codeCommitFloatByEnableGetValue = 0.4f;
                }
            } else {
                codeCommitEnableGetValue = false;
                codeCommitFloatByEnableGetValue = 0.0f;
            }
        } else {
            // Every view update below is guarded by a sub-mask of 0x8fa or by its own setter mask,
            // so these defaults never reach a view.
            codeCommitEnableGetValue = false;
            valCodeStatusRegisterViewVisibile = 0;
            valGetCodeByStringResId = 0;
            valTvTitleContentResId = 0;
            getCodeByPhoneGetValue = false;
            codeCommitFloatByEnableGetValue = 0.0f;
        }
        // Each of the three plain Boolean setters pairs its own bit with 0x800: 0x900 for
        // codeEnabled, 0xa00 for changeEnabled and 0xc00 for agreeTerms. None of them depends on
        // the view model.
        long lineOneDirty = dirtyFlags2 & 0x900L;
        long darkModeDirty = dirtyFlags2 & 0xa00L;
        boolean darkModeEnabled;
        if (darkModeDirty != 0L) {
            // A null changeEnabled unboxes to false, so both views turn dark mode off when the
            // value is cleared.
            darkModeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(changeEnabled);
        } else {
            darkModeEnabled = false;
        }
        long lineTwoDirty = dirtyFlags2 & 0xc00L;
        if ((dirtyFlags2 & 0x888L) != 0L) {
            if (valGetCodeByStringResId != 0) this.cbChange.setText(valGetCodeByStringResId);
        }
        // Runs only on a full rebind: the language tag, the toolbar's status-bar margin and both
        // click listeners follow no observed value, so ordinary changes skip this block.
        if ((0x800L & dirtyFlags2) != 0L) {
            this.cvCode.setActionLanguage(AccountMessages.INSTANCE.getLanguageTag());
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
            this.tvAgree.setOnClickListener(this.mToggleListenerSecond);
            this.viewTermsClickableArea.setOnClickListener(this.mToggleListenerFirst);
        }
        if (darkModeDirty != 0L) {
            this.cvCode.setDarkMode(darkModeEnabled);
            this.mnvName.setDarkMode(darkModeEnabled);
        }
        if (lineTwoDirty != 0L) {
            // The Boolean is passed on as it is, null included; unlike changeEnabled it is not
            // unboxed.
            this.dividerTwo.setEnabled(lineTwoFocus);
        }
        if (lineOneDirty != 0L) {
            this.dividerOne.setEnabled(codeEnabled);
        }
        if ((dirtyFlags2 & 0x8a0L) != 0L) {
            this.mnvName.setShowCode(getCodeByPhoneGetValue);
        }
        if ((dirtyFlags2 & 0x8c0L) != 0L) {
            // setAlpha is guarded by the SDK level check, while clickability is set on every
            // level.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.tvCommit.setAlpha(codeCommitFloatByEnableGetValue);
            }
            this.tvCommit.setClickable(codeCommitEnableGetValue);
        }
        if ((dirtyFlags2 & 0x890L) != 0L) {
            if (valTvTitleContentResId != 0) this.tvTitleContent.setText(valTvTitleContentResId);
        }
        if ((dirtyFlags2 & 0x882L) != 0L) {
            this.tvTopRight.setVisibility(valCodeStatusRegisterViewVisibile);
        }
        // The includes run last, after this binding has pushed values such as setEnabled into
        // them.
        executeBindingsOn(this.dividerOne);
        executeBindingsOn(this.dividerTwo);
    }

    /**
     * Bit 256 is read under mask 0x900 to call dividerOne.setEnabled.
     */
    @Override
    public void setCodeEnabled(@Nullable Boolean lineOneFocus) {
        this.mCodeEnabled = lineOneFocus;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bit 1024 is read under mask 0xc00 to call dividerTwo.setEnabled.
     */
    @Override
    public void setAgreeTerms(@Nullable Boolean lineTwoFocus) {
        this.mAgreeTerms = lineTwoFocus;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Bit 128 is part of every view-model mask, so the next pass re-reads all five LiveData from
     * the new model. With null, each registration is dropped and each value unboxes to 0 or false.
     */
    @Override
    public void setAccount(@Nullable AccountViewModel model) {
        this.mAccount = model;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    // Both click sources toggle the agreement check box.
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from viewTermsClickableArea and source 2 from tvAgree. Any other id, or a
        // missing cbAgree, does nothing. The toggle reads the current state and sets its inverse,
        // so checked becomes unchecked.
        if (sourceId != 1) {
            if (sourceId == 2 && this.cbAgree != null) {
                this.cbAgree.isChecked();
                this.cbAgree.setChecked(!this.cbAgree.isChecked());
            }
        } else if (this.cbAgree != null) {
            this.cbAgree.isChecked();
            this.cbAgree.setChecked(!this.cbAgree.isChecked());
        }
    }
}
