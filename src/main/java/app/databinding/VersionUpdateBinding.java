/*
 * Binds an update dialog to a VersionInfo and an ignored flag held by UpdateDialogBinding. The two
 * setters set bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings
 * turns the snapshot into the version and description texts and into the visibility of the
 * no-update button and of the ignore checkbox and label. A forced update hides btNoUpdate and both
 * ignore views, whatever the ignored flag holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapterKt;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.update.VersionInfo;

public class VersionUpdateBinding extends UpdateDialogBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 0x1 is ignored, 0x2 versionInfo and 0x4 a full rebind. 0x8 and 0x10 are set only on
     * the local copy in executeBindings. All bits start set until the constructor's invalidateAll
     * stores 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 6 through 9 are found by id. Slots 1 through 5 are the tagged views whose tags the
        // constructor clears.
        viewIds.put(AppResources.id.tv_update_title, 6);
        viewIds.put(AppResources.id.btn_update, 7);
        viewIds.put(AppResources.id.pb_update, 8);
        viewIds.put(AppResources.id.tv_update_progress, 9);
    }

    public VersionUpdateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, VersionUpdateBinding.includedLayouts, VersionUpdateBinding.viewIds));
    }

    public VersionUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[7], (AppCompatCheckBox) bindings[3], (ProgressBar) bindings[8], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[1]);
        this.btNoUpdate.setTag(null);
        this.cbIgnore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIgnore.setTag(null);
        this.tvUpdateContent.setTag(null);
        this.tvUpdateVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch (variableId) {
            // 43 and 139 are the generated ids for ignored and versionInfo; they must match the
            // ids passed to notifyPropertyChanged below.
            case 43:
                setIgnored((Boolean) variable);
                return true;
            case 139:
                setVersionInfo((VersionInfo) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setIgnored(@androidx.annotation.Nullable Boolean value) {
        // Stored in the superclass field that executeBindings reads, so the scheduled pass sees
        // the new value.
        super.ignored = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setVersionInfo(@androidx.annotation.Nullable VersionInfo value) {
        this.versionInfo = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean ignoreOptValue = super.ignored;
        VersionInfo versionInfoValue = this.versionInfo;
        // Mask 7 matches any of the three bits, so the force state and the ignore visibility are
        // recomputed on every pass that has a flag set.
        long versionFlags = dirtyFlags & 7L;
        String versionInfoDescription = null;
        boolean hideIgnore = false;
        boolean isForceUpdate;
        String versionInfoVersionName;
        if (versionFlags != 0L) {
            // Bit 0x2 or 0x4 refreshes the texts. With a null versionInfo, both strings stay null
            // and the text views are set to null.
            if ((dirtyFlags & 6L) != 0L && versionInfoValue != null) {
                versionInfoDescription = versionInfoValue.getDescription();
                versionInfoVersionName = versionInfoValue.getVersionName();
            } else {
                versionInfoVersionName = null;
            }
            if (versionInfoValue != null) {
                // Read whenever any bit is set, because both the ignore visibility and btNoUpdate
                // depend on it. A null versionInfo counts as not forced.
                isForceUpdate = versionInfoValue.getForce();
            } else {
                isForceUpdate = false;
            }
            if (versionFlags != 0L) {
                if (isForceUpdate) {
                    // Bit 0x10 marks a forced update and 0x8 a normal one. Only 0x8 is tested
                    // below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            versionInfoVersionName = null;
            isForceUpdate = false;
        }
        // The ignored flag is unboxed only for a normal update. safeUnbox turns null into false,
        // so a null flag gives notIgnoreOpt true and hides the ignore views.
        boolean notIgnoreOpt = (dirtyFlags & 8L) != 0L ? !ViewDataBinding.safeUnbox(ignoreOptValue) : false;
        long ignoreFlags = dirtyFlags & 7L;
        if (ignoreFlags != 0L) {
            // Example: force false with ignored TRUE gives hideIgnore false, so cbIgnore and
            // tvIgnore stay shown. Force true gives hideIgnore true whatever ignored holds.
            if (isForceUpdate) {
                hideIgnore = true;
            } else {
                hideIgnore = notIgnoreOpt;
            }
        }
        // Only versionInfo or a full rebind reaches these writes. A setIgnored call alone leaves
        // the texts and btNoUpdate as they are.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapterKt.bindGone(this.btNoUpdate, isForceUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateContent, versionInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateVersion, versionInfoVersionName);
        }
        if (ignoreFlags != 0L) {
            BindingAdapterKt.bindGone(this.cbIgnore, hideIgnore);
            BindingAdapterKt.bindGone(this.tvIgnore, hideIgnore);
        }
    }
}
