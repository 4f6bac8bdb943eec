/*
 * Concrete binding for a colour-detail list item: it shows an EffectItemModel's description in a
 * title and toggles an icon by the model's selected state. setParamColor stores the model and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each one requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and writes both views when either bit is set.
 * The colour image view has no binding expression; it is only located through sViewsWithIds and
 * handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.preset.ui.EffectItemModel;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;

public class ItemColorDetailBinding extends ParamColorBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Dirty bits: 0x1 means the model changed and 0x2 means everything must be redrawn. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public ItemColorDetailBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public ItemColorDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings holds the four views found by mapBindings: slots 0 to 2 are the root, icon and
        // title, and slot 3 is the view registered for R.id.color_image in the static block.
        super(bindingComponent, root, 0, (ImageFilterView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill both views even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable with id 69 is accepted; any other id returns false, so the caller
        // learns that this layout does not declare it.
        if (69 == variableId) {
            setParamColor((EffectItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParamColor(@Nullable EffectItemModel Model) {
        this.mParamColor = Model;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags as one step under the lock; the code below reads only
            // the local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringParamColorGetTitleGetRootContext = null;
        boolean paramColorIsIconVisible = false;
        EffectItemModel paramColor = this.mParamColor;

        // Mask 0x3 covers both the model bit and the full-refresh bit. With a null model the
        // defaults remain, so bindVisible receives false and the title receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paramColor != null) {
                    // read paramColor.getTitle(getRoot().getContext())
                    javaLangStringParamColorGetTitleGetRootContext = paramColor.getDescription(getRoot().getContext());
                    // read paramColor.isIconVisible()
                    paramColorIsIconVisible = paramColor.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a selected model makes isSelected return true, so bindVisible receives true
            // for the icon, and the title receives the model's description resolved with the root
            // view's context.
            BindingAdapterKt.bindVisible(this.icon, paramColorIsIconVisible);
            TextViewBindingAdapter.setText(this.title, javaLangStringParamColorGetTitleGetRootContext);
        }
    }

    static {
        sIncludes = null;
        // Maps the colour image id to slot 3 of the bindings array, after the three views that
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_image, 3);
    }
}
