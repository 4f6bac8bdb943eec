/*
 * Binds the color paper main screen layout to a ColorPaperViewModel and a fragment click handler.
 * Setters store the new value, set a dirty bit under the instance lock and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * The view model's index flow is registered in field slot 0, so each emission reaches
 * onFieldChange, which sets bit 0 through onChangeViewModelLiveSortType, and the next rebind swaps
 * the sort icon. Clicks on the three image views reach handleClick through ClickCallback instances
 * keyed 1 to 3, and are forwarded only while a handler is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.listener.ClickCallback;
import kotlinx.coroutines.flow.MutableStateFlow;

public class ColorPaperMainBinding2 extends ColorPaperMainBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener onClickListener3;
    @Nullable
    public final View.OnClickListener onClickListener2;
    @Nullable
    public final View.OnClickListener onClickListener1;
    // bit 0: sort type flow, bit 1: view model, bit 2: event proxy, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public ColorPaperMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are allocated, and the second constructor reads every one of them, so
        // this count must grow if a slot is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ColorPaperMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; executeBindings registers slot 0 to the
        // view model's index flow.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.ivSort.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        onClickListener3 = new ClickCallback(this, 3);
        onClickListener2 = new ClickCallback(this, 2);
        onClickListener1 = new ClickCallback(this, 1);
        // Replaces the -1 start value with the full-rebind bit only and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * 返回true表示存在尚未执行的绑定，返回false表示没有。
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置变量，返回true表示该变量由此绑定处理，否则返回false。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared with those each setter passes to notifyPropertyChanged; an unmatched id
        // returns false and changes nothing.
        if(152 == variableId) {
            setViewModel((ColorPaperViewModel) variable);
        }else if(32 == variableId) {
            setHandler((com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment.ClickHandler) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 让所有变量的值无效。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because bit 8 is in both masks executeBindings
            // tests (0xb and 0x8), so every branch runs anyway.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to ClickCallback; any other id does nothing. Each case reads
        // mHandler into a local once, so a later setHandler cannot change it between the null
        // check and the call.
        switch (sourceId) {
        case 1: {
            com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment.ClickHandler handler = mHandler;
            if (handler != null) {
                handler.onBackClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment.ClickHandler handler = mHandler;
            if (handler != null) {
                handler.onNavigateClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment.ClickHandler handler = mHandler;
            if (handler != null) {
                handler.onToggleClick(callbackArg_0);
            }
            break;
        }
        }
    }

    /**
     * 发生流更改时，与值相关的呼叫
     * 并确定是否需要重新缔结绑定
     */
    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLiveSortType((MutableStateFlow<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment.ClickHandler eventProxy) {
        this.mHandler = eventProxy;
        synchronized(this) {
            // handleClick reads mHandler at click time, so no view needs updating for it; bit 4 is
            // in neither 0xb nor 0x8.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ColorPaperViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in mask 0xb, so the next rebind moves the slot 0 registration to the new
            // view model's flow and recomputes the icon.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLiveSortType(MutableStateFlow<Integer> ViewModelLiveSortType, int fieldId) {
        // Only fieldId 0 marks bit 0; returning true lets the base class schedule a rebind, while
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
         }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortTypeIsZero = false;
        java.lang.Integer ViewModelLiveSortType = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelLiveSortType1 = null;
        Drawable ivSortDrawable = null;
        com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel viewModel = this.mViewModel;

        // 0xb is 8 | 2 | 1: a full rebind, a new view model, or a flow emission.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // With a null view model the flow stays null, and passing null to
                // updateStateFlowRegistration drops the slot 0 registration.
                ViewModelLiveSortType1 = viewModel.getIndexFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelLiveSortType1);

            if (ViewModelLiveSortType1 != null) {
                ViewModelLiveSortType = ViewModelLiveSortType1.getValue();
            }

            // safeUnbox turns null into 0, so a missing view model or value shows the default
            // icon; a value of 2 gives false and the alternate icon.
            sortTypeIsZero = ViewDataBinding.safeUnbox(ViewModelLiveSortType) == 0;
            // Records in the local copy which icon branch was taken: 0x20 for the default icon,
            // 0x10 for the alternate.
            if((dirtyFlags & 0xbL) != 0) {
                if(sortTypeIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            ivSortDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSort.getContext(), sortTypeIsZero ? R.drawable.ic_sort_type_default : R.drawable.ic_sort_type_alternate);
        }
        // Only invalidateAll sets bit 8, and the listener fields are final, so listeners are
        // attached just on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iv1.setOnClickListener(onClickListener1);
            this.iv2.setOnClickListener(onClickListener2);
            this.ivSort.setOnClickListener(onClickListener3);
        }
        // Same mask as the block that computed ivSortDrawable, so the icon is set only when it was
        // freshly resolved.
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivSort.setImageDrawable(ivSortDrawable);
        }
    }
}
