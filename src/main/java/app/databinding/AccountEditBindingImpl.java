package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountCodeViewModel;
import com.dorratec.vega.me.account.AccountMessages;
import com.dorratec.vega.me.account.AccountSetViewModel;
import com.dorratec.vega.widget.NameView;

import binding.BindingAdapterKt;

/**
 * Binds the bind/unbind phone or e-mail screen (layout fragment_bind_set_account) for
 * BindSetAccountFragment, as AccountPasswordBinding binds the sibling account_edit screen: the
 * arguments (userInfo) give the title and whether a dial code is shown, the view model's
 * codeSentState enables the submit text, and the two focus flags light the dividers.
 */
public class AccountEditBindingImpl extends AccountEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"divider_view", "divider_view"}, new int[]{5, 6}, new int[]{R.layout.divider_view, R.layout.divider_view});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout containerLayout;

    public AccountEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (MeGetCodeView) bindings[3]
            , (DividerBinding) bindings[6]
            , (DividerBinding) bindings[5]
            , (NameView) bindings[2]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[4]
        );
        this.codeView.setTag(null);
        setContainedBinding(this.dividerTwo);
        setContainedBinding(this.dividerOne);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView.setTag(null);
        this.toolbar.setTag(null);
        this.commitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerOne.setLifecycleOwner(lifecycleOwner);
        this.dividerTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return dividerOne.hasPendingBindings() || dividerTwo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        this.dividerOne.invalidateAll();
        this.dividerTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 2 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private void markDirty(long flag) {
        synchronized(this) {
            dirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setAccountState(@Nullable AccountSetViewModel accountState) {
        this.accountState = accountState;
        markDirty(0x2L);
    }

    @Override
    public void setLoginEnabled(@Nullable Boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
        markDirty(0x4L);
    }

    @Override
    public void setCodeEnabled(@Nullable Boolean codeEnabled) {
        this.codeEnabled = codeEnabled;
        markDirty(0x8L);
    }

    @Override
    public void setUserInfo(@Nullable AccountCodeViewModel userInfo) {
        this.userInfo = userInfo;
        markDirty(0x10L);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.codeView.setActionLanguage(AccountMessages.INSTANCE.getLanguageTag());
            this.codeView.setDarkMode(true);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if ((dirtyFlags & 0x50L) != 0 && userInfo != null) {
            this.toolbar.setTitle(userInfo.getTitleRes());
            this.nameView.setShowCode(userInfo.isPhoneMode());
        }
        if ((dirtyFlags & 0x43L) != 0) {
            LiveData<Boolean> codeSent = accountState != null ? accountState.getCodeSentState() : null;
            updateLiveDataRegistration(2, codeSent);
            boolean enabled = ViewDataBinding.safeUnbox(codeSent != null ? codeSent.getValue() : null);
            this.commitText.setAlpha(enabled ? 1.0f : 0.4f);
            this.commitText.setClickable(enabled);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.dividerOne.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.dividerTwo.setEnabled(codeEnabled);
        }
        executeBindingsOn(this.dividerOne);
        executeBindingsOn(this.dividerTwo);
    }
}
