/*
 * Binds the colour-temperature edit card. It shows a title and a value text with the CCT and, when
 * enabled, a GM value. It tints a preview image from CCT and GM, and routes cancel and OK taps to
 * a TipAction. Each setter stores its value, marks a bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Bit 0x40 means a full rebind and is part of every view check, so the first pass sets
 * every view and both click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickCallback;
import app.regulate.BindingAdapters;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.CctModifyTipDialogFragment;

@SuppressWarnings("unchecked")
public class CctModifyBinding extends CctModifyTipBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final CardView cardView;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-change bits guarded by this object's lock: 0x1 title, 0x2 enabled, 0x4 tint, 0x10
     * cct, 0x20 tipDialog and 0x40 full rebind. 0x80 and 0x100 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    public CctModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots are mapped. Slots 6 to 8 are found through viewsWithIds and the rest
        // through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public CctModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2], (View) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[7]);
        // All bits are set for construction, then invalidateAll below narrows them to 0x40.
        this.dirtyFlags = -1L;
        // Clearing the tag drops the binding marker that was used to find this view, leaving the
        // tag free.
        this.previewImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cancelText.setTag(null);
        this.nameText.setTag(null);
        this.okText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Schedules the first pass, so the texts and listeners are applied even if no variable is
        // ever set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unrecognised id
        // changes nothing and returns false.
        if (71 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setEnabled((Boolean) variable);
        } else if (36 == variableId) {
            setTint((Integer) variable);
        } else if (151 == variableId) {
            setViewModel((ColorMatchingViewModel) variable);
        } else if (9 == variableId) {
            setCct((Integer) variable);
        } else if (32 == variableId) {
            setTipDialog((CctModifyTipDialogFragment.TipAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Name) {
        this.title = Name;
        synchronized (this) {
            // Bit 0x1 triggers only the nameText update in executeBindings, through mask 0x41.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean EnableGm) {
        this.enabled = EnableGm;
        synchronized (this) {
            // Bit 0x2 feeds only the value text (mask 0x56), because enabled decides whether the
            // GM part is appended.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTint(@Nullable Integer Gm) {
        this.tint = Gm;
        synchronized (this) {
            // Bit 0x4 refreshes both the value text and the preview tint (masks 0x56 and 0x54).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ColorMatchingViewModel XColorMatchingViewModel) {
        this.viewModel = XColorMatchingViewModel;
    }
    @Override
    public void setCct(@Nullable Integer Cct) {
        this.cct = Cct;
        synchronized(this) {
            // Bit 0x10 likewise refreshes both the value text and the preview image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTipDialog(@Nullable CctModifyTipDialogFragment.TipAction EventProxy) {
        this.tipDialog = EventProxy;
        synchronized(this) {
            // Bit 0x20 is in no executeBindings mask, because handleClick reads tipDialog at tap
            // time rather than binding it into a view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, since every check in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the dismiss call on the
                // same object, even if tipDialog is replaced in between.
                final CctModifyTipDialogFragment.TipAction tipDialogCancel = tipDialog;
                // tipDialog != null
                if (tipDialogCancel != null) {
                    tipDialogCancel.dismiss();
                }
                break;
            }
            case 2: {
                final CctModifyTipDialogFragment.TipAction tipDialogConfirm = tipDialog;
                // tipDialog != null
                if (tipDialogConfirm != null) {
                    tipDialogConfirm.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String title = this.title;
        final Boolean enabled = this.enabled;
        final Integer tint = this.tint;
        final Integer cct = this.cct;
        boolean enabledJavaLangBooleanFalse = false;
        String cctConjointCctK_1 = null;
        String valueTextCctConjointCctKEnabledAndGm = null;
        // Mask 0x56 covers enabled, tint, cct and full rebind, which are all the inputs of the
        // value text.
        if ((dirtyFlags & 0x56L) != 0) {
            // read enabled
            enabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabled);
            final String cctConjointCctK = "CCT: " + cct;
            // dirty flag
            if ((dirtyFlags & 0x56L) != 0) {
                if (enabledJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            cctConjointCctK_1 = cctConjointCctK + "K";
        }
        // The GM suffix is built only when bit 0x100 was set, meaning enabled is true. Otherwise
        // it stays null and is never appended.
        final String gmEnabledAndGm = ((dirtyFlags & 0x100L) != 0) ? "，GM: " + tint : null;
        if ((dirtyFlags & 0x56L) != 0) {
            // Example: cct 5600, enabled true and tint 3 give "CCT: 5600K，GM: 3". With enabled
            // false the text is just "CCT: 5600K".
            valueTextCctConjointCctKEnabledAndGm = cctConjointCctK_1 + (!enabledJavaLangBooleanFalse ? "" : gmEnabledAndGm);
        }
        // Mask 0x54 (tint, cct, full) excludes enabled, so toggling enabled leaves the preview
        // image untouched.
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.bindCctGm(this.previewImage, cct, tint);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelText.setOnClickListener(mCallback1);
            this.okText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextCctConjointCctKEnabledAndGm);
        }
    }

    static {
        // Maps the views that carry no binding expression to slots 6 to 8. These match the
        // TextView cast in slot 6 and the View casts in slots 7 and 8 passed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_text, 6);
        viewsWithIds.put(R.id.first_divider, 7);
        viewsWithIds.put(R.id.second_divider, 8);
    }
}
