/*
 * Binds a MutableStateFlow of PrimeStatusUi and a PrimeFragment.ClickProxy to a detail screen.
 * setPrimeState registers the flow in observer slot 0, so each emission reaches onFieldChange,
 * sets bit 1 and schedules executeBindings. That pass reads the current value and writes the
 * button text, two text views and an end drawable on userName. Clicks on the back icon and the
 * activate button pass through two PreventFastClickCallback wrappers tagged 1 and 2, and onClicked
 * routes them to the listener as it stands at click time. Constant styling is applied only on a
 * full invalidate.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeStatusUi;
import com.dorratec.vega.me.prime.detail.PrimeFragment;
import com.dorratec.vega.widget.RoundCircleImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrimeDetailBinding2 extends PrimeDetailBinding implements PreventFastClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 8 to 17 are for views found by id; mapBindings fills 18 slots in all.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Nullable
    public final ActionListener clickListener2;

    @Nullable
    public final ActionListener clickListener1;
    /**
     * Bit 1 means the flow was set or emitted, bit 2 that a listener was set, bit 4 a full
     * invalidate; 8 and 16 are local branch markers inside executeBindings.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.prime_header_view, 8);
        viewIdMap.put(R.id.prime_image, 9);
        viewIdMap.put(R.id.prime_avatar, 10);
        viewIdMap.put(R.id.prime_image_first, 11);
        viewIdMap.put(R.id.prime_image_second, 12);
        viewIdMap.put(R.id.prime_image_third, 13);
        viewIdMap.put(R.id.prime_list, 14);
        viewIdMap.put(R.id.prime_line_first, 15);
        viewIdMap.put(R.id.prime_line_second, 16);
        viewIdMap.put(R.id.prime_tip, 17);
    }

    public PrimeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    public PrimeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observer slots, used only by the state flow.
        super(bindingComponent, root, 1, (Button) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (RoundCircleImageView) bindings[10], (RecyclerView) bindings[14], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[16], (View) bindings[15], (View) bindings[8]);
        this.dirtyFlags = -1L;
        this.activatePrimeButton.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primeLabelThree.setTag(null);
        this.primeLabelFive.setTag(null);
        this.primeDescription.setTag(null);
        this.titleText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // The wrappers must exist before invalidateAll, because the pass it schedules attaches
        // them to their views.
        this.clickListener2 = new PreventFastClickCallback(this, 2);
        this.clickListener1 = new PreventFastClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 22 goes to setPrimeState and id 15 to setListener; any other id returns false.
        if (22 == variableId) {
            setPrimeState((kotlinx.coroutines.flow.MutableStateFlow) variable);
            return true;
        } else if (15 != variableId) {
            return false;
        } else {
            setListener((PrimeFragment.ClickProxy) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks in executeBindings (5 and 4), so a full pass rewrites the
            // texts and reattaches click handlers and styling.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeData(kotlinx.coroutines.flow.MutableStateFlow<PrimeStatusUi> Data, int fieldId) {
        // Only whole-object notifications (field id 0) mark work.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // Source 1 is the back icon's wrapper and 2 the activate button's; other ids are ignored,
        // as is any click while listener is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            PrimeFragment.ClickProxy clickProxy = this.listener;
            if (!(clickProxy != null)) {
                return;
            }
            clickProxy.onActivateClick();
            return;
        }
        PrimeFragment.ClickProxy clickProxy2 = this.listener;
        if (!(clickProxy2 != null)) {
            return;
        }
        clickProxy2.onBackClick();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the state flow, is the only observed slot.
        return localFieldId != 0 ? false : onChangeData((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }

    @Override // app.databinding.PrimeDetailBinding
    public void setListener(@Nullable PrimeFragment.ClickProxy ClickProxy) {
        this.listener = ClickProxy;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings; onClicked reads the listener at click time,
            // so no view needs rebinding.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // app.databinding.PrimeDetailBinding
    public void setPrimeState(@Nullable kotlinx.coroutines.flow.MutableStateFlow<PrimeStatusUi> Data) {
        // Registration happens here, replacing whatever flow slot 0 held; passing null drops the
        // observer.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Data);
        this.primeState = Data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so an emission during the pass marks the next
            // one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        kotlinx.coroutines.flow.MutableStateFlow<PrimeStatusUi> flow = this.primeState;
        // Mask 5 is bit 1 (state) or bit 4 (full invalidate).
        long stateDirty = dirty & 5L;
        String buttonText = null;
        String description;
        String label;
        Drawable drawable;
        if (stateDirty != 0L) {
            PrimeStatusUi value = flow != null ? flow.getValue() : null;
            boolean isPrime;
            // Texts are built with the root view's context; a null flow or null value leaves all
            // three texts null, which empties the views.
            if (value != null) {
                isPrime = value.isUnion();
                description = value.stateText(getRoot().getContext());
                label = value.cardTitleText(getRoot().getContext());
                buttonText = value.buttonText(getRoot().getContext());
            } else {
                isPrime = false;
                buttonText = null;
                description = null;
                label = null;
            }
            if (stateDirty != 0L) {
                // Branch marker only; 16 and 8 are not tested later.
                dirty |= isPrime ? 16L : 8L;
            }
            // The end drawable appears only when isUnion() is true; otherwise null removes it.
            drawable = isPrime ? AppCompatResources.getDrawable(this.userName.getContext(), R.drawable.x_60_C14900) : null;
        } else {
            drawable = null;
            description = null;
            label = null;
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.activatePrimeButton, buttonText);
            TextViewBindingAdapter.setText(this.primeLabelFive, label);
            TextViewBindingAdapter.setText(this.primeDescription, description);
            TextViewBindingAdapter.setDrawableEnd(this.userName, drawable);
        }
        // Bit 4 comes only from invalidateAll or the constructor's initial -1, so click handlers
        // and gradients are attached once per full invalidate.
        if ((dirty & 4) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.activatePrimeButton, this.clickListener2);
            BindingAdapterKt.bindPreventFastClick(this.backIcon, this.clickListener1);
            // Each label gets a gradient between two color resources, both resolved through that
            // label's context.
            BindingAdapterKt.bindTextGradient(this.primeLabelThree, getColorFromResource(this.primeLabelThree, R.color.white), getColorFromResource(this.primeLabelThree, R.color.x_40_white));
            BindingAdapterKt.bindTextGradient(this.primeLabelFive, getColorFromResource(this.primeLabelFive, R.color.white), getColorFromResource(this.primeLabelFive, R.color.x_40_white));
            BindingAdapterKt.bindStatusBarTopMargin(this.titleText, 0);
        }
    }
}
