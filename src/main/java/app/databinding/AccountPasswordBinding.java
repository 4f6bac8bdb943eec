/*
 * Keeps the password-account screen's views in step with an AccountSetViewModel and two Boolean
 * flags. Each setter or observed LiveData change ORs one bit into dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the LiveData values whose
 * bits are set, and pushes them into the check box, name view, commit text and the two included
 * divider bindings. Bit 0x100, set by invalidateAll, is part of every mask, so the first pass
 * after construction writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountMessages;
import com.dorratec.vega.me.account.AccountSetViewModel;
import com.dorratec.vega.widget.NameView;

import binding.BindingAdapterKt;

public class AccountPasswordBinding extends AccountEditBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Pending-change bits of the observed fields and variables
    public long dirtyFlags = -1L;
    static {
        // Root slot 0 includes two divider_view layouts, placed in binding slots 6 and 7; with 8
        // slots in all, mapBindings fills an array indexed 0 to 7 that the second constructor
        // unpacks.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"divider_view", "divider_view"}, new int[]{6, 7}, new int[]{R.layout.divider_view, R.layout.divider_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout containerLayout;

    public AccountPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AccountPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, matching cases 0 to 4 of
        // onFieldChange and the slot ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[4]
            , (MeGetCodeView) bindings[3]
            , (DividerBinding) bindings[7]
            , (DividerBinding) bindings[6]
            , (NameView) bindings[2]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[5]
        );
        // Each mapped view's tag is cleared once mapBindings has used it to find the view.
        this.changeCheck.setTag(null);
        this.codeView.setTag(null);
        // Marks both divider bindings as contained in this one; executeBindings finishes each pass
        // by running them.
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.dividerOne);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView.setTag(null);
        this.toolbar.setTag(null);
        this.commitText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with just bit 0x100, queuing a full first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The dividers get the same owner so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerOne.setLifecycleOwner(lifecycleOwner);
        this.dividerTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or either included divider still has work, since both are
        // executed as part of this binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividerOne.hasPendingBindings()) {
            return true;
        }
        if (dividerTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so the caller can tell the variable was not handled
        // here; for example id 59 with Boolean.TRUE goes to setCodeSent.
        if (142 == variableId) {
            setUser((AccountSetViewModel) variable);
        }
        else if (59 == variableId) {
            setCodeSent((Boolean) variable);
        }
        else if (58 == variableId) {
            setSaveEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x100 is in every mask executeBindings tests, so
            // any single bits it drops are covered anyway.
            dirtyFlags = 0x100L;
        }
        this.dividerOne.invalidateAll();
        this.dividerTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1, 3, 4) or to a contained
        // divider (0, 2); each handler turns it into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onDividerTwoChanged((DividerBinding) object, fieldId);
            case 1 :
                return onGetCodeEnableChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onDividerOneChanged((DividerBinding) object, fieldId);
            case 3 :
                return onGetCodeByPhoneChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onPasswordChangeAbleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSaveEnabled(@Nullable Boolean LineOneFocus) {
        // The field is written before the bit, so a pass that picks up 0x80 reads the new value;
        // 0x80 only drives dividerOne.setEnabled.
        this.saveEnabled = LineOneFocus;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCodeSent(@Nullable Boolean LineTwoFocus) {
        // Bit 0x40 feeds this value to dividerTwo.setEnabled on the next pass.
        this.codeSent = LineTwoFocus;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable AccountSetViewModel Vm) {
        // Bit 0x20 is in every LiveData mask, so a new view model makes the next pass re-read and
        // re-register all three of its LiveData.
        this.user = Vm;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    private boolean onDividerTwoChanged(DividerBinding dividerTwo, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit; other field ids return false and
        // ask for no rebind.
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGetCodeEnableChanged(LiveData<Boolean> getCodeEnable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerOneChanged(DividerBinding dividerOne, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGetCodeByPhoneChanged(LiveData<Boolean> getCodeByPhone, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChangeAbleChanged(LiveData<Boolean> passwordChangeAble, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags ;
        // Bits are taken and zeroed under the lock, so a change that arrives during this pass sets
        // a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountSetViewModel vm = this.user;
        Boolean lineTwoFocus = this.codeSent;
        Boolean lineOneFocus = this.saveEnabled;
        float commitTextGetAlpha = 0f;
        boolean getCodeByPhoneGetValue ;
        boolean passwordChangeAbleGetValue ;
        boolean getCodeEnableGetValue ;
        String changeCheckText ;

        // 0x13a is 0x100 | 0x20 | 0x10 | 0x8 | 0x2, the bits of everything read from the view
        // model; a pass caused only by 0x40 or 0x80 skips this block.
        if ((dirtyFlags & 0x13aL) != 0) {
            long getCodeEnableDirty = dirtyFlags & 0x122L;
            if (getCodeEnableDirty != 0) {
                LiveData getCodeEnableLiveData = null ;
                if (vm != null) {
                    getCodeEnableLiveData = vm.getCodeSentState();
                }
                // Registering at slot 1 ties later value changes of this LiveData to
                // onGetCodeEnableChanged and bit 0x2; with no view model the LiveData is null and
                // safeUnbox turns the missing value into false.
                updateLiveDataRegistration(1, getCodeEnableLiveData);
                getCodeEnableGetValue = ViewDataBinding.safeUnbox(getCodeEnableLiveData != null ? (Boolean) getCodeEnableLiveData.getValue() : null);
                if (getCodeEnableDirty != 0) {
                    dirtyFlags |= getCodeEnableGetValue ? 0x1000L : 0x800L;
                }
                // Example: true gives alpha 1.0 and a clickable commit text; false or no value
                // gives 0.4 and a commit text that is not clickable.
                commitTextGetAlpha = getCodeEnableGetValue ? 1.0f : 0.4f;
            } else {
                getCodeEnableGetValue = false ;
            }
            long getCodeByPhoneDirty = dirtyFlags & 0x128L;
            if (getCodeByPhoneDirty != 0) {
                LiveData getCodeByPhoneLiveData = null ;
                if (vm != null) {
                    getCodeByPhoneLiveData = vm.getPhoneModeState();
                }
                updateLiveDataRegistration(3, getCodeByPhoneLiveData);
                getCodeByPhoneGetValue = ViewDataBinding.safeUnbox(getCodeByPhoneLiveData != null ? (Boolean) getCodeByPhoneLiveData.getValue() : null);
                if (getCodeByPhoneDirty != 0) {
                    dirtyFlags |= getCodeByPhoneGetValue ? 0x400L : 0x200L;
                }
                // true picks the mobile-code string, false the email-code string; the text and
                // nameView.setShowCode are both written under mask 0x128.
                changeCheckText = this.changeCheck.getResources().getString(getCodeByPhoneGetValue ? R.string.str_enter_mobile_code_default : R.string.str_enter_email_code_default_2);
            } else {
                getCodeByPhoneGetValue = false ;
                changeCheckText = null ;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData<Boolean> passwordChangeAbleLiveData = null ;
                if (vm != null) {
                    passwordChangeAbleLiveData = vm.getBindComplete();
                }
                updateLiveDataRegistration(4, passwordChangeAbleLiveData);
                passwordChangeAbleGetValue = ViewDataBinding.safeUnbox(passwordChangeAbleLiveData != null ? passwordChangeAbleLiveData.getValue() : null);
            } else {
                passwordChangeAbleGetValue = false ;
            }
        } else {
            passwordChangeAbleGetValue = false ;
            getCodeEnableGetValue = false ;
            getCodeByPhoneGetValue = false ;
            commitTextGetAlpha = 0f ;
            changeCheckText = null ;
        }
        long lineTwoFocusDirty = dirtyFlags & 0x140L;
        long lineOneFocusDirty = dirtyFlags & 0x180L;

        if ((dirtyFlags & 0x130L) != 0) {
            // The check box's shown state follows the bind-complete value observed at slot 4,
            // under mask 0x130.
            BindingAdapterKt.bindVisible(this.changeCheck, passwordChangeAbleGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.changeCheck, changeCheckText);
            this.nameView.setShowCode(getCodeByPhoneGetValue);
        }
        // One-time setup on the first pass
        if ((dirtyFlags & 0x100L) != 0) {
            // Applied only when 0x100 is set, so these fixed settings are written on full passes
            // and left alone by partial ones.
            this.codeView.setActionLanguage(AccountMessages.INSTANCE.getLanguageTag());
            this.codeView.setDarkMode(true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if (lineTwoFocusDirty != 0) {
            this.dividerTwo.setEnabled(lineTwoFocus);
        }
        if (lineOneFocusDirty != 0) {
            this.dividerOne.setEnabled(lineOneFocus);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Alpha is only set on SDK 11 and up, while clickability is set on every level.
            if (getBuildSdkInt() >= 11) {
                this.commitText.setAlpha(commitTextGetAlpha);
            }
            this.commitText.setClickable(getCodeEnableGetValue);
        }
        // Included dividers run after this binding's own writes, within the same pass.
        executeBindingsOn(this.dividerOne);
        executeBindingsOn(this.dividerTwo);
    }
}
