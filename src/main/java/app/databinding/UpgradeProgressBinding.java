/*
 * Shows device upgrade progress. A StateFlow of upgrade progress drives the progress bar value,
 * the progress text, and the flags passed for the upgrade button, the bar and the text. Two click
 * listeners forward to an upgrade handler. setProgress registers the flow under local id 0, so
 * each new value reaches onFieldChange, sets bit 0x1 and schedules executeBindings. The handler is
 * only read when a click arrives, so changing it updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.vega.R;
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress;
import com.dorratec.vega.upgrade.UpgradeUtils;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements this listener interface because both listeners are PreventFastClickCallback instances
 * that call onClicked with source id 1 or 2.
 */
public class UpgradeProgressBinding extends MxUpgradeBinding implements  PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these four views are found by id; slots 0 to 4 are found through their binding
        // tags.
        sViewsWithIds.put(R.id.upgrade_title_text, 7);
        sViewsWithIds.put(R.id.device_list, 8);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_begin, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final ActionListener cancelClickListener;
    @Nullable
    public final ActionListener retryClickListener;

    public UpgradeProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UpgradeProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the progress flow at id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        this.btUpgrade.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new PreventFastClickCallback(this, 1);
        // The listeners exist before invalidateAll because the full-rebind pass attaches them; id
        // 1 goes to the back image and id 2 to the upgrade button.
        cancelClickListener = new PreventFastClickCallback(this, 2);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 sets the progress flow and 92 the handler; other ids return false. The progress value
        // must be a MutableStateFlow, or the cast fails.
        if (91 == variableId) {
            setProgress((kotlinx.coroutines.flow.MutableStateFlow<UpgradeProgress>) variable);
        }
        else if (92 == variableId) {
            setUpgradeHandler((MxDeviceUpgradeFragment.UpgradeDialogs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. On its own it wires the listeners, and through mask
                // 0x5 it also refreshes the progress views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeProgress((StateFlow<UpgradeProgress>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpgradeProgress(StateFlow<UpgradeProgress> Progress, int fieldId) {
        // fieldId 0 signals a new flow value; returning true asks the base class to rebind for bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgress(@Nullable kotlinx.coroutines.flow.MutableStateFlow<UpgradeProgress> Progress) {
        // Registration comes first, so the new flow is observed under id 0 and its later emissions
        // arrive in onChangeUpgradeProgress.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Progress);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setUpgradeHandler(@Nullable MxDeviceUpgradeFragment.UpgradeDialogs Proxy) {
        this.upgradeHandler = Proxy;
        synchronized(this) {
            // Bit 0x2 is in no mask that writes views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressGetValueIsUpgrading = false;
        java.lang.String upgradeUpgradeTextProgressValueGetContext = null;
        int progressGetValueProgress = 0;
        StateFlow<UpgradeProgress> progress = this.progress;
        UpgradeProgress progressGetValue = null;

        // 0x5 combines the progress bit and the full-rebind bit. A null flow or a null value
        // leaves progress at 0, upgrading false and the text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (progress != null) {
                    progressGetValue = progress.getValue();
                }
                // Example: a value reporting progress 40 and upgrading true sets the bar to 40. It
                // passes true to bindVisible for the bar and text, and to bindInvisible for the
                // upgrade button.
                if (progressGetValue != null) {
                    upgradeUpgradeTextProgressValueGetContext = UpgradeUtils.getProgressText(progressGetValue, getRoot().getContext());
                    progressGetValueProgress = progressGetValue.getProgress();
                    progressGetValueIsUpgrading = progressGetValue.isUpgrading();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The upgrade button gets the cancel listener (source 2) and the back image the retry
            // listener (source 1); both are set once per full rebind because they never change.
            BindingAdapterKt.bindPreventFastClick(this.btUpgrade, cancelClickListener);
            BindingAdapterKt.bindPreventFastClick(this.backImage, retryClickListener);
            // The back image is also passed to bindStatusBarTopMargin with 0 on each full rebind.
            BindingAdapterKt.bindStatusBarTopMargin(this.backImage, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindInvisible(this.btUpgrade, progressGetValueIsUpgrading);
            this.progressBar.setProgress(progressGetValueProgress);
            BindingAdapterKt.bindVisible(this.progressBar, progressGetValueIsUpgrading);
            TextViewBindingAdapter.setText(this.progressText, upgradeUpgradeTextProgressValueGetContext);
            BindingAdapterKt.bindVisible(this.progressText, progressGetValueIsUpgrading);
        }
    }
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the handler at click time and does nothing while it is null. Source 2
        // calls showUpgradeTip(true), and source 1 calls showProgressDialog.
        switch(sourceId) {
            case 2: {
                MxDeviceUpgradeFragment.UpgradeDialogs upgradeHandler = this.upgradeHandler;
                boolean upgradeHandlerJavaLangObjectNull = (upgradeHandler) != (null);
                if (upgradeHandlerJavaLangObjectNull) {
                    upgradeHandler.showUpgradeTip(true);
                }
                break;
            }
            case 1: {
                MxDeviceUpgradeFragment.UpgradeDialogs upgradeHandler = this.upgradeHandler;
                boolean upgradeHandlerJavaLangObjectNull = (upgradeHandler) != (null);
                if (upgradeHandlerJavaLangObjectNull) {
                    upgradeHandler.showProgressDialog();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 progress, 0x2 handler, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
