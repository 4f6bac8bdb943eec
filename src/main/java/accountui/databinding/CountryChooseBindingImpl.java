/*
 * Implements the country-choose binding with three dirty bits: 0x1 for the dark-background flag,
 * 0x2 for the back-click handler and 0x4 for a full refresh. Each setter stores its value, sets
 * its bit under the object's lock, announces the change and requests a rebind. executeBindings
 * later swaps the bits out and updates only the views whose inputs changed. The dark flag picks
 * the back icon, title text color, title-bar color and page background. The handler is wrapped in
 * one reused OnClickListenerImpl attached to the back icon.
 */
package accountui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcoreui.ResourceIds;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.accountcoreui.widget.SideBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BR;
import androidx.appcompat.content.res.AppCompatResources;

public class CountryChooseBindingImpl extends CountryChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed at these slots of the bindings
        // array: the list at 4 and the side bar at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.vega.R.id.rv_country, 4);
        sViewsWithIds.put(com.dorratec.vega.R.id.sb_indicator, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mainLayout;
    // variables
    public OnClickListenerImpl mClickBackClickHandlerOnBackClickAndroidViewView;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public CountryChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the library collect six views (slots 0 to 5) from the inflated tree before the
        // array-taking constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CountryChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 title bar, 2 back icon, 3 title text, 4 list, 5 side bar;
        // any change to the numbering must be matched here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SideBar) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the binding tags on the tagged views; the list and side bar were found by id and
        // keep theirs.
        this.ivBack.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the initial colors, icon and listener are applied even if no
        // setter is ever called.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x6 tests in executeBindings, so every view is
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isBlackBg == variableId) {
            // The cast unboxes the value, so a null or non-Boolean argument throws instead of
            // being ignored.
            setBlackBackground((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CountryChooseActivity.BackClickHandler) variable);
        }
        else {
            // Unknown ids report false so the caller can tell this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBlackBackground(boolean IsBlackBg) {
        this.blackBackground = IsBlackBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlackBg);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CountryChooseActivity.BackClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter called while views are being updated sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean blackBackgroundValue = this.blackBackground;
        CountryChooseActivity.BackClickHandler clickValue = this.click;
        OnClickListenerImpl clickListener = null;
        Drawable backDrawable = null;
        int titleTextColor = 0;
        int viewTitleColor = 0;
        int mainLayoutColor = 0;
                if (( dirtyFlags & 0x5L) != 0) {
                    if ((dirtyFlags & 0x5L )!= 0) {
                        // Records the branch taken in the local copy only; 0x550 and 0x2a8 use
                        // bits above 0x4, so the 0x5 and 0x6 tests below give the same answer
                        // either way.
                        dirtyFlags |= blackBackgroundValue ? (0x550L) : (0x2a8L);
                    }
                    // Example: setBlackBackground(true) sets 0x1; 0x1 & 0x5 is nonzero, so the
                    // light text color, dark back icon, dark title bar and dark page color are
                    // chosen, while 0x1 & 0x6 is zero and the click listener is left alone.
                    titleTextColor = ViewDataBinding.getColorFromResource(this.tvTitle, blackBackgroundValue ? com.dorratec.vega.R.color.colorLight : com.dorratec.vega.R.color.colorDark);
                    backDrawable = AppCompatResources.getDrawable(this.ivBack.getContext(), blackBackgroundValue ? com.dorratec.vega.R.drawable.backDark :
                            com.dorratec.vega.R.drawable.backLight);
                    viewTitleColor = ViewDataBinding.getColorFromResource(this.viewTitle, blackBackgroundValue ?  com.dorratec.vega.R.color.viewTitleDark : com.dorratec.vega.R.color.viewTitleLight);
                    mainLayoutColor = ViewDataBinding.getColorFromResource(this.mainLayout,  blackBackgroundValue? com.dorratec.vega.R.color.colorDark : com.dorratec.vega.R.color.colorLight);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null handler clickListener stays null, so the 0x6 step below removes
                    // any earlier listener from the back icon.
                    if (clickValue != null) {
                        if (this.mClickBackClickHandlerOnBackClickAndroidViewView == null) {
                            // One listener instance is reused across passes; only its handler
                            // reference is swapped.
                            this.mClickBackClickHandlerOnBackClickAndroidViewView = new CountryChooseBindingImpl.OnClickListenerImpl();
                        }
                        clickListener = this.mClickBackClickHandlerOnBackClickAndroidViewView.setClick(clickValue);
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    this.ivBack.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    this.ivBack.setImageDrawable(backDrawable);
                    // Colors were resolved from resources through each view's context; a new
                    // ColorDrawable is made on every pass that refreshes them.
                    this.mainLayout.setBackground(new ColorDrawable(mainLayoutColor));
                    this.tvTitle.setTextColor(titleTextColor);
                    this.viewTitle.setBackground(new ColorDrawable(viewTitleColor));
                }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        public CountryChooseActivity.BackClickHandler click;

        public OnClickListenerImpl setClick(CountryChooseActivity.BackClickHandler value) {
            this.click = value;
            // Returning null for a null handler lets the binding install no listener at all rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the handler stored at the last binding pass.
            this.click.onBackClick(arg0);
        }
    }
}
