/*
 * Binds the set-password screen to an AccountViewModel and a passVisible flag. The view model's
 * LiveData for the commit enable state, the title resource and the hint resource are registered in
 * slots 0 to 2 whenever they are read. Their changes then come back through onFieldChange and set
 * narrow dirty bits. executeBindings takes the bits under the lock and updates only the views
 * whose inputs changed: the commit text's alpha and clickability, the title, the pass view's hint
 * and dark mode, and the back button's top margin.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapterKt;

import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.R;
import com.dorratec.vega.me.account.AccountViewModel;

/**
 * Binds the set-password screen. Bits in dirtyFlags: 0x1 commit enable, 0x2 code title, 0x4 password
 * hint, 0x8 viewModel, 0x10 passVisible, 0x20 full rebind.
 */
public class FragmentSetPasswordBinding extends AccountPassBinding2 {
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Places the header image and divider into slots 5 and 6 of the 7-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header_image, 5);
        viewIdMap.put(R.id.divider, 6);
    }

    public FragmentSetPasswordBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, viewIdMap));
    }

    public FragmentSetPasswordBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the number of local-field slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (ImageView) bindings[5], (MePassView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[6]);
        // invalidateAll replaces this -1 with 0x20 alone.
        this.dirtyFlags = -1L;
        this.ivBack.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.mePassView.setTag(null);
        this.commitText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeCodeTitle(final androidx.lifecycle.MutableLiveData<Integer> modelGetCodeTitleContent, final int fieldId) {
        // Only field id 0 (the whole value changed) marks the title bit; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCommitEnable(final androidx.lifecycle.MutableLiveData<Boolean> modelSetPassCommitEnable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCommitText(final androidx.lifecycle.MutableLiveData<Integer> modelSetPassCommitText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 69 routes to setViewModel and 21 to setPassVisible; any other id returns
        // false.
        if (69 == variableId) {
            this.setViewModel((AccountViewModel) variable);
        } else {
            if (21 != variableId) {
                return false;
            }
            this.setPassVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this assignment makes the next pass
            // update all bound views.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 holds getPasswordActive, slot 1 getTitleRes and slot 2 getHintRes, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCommitEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeCodeTitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return this.onChangeCommitText((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setPassVisible(@Nullable final Boolean darkMode) {
        // Stores the flag and marks 0x10; the pass view's dark mode changes only on the next pass.
        this.mPassVisible = darkMode;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final AccountViewModel model) {
        // Marks 0x8, which every LiveData mask in executeBindings includes, so all three LiveData
        // are re-read and re-registered.
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel viewModel = this.mViewModel;
        final Boolean passVisible = this.mPassVisible;
        float commitAlpha = 0.0F;
        int titleTextRes;
        int commitTextRes;
        boolean commitEnabled;
        // 0x2F means any LiveData bit, the view model or a full rebind is set.
        if ((0x2FL & dirtyFlags) != 0L) {
            final long enableFlags = dirtyFlags & 0x29L;
            if (enableFlags != 0L) {
                androidx.lifecycle.LiveData liveCommitEnable;
                if (viewModel != null) {
                    liveCommitEnable = viewModel.getPasswordActive();
                } else {
                    liveCommitEnable = null;
                }
                // Re-registering on each read moves the observer to the current view model's
                // LiveData; a null view model unregisters slot 0.
                this.updateLiveDataRegistration(0, liveCommitEnable);
                commitEnabled = ViewDataBinding.safeUnbox(liveCommitEnable != null ? (Boolean) liveCommitEnable.getValue() : null);
                if (enableFlags != 0L) {
                    dirtyFlags |= commitEnabled ? 128L : 64L;
                }
                // A disabled commit button is drawn semi-transparent.
                commitAlpha = commitEnabled ? 1.0F : 0.4F;
            } else {
                commitAlpha = 0.0F;
                commitEnabled = false;
            }
            if ((dirtyFlags & 0x2AL) != 0L) {
                androidx.lifecycle.LiveData liveCodeTitle;
                if (viewModel != null) {
                    liveCodeTitle = viewModel.getTitleRes();
                } else {
                    liveCodeTitle = null;
                }
                this.updateLiveDataRegistration(1, liveCodeTitle);
                // A null LiveData or null value unboxes to resource id 0.
                titleTextRes = ViewDataBinding.safeUnbox(liveCodeTitle != null ? (Integer) liveCodeTitle.getValue() : null);
            } else {
                titleTextRes = 0;
            }
            if ((dirtyFlags & 0x2CL) != 0L) {
                androidx.lifecycle.LiveData liveCommitText;
                if (viewModel != null) {
                    liveCommitText = viewModel.getHintRes();
                } else {
                    liveCommitText = null;
                }
                this.updateLiveDataRegistration(2, liveCommitText);
                commitTextRes = ViewDataBinding.safeUnbox(liveCommitText != null ? (Integer) liveCommitText.getValue() : null);
            } else {
                commitTextRes = 0;
            }
        } else {
            commitTextRes = 0;
            titleTextRes = 0;
            commitEnabled = false;
        }
        final long passFlags = dirtyFlags & 0x30L;
        // A null passVisible unboxes to false, so the pass view gets setDarkMode(false).
        final boolean darkMode = passFlags != 0L ? ViewDataBinding.safeUnbox(passVisible) : false;
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapterKt.bindStatusBarTopMargin(this.ivBack, 0);
        }
        if (passFlags != 0L) {
            this.mePassView.setDarkMode(darkMode);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // View.setAlpha exists from API 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.commitText.setAlpha(commitAlpha);
            }
            // Clickability follows the same flag as alpha, so a commit text drawn at 0.4 ignores
            // taps.
            this.commitText.setClickable(commitEnabled);
        }
        if ((dirtyFlags & 0x2CL) != 0L) {
            // The hint resource id is turned into a string through the pass view's resources
            // before it is set.
            this.mePassView.setTextHint(this.mePassView.getResources().getString(commitTextRes));
        }
        if ((dirtyFlags & 0x2AL) != 0L) {
            this.titleText.setText(titleTextRes);
        }
    }
}
