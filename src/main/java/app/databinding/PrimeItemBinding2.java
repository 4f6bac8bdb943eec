/*
 * Fills one benefit row from a PrimeBenefitsItemUi: two icons, the name, the description and two
 * label groups, one for the plus values and one for the ordinary values. setItem stores the item
 * and marks bit 1. invalidateAll marks bit 2, which reruns the item block and also paints text
 * gradients on the name and the three plus labels. Texts and drawables come from item methods that
 * take the root view's context, and the visibility of the labels depends on the item's
 * textIsVerticalLayout flag. A null item blanks every text and icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

public class PrimeItemBinding2 extends BenefitItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public PrimeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen views: index 0 is the root, slots 11, 12 and 13 come from the id map
        // in the static block, and the rest are handed to the parent by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PrimeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[13], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.hasBenefitIcon.setTag(null);
        this.notBenefitIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitName.setTag(null);
        this.benefitDescription.setTag(null);
        this.hasBenefitLabel.setTag(null);
        this.hasBenefitLabel1.setTag(null);
        this.hasBenefitLabel2.setTag(null);
        this.notBenefitLabel.setTag(null);
        this.notBenefitLabel1.setTag(null);
        this.notBenefitLabel2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PrimeBenefitsItemUi itemUi = this.mItem;
        // 3 is 1|2, so either a new item or a full rebind refreshes the views that depend on the
        // item.
        long itemDirty = 3L & dirtyFlags;
        String notLabel;
        String description;
        Drawable notIcon;
        String notLabel2;
        String hasLabel2;
        String notValue;
        Drawable hasIcon;
        String name;
        String hasLabel;
        String hasValue;
        boolean textIsVerticalLayout;
        // When the item is null, the else branch leaves every value null or false, so the setters
        // below clear the views instead of keeping old content.
        if (itemDirty != 0L && itemUi != null) {
            notLabel = itemUi.ordinaryUnitText(this.getRoot().getContext());
            description = itemUi.benefitDescription(this.getRoot().getContext());
            notIcon = itemUi.benefitsDrawable(this.getRoot().getContext());
            notLabel2 = itemUi.unitLabel(this.getRoot().getContext());
            // The same unitLabel text is used as the second label of both groups.
            hasLabel2 = itemUi.unitLabel(this.getRoot().getContext());
            // String.valueOf turns each numeric value into its text form before it is bound.
            notValue = String.valueOf(itemUi.getOrdinaryValue());
            hasIcon = itemUi.plusBenefitsDrawable(this.getRoot().getContext());
            name = itemUi.nameText(this.getRoot().getContext());
            hasLabel = itemUi.plusUnitText(this.getRoot().getContext());
            hasValue = String.valueOf(itemUi.getPlusValue());
            // getPrimeBenefits() is used directly, so a bound item must carry a benefits object.
            textIsVerticalLayout = itemUi.getPrimeBenefits().getTextIsVerticalLayout();
        } else {
            notLabel = null;
            textIsVerticalLayout = false;
            hasValue = null;
            description = null;
            notIcon = null;
            notLabel2 = null;
            hasLabel2 = null;
            notValue = null;
            hasIcon = null;
            name = null;
            hasLabel = null;
        }

        if (itemDirty != 0L) {
            this.hasBenefitIcon.setImageDrawable(hasIcon);
            this.notBenefitIcon.setImageDrawable(notIcon);
            TextViewBindingAdapter.setText(this.benefitName, name);
            TextViewBindingAdapter.setText(this.benefitDescription, description);
            // In each group the unit text goes through bindInvisible, and the value and second
            // label go through bindVisible, all with the same flag, so one flag decides the
            // visibility of both forms.
            BindingAdapterKt.bindInvisible(this.hasBenefitLabel, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.hasBenefitLabel, hasLabel);
            BindingAdapterKt.bindVisible(this.hasBenefitLabel1, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.hasBenefitLabel1, hasValue);
            BindingAdapterKt.bindVisible(this.hasBenefitLabel2, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.hasBenefitLabel2, hasLabel2);
            BindingAdapterKt.bindInvisible(this.notBenefitLabel, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.notBenefitLabel, notLabel);
            BindingAdapterKt.bindVisible(this.notBenefitLabel1, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.notBenefitLabel1, notValue);
            BindingAdapterKt.bindVisible(this.notBenefitLabel2, textIsVerticalLayout);
            TextViewBindingAdapter.setText(this.notBenefitLabel2, notLabel2);
        }

        // Only bit 2 reaches this block, which happens at construction and after invalidateAll.
        // The gradient colors come from fixed resources, so a new item does not redraw them.
        // Example: setItem gives flags 1, and 1 & 2 is 0, so this block is skipped; invalidateAll
        // gives 2, so both blocks run.
        if ((dirtyFlags & 2L) != 0L) {
            TextView view = this.benefitName;
            // Each gradient runs from R.color.gradientStart to R.color.gradientEnd, resolved
            // through the view itself.
            BindingAdapterKt.bindTextGradient(view, ViewDataBinding.getColorFromResource(view, R.color.gradientStart), ViewDataBinding.getColorFromResource(this.benefitName, R.color.gradientEnd));
            TextView view1 = this.hasBenefitLabel;
            BindingAdapterKt.bindTextGradient(view1, ViewDataBinding.getColorFromResource(view1, R.color.gradientStart), ViewDataBinding.getColorFromResource(this.hasBenefitLabel, R.color.gradientEnd));
            TextView view2 = this.hasBenefitLabel1;
            BindingAdapterKt.bindTextGradient(view2, ViewDataBinding.getColorFromResource(view2, R.color.gradientStart), ViewDataBinding.getColorFromResource(this.hasBenefitLabel1, R.color.gradientEnd));
            TextView view3 = this.hasBenefitLabel2;
            BindingAdapterKt.bindTextGradient(view3, ViewDataBinding.getColorFromResource(view3, R.color.gradientStart), ViewDataBinding.getColorFromResource(this.hasBenefitLabel2, R.color.gradientEnd));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call lands here, so the first pass always binds the gradients
            // together with the current, possibly null, item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change arrives here.
        return false;
    }

    @Override
    public void setItem(@Nullable PrimeBenefitsItemUi data) {
        this.mItem = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 22 is the only id setVariable accepts.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 != variableId) {
            return false;
        } else {
            this.setItem((PrimeBenefitsItemUi) variable);
            return true;
        }
    }

    static {
        sIncludes = null;
        // These views have ids but no binding expressions; listing them lets mapBindings place
        // them at slots 11, 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefitIcon, 11);
        sViewsWithIds.put(R.id.benefitDivider, 12);
        sViewsWithIds.put(R.id.benefitsBarrier, 13);
    }
}
