/*
 * Binds one benefit row from a PrimeBenefitsItemUi: an icon, a name, a description and four text
 * views, with the item's vertical-layout setting choosing which pair of texts is visible. The item
 * is a plain variable with no observed fields: setPrimeBenefit sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings redraws the content on either bit and reapplies the text gradients
 * only on bit 2. All text and the drawable are resolved through the root view's context at bind
 * time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

public class ItemPrimeBenefitsBinding extends PrimeBenefitBinding2 {
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemPrimeBenefitsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, and no view is located by id alone.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemPrimeBenefitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4]);
        // Immediately replaced by the full-rebind bit that invalidateAll sets.
        this.mDirtyFlags = -1L;
        this.benefitIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.benefitName.setTag(null);
        this.benefitDescription.setTag(null);
        this.bottomText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the primeBenefit variable is accepted, under the same id setPrimeBenefit passes to
        // notifyPropertyChanged.
        if (22 == variableId) {
            setPrimeBenefit((PrimeBenefitsItemUi) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind marker; mask 3 also contains it, so a full pass redraws the
            // content as well as the gradients.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.PrimeBenefitBinding2
    public void setPrimeBenefit(@androidx.annotation.Nullable PrimeBenefitsItemUi data) {
        // Stored before the flag so the requested bind reads the new item.
        this.primeBenefit = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrimeBenefitsItemUi data = this.primeBenefit;
        // 3 = 1|2: a new item or a full rebind.
        long dirtyFlags2 = 3 & dirtyFlags;
        String dataBenefitDesc = null;
        String dataPrimeText = null;
        boolean vertical = false;
        Drawable dataBenefitIcon = null;
        String dataBenefitName = null;
        String dataBenefitExtraText = null;
        // A null item leaves every value null and vertical false, so the icon and all texts are
        // cleared.
        if (dirtyFlags2 != 0 && data != null) {
            dataBenefitDesc = data.benefitDescription(getRoot().getContext());
            dataPrimeText = data.plusUnitText(getRoot().getContext());
            dataBenefitIcon = data.benefitsDrawable(getRoot().getContext());
            dataBenefitName = data.nameText(getRoot().getContext());
            dataBenefitExtraText = String.valueOf(data.getOrdinaryValue());
            vertical = data.getPrimeBenefits().getTextIsVerticalLayout();
        }
        if (dirtyFlags2 != 0) {
            this.benefitIcon.setImageDrawable(dataBenefitIcon);
            TextViewBindingAdapter.setText(this.benefitName, dataBenefitName);
            TextViewBindingAdapter.setText(this.benefitDescription, dataBenefitDesc);
            // Every text view always gets its text; only visibility depends on vertical. topText
            // and leftText carry the ordinary value, and bottomText and rightText the plus-unit
            // text.
            BindingAdapterKt.bindVisible(this.bottomText, vertical);
            TextViewBindingAdapter.setText(this.bottomText, dataPrimeText);
            BindingAdapterKt.bindGone(this.leftText, vertical);
            TextViewBindingAdapter.setText(this.leftText, dataBenefitExtraText);
            BindingAdapterKt.bindGone(this.rightText, vertical);
            TextViewBindingAdapter.setText(this.rightText, dataPrimeText);
            BindingAdapterKt.bindVisible(this.topText, vertical);
            TextViewBindingAdapter.setText(this.topText, dataBenefitExtraText);
        }
        // The gradients depend only on color resources, not on the item, so they are applied once
        // per full rebind instead of on every item change.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapterKt.bindTextGradient(this.benefitName, androidx.databinding.ViewDataBinding.getColorFromResource(this.benefitName, R.color.prime_gradient_start), androidx.databinding.ViewDataBinding.getColorFromResource(this.benefitName, R.color.prime_gradient_end));
            BindingAdapterKt.bindTextGradient(this.bottomText, androidx.databinding.ViewDataBinding.getColorFromResource(this.bottomText, R.color.prime_gradient_start), androidx.databinding.ViewDataBinding.getColorFromResource(this.bottomText, R.color.prime_gradient_end));
            BindingAdapterKt.bindTextGradient(this.leftText, androidx.databinding.ViewDataBinding.getColorFromResource(this.leftText, R.color.prime_gradient_start), androidx.databinding.ViewDataBinding.getColorFromResource(this.leftText, R.color.prime_gradient_end));
            BindingAdapterKt.bindTextGradient(this.rightText, androidx.databinding.ViewDataBinding.getColorFromResource(this.rightText, R.color.prime_gradient_start), androidx.databinding.ViewDataBinding.getColorFromResource(this.rightText, R.color.prime_gradient_end));
            BindingAdapterKt.bindTextGradient(this.topText, androidx.databinding.ViewDataBinding.getColorFromResource(this.topText, R.color.prime_gradient_start), androidx.databinding.ViewDataBinding.getColorFromResource(this.topText, R.color.prime_gradient_end));
        }
    }
}
