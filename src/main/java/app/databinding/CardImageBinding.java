/*
 * Binds a card layout that holds one image view. The constructor maps the card and the inherited
 * loadingImage from the root, then invalidateAll marks a full rebind. When executeBindings runs,
 * it loads a fixed drawable resource and hands it to bindDrawable. Only bit 0x2 of dirtyFlags is
 * ever set, so the image is refreshed only on a full rebind.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardImageBinding extends LoadingBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIndexes = null;
            @androidx.annotation.NonNull
            public final androidx.cardview.widget.CardView cardView;

    // bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public CardImageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 sizes the bindings array: index 0 is the card and index 1 is the loading image.
        // With no view indexes, both views are located through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }
    public CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.loadingImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a request that arrives during the
        // work below sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableLoadingImageContextColorImageDrawable = null;

        // Example: after the constructor the snapshot is 0x2, and 0x2 & 0x2 is non-zero, so the
        // drawable is loaded and applied. A later pass with a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x2L) != 0) {


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(loadingImage.getContext(), R.drawable.image_drawable)
                androidxCoreContentContextCompatGetDrawableLoadingImageContextColorImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(loadingImage.getContext(), R.drawable.image_drawable);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            binding.BindingAdapterKt.bindDrawable(this.loadingImage, androidxCoreContentContextCompatGetDrawableLoadingImageContextColorImageDrawable);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 62 goes to setLoadingCode. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 62: binding variable id of maxCharLength
        if (62 == variableId) {
            setLoadingCode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLoadingCode(@androidx.annotation.Nullable java.lang.Integer MaxCharLength) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // here never reads it.
        this.loadingCode = MaxCharLength;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
