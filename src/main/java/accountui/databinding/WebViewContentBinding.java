/*
 * Implements the web-screen binding. It maps five views, records which inputs changed in a bit
 * mask, and on rebind applies the dark-background choice to the title color, back icon, container
 * color and title bar. The click listener goes to the back icon. setBlackBg and setClick each set
 * their own bit and request a rebind, while invalidateAll sets a bit that covers both.
 * executeBindings takes and clears the mask under the lock. It recomputes colors only when the
 * background bit or the full bit is set, and updates the listener only when the click bit or the
 * full bit is set.
 */
package accountui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.accountcoreui.component.JSWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewContentBinding extends WebViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the web view is found by id, at index 4. Indices 0 to 3 come from the layout's
        // binding tags, with index 0 the root container.
        sViewsWithIds.put(com.dorratec.accountcoreui.ResourceIds.id.web, 4);
    }
    @NonNull
    public final ConstraintLayout container;
    /**
     * One adapter instance is created on the first rebind that has a listener. It is reused
     * afterwards, with its target swapped by setListener.
     */
    public WebViewContentBinding.ClickListener mClickListener;

    public static class ClickListener implements android.view.View.OnClickListener {
        public SimpleWebViewActivity.OnWebClickListener listener;

        public WebViewContentBinding.ClickListener setListener(SimpleWebViewActivity.OnWebClickListener listener) {
            this.listener = listener;
            // A null result lets executeBindings clear the back icon's handler when the listener
            // is removed.
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onWebClick(arg0);
        }
    }


    /**
     * Bits: 0x1 means blackBg changed, 0x2 means click changed, 0x4 means a full rebind. The
     * higher bits are only set on a local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WebViewContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WebViewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (JSWebView) bindings[4]
            );
        // Clears the tags these views carried in the layout once they are held in fields. The web
        // view's tag is left as it is.
        this.back.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so colors and the back icon are applied even if neither
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 is part of both 0x5 and 0x6, this single bit makes executeBindings
                // redo every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks blackBg first, then click. An unknown id changes nothing and returns false.
        if (binding.BR.blackBg == variableId) {
            setBlackBg((Boolean) variable);
        }
        else if (binding.BR.click == variableId) {
            setClick((SimpleWebViewActivity.OnWebClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SimpleWebViewActivity.OnWebClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit, so the next rebind leaves colors and drawables alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.click);
        super.requestRebind();
    }
    @Override
    public void setBlackBg(@Nullable Boolean IsBlackBg) {
        this.mBlackBg = IsBlackBg;
        synchronized(this) {
            // Sets only the background bit. The lock keeps this from racing with executeBindings
            // clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.blackBg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is read and zeroed under the lock, a setter called during binding
            // leaves a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blackBg = this.mBlackBg;
        SimpleWebViewActivity.OnWebClickListener click = this.mClick;
        java.lang.Object clickClickLis = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlackBg = false;
        int titleColor = 0;
        int containerColor = 0;
        Drawable backDrawable = null;

        // Example: setBlackBg(true) leaves dirtyFlags at 0x1. Since 0x1 & 0x5 is nonzero, colors
        // are recomputed. Since 0x1 & 0x6 is zero, the listener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(blackBg)
                androidxDatabindingViewDataBindingSafeUnboxBlackBg = androidx.databinding.ViewDataBinding.safeUnbox(blackBg);
            // The safe unboxing above maps a null blackBg to false, which gives a black title, a
            // white container and the back drawable meant for a white background.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBlackBg) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Title and container take opposite colors, so the title stays readable on the
                // container either way. Each resource is resolved through the context of the view
                // it is applied to.
                titleColor = getColorFromResource(this.title, (androidxDatabindingViewDataBindingSafeUnboxBlackBg) ? (com.dorratec.accountcoreui.ResourceIds.color.white) : (com.dorratec.accountcoreui.ResourceIds.color.black));
                backDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.back.getContext(), (androidxDatabindingViewDataBindingSafeUnboxBlackBg) ? (com.dorratec.accountcoreui.ResourceIds.drawable.backOnBlack) : (com.dorratec.accountcoreui.ResourceIds.drawable.backOnWhite));
                containerColor = getColorFromResource(this.container, (androidxDatabindingViewDataBindingSafeUnboxBlackBg) ? (com.dorratec.accountcoreui.ResourceIds.color.black) : (com.dorratec.accountcoreui.ResourceIds.color.white));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null listener, clickClickLis stays null, and the back icon's handler is
                // removed below.
                if (click != null) {
                    // read click::onWebClick
                    clickClickLis = (((mClickListener == null) ? (mClickListener = new accountui.databinding.WebViewContentBinding.ClickListener()) : mClickListener).setListener(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.back.setOnClickListener((android.view.View.OnClickListener) clickClickLis);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.back.setImageDrawable(backDrawable);
            // Builds a new ColorDrawable on every background change instead of recoloring the
            // previous one.
            this.container.setBackground(new ColorDrawable(containerColor));
            this.title.setTextColor(titleColor);
            // The title bar's look is handed to a shared binding adapter along with the same
            // unboxed flag.
            adapters.BindingAdapters.setBlackBackground(this.titleView, androidxDatabindingViewDataBindingSafeUnboxBlackBg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): blackBg
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(blackBg) false
        flag 4 (0x10L): safeUnbox(blackBg) true
        flag 5 (0x20L): safeUnbox(blackBg) false
        flag 6 (0x40L): safeUnbox(blackBg) true
        flag 7 (0x80L): safeUnbox(blackBg) false
        flag 8 (0x100L): safeUnbox(blackBg) true
    flag mapping end*/
}
