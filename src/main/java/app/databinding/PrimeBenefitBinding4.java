/*
 * Binds one benefit row: a PrimeBenefitsItemUi held in prime supplies an image resource, a string
 * resource for the description and a context-dependent count text, and these are written into an
 * icon and two text views. setPrime or setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings then takes a snapshot of the
 * bits and writes all three views together whenever either bit is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrimeBenefitBinding4 extends PrimeBenefitBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * pass runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PrimeBenefitBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four view slots are mapped from the root: slot 0 is the root layout and slots 1 to 3 go
        // to the parent constructor in the order 1, 3, 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public PrimeBenefitBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.increaseCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits collapse into the single full-refresh
                // bit, which mask 0x3 in executeBindings still treats as touching every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (54 == variableId) {
            setPrime((com.dorratec.vega.me.prime.PrimeBenefitsItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrime(@Nullable com.dorratec.vega.me.prime.PrimeBenefitsItemUi Item) {
        this.prime = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setPrime that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int primePlusBenefitsImgId = 0;
        int primeNameId = 0;
        com.dorratec.vega.me.prime.PrimeBenefitsItemUi prime = this.prime;
        java.lang.String increaseCount = null;
        com.dorratec.vega.data.prime.bean.PrimeBenefits primePrimeBenefits = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prime != null) {
                    // read prime.primeBenefits
                    primePrimeBenefits = prime.getPrimeBenefits();
                    // read prime.getIncreaseCount(context)
                    increaseCount = prime.increaseText(PrimeBenefitBinding4.this.getRoot().getContext());
                }


                if (primePrimeBenefits != null) {
                    // read prime.primeBenefits.plusBenefitsImgId
                    primePlusBenefitsImgId = primePrimeBenefits.getPlusBenefitsImgId();
                    // read prime.primeBenefits.nameId
                    primeNameId = primePrimeBenefits.getNameId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every value keeps its default: the image gets resource 0, and the
            // description gets null because a nameId of 0 is mapped to null instead of being
            // passed to getString. The count text also gets null.
            this.iconImage.setImageResource(primePlusBenefitsImgId);
            text.ResourceTextAdapter.bindText(this.descText, primeNameId == 0 ? null : getRoot().getContext().getString(primeNameId), true, null);
            text.ResourceTextAdapter.bindText(this.increaseCountText, increaseCount, true, null);
        }
    }
}
