/*
 * Binds a ring-progress list item to a MelnoZaUnitItemUi and optional click and long-click
 * listeners. Each setter stores its value, ORs a dirty bit under the instance lock and requests a
 * rebind. executeBindings takes and clears the bits, derives text, color, progress, visibility and
 * an icon from the unit, and applies each group of views only when its bits are set. Nothing is
 * observed, so a change inside a unit that is already set shows only after setUnit or
 * invalidateAll is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lang.adapters.MelnoZaUnitItemUi;
import com.dorratec.vega.preset.RecyclerViewKt;
import com.dorratec.vega.widget.RingProgressBar;

import binding.BindingAdapterKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RingProgressItemBinding2 extends RingProgressItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleView;
    // bit 0: long click listener, bit 1: click listener, bit 2: data, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public RingProgressItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5), each cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RingProgressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed field slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (RingProgressBar) bindings[4]
                , (ImageFilterView) bindings[2]
        );
        this.layout.setTag(null);
        this.layoutUnit.setTag(null);
        // Slots 3 and 5 are held in this class instead of the base class.
        this.rootView = (View) bindings[3];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.rpbProgress.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 8 only; masks 0xc, 0xa and 0x9 all include it, so every view group is bound on
        // the first pass.
        invalidateAll();
    }

    /**
     * 返回true表示存在尚未执行的绑定，返回false表示没有。
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Ids match the values each setter passes to notifyPropertyChanged; an unmatched id
        // returns false.
        if(75 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }else if(74 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }else if(22 == variableId) {
            setUnit((MelnoZaUnitItemUi) variable);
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
            // Assignment drops earlier bits, since bit 8 alone makes executeBindings run every
            // group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * 发生流更改时，与值相关的呼叫
     * 并确定是否需要重新缔结绑定
     */
    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUnit(@Nullable MelnoZaUnitItemUi data) {
        this.mUnit = data;
        synchronized(this) {
            // Bit 4 belongs to mask 0xc, which updates the unit-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 2 belongs to mask 0xa, which re-attaches the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change made during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = this.mLongClickListener;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        lang.adapters.MelnoZaUnitItemUi unit = this.mUnit;
        java.lang.String bindResTimeText = null;
        boolean checkedAndNotPlay = false;
        int bindResTitle;
        int unitPlayProgress;
        boolean bindVisiblePlayState;
        boolean isCheckedPlayState;
        Drawable bindResTintedDrawableJavaLangString;

        // 0xc is 8 | 4: a full rebind or a new unit.
        if ((dirtyFlags & 0xcL) != 0) {
            int bindResPlayStateTextRes;
            if(unit != null) {
                bindResPlayStateTextRes = unit.getPlayStateTextRes();
                bindResTitle = unit.getTitle(getRoot().getContext());
                bindResTimeText = unit.getTimeText();
                unitPlayProgress = unit.playProgress;
                bindVisiblePlayState = unit.isPlaying();
                isCheckedPlayState = unit.isChecked;
            } else {
                // A null unit gives progress 0, a hidden progress bar, no time text and resource 0
                // for both title and icon.
                bindResTimeText = null;
                unitPlayProgress = 0;
                bindVisiblePlayState = false;
                isCheckedPlayState = false;
                bindResPlayStateTextRes = 0;
                bindResTitle = 0;
            }
            // In the local copy a checked unit sets 0x20 and an unchecked one sets 0x10; 0x20
            // decides below whether isPlay is read.
            if((dirtyFlags & 0xcL) != 0) {
                if(isCheckedPlayState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Resolves the icon from the play-state resource id, which is 0 when the unit is null.
            bindResTintedDrawableJavaLangString = RecyclerViewKt.resolveDrawable(getRoot().getContext(), bindResPlayStateTextRes);
        } else {
            // These defaults are never applied to views, because the view updates use the same 0xc
            // mask.
            bindResTintedDrawableJavaLangString = null;
            unitPlayProgress = 0;
            bindVisiblePlayState = false;
            isCheckedPlayState = false;
            bindResTitle = 0;
        }

        // only read when the unit is checked
        boolean bindVisibleurlIsNullEmptyUnitIsPlay = (dirtyFlags & 0x20L) != 0 ? !(unit != null ? unit.isPlay : false) : false;
        long dirtyUnitFlags = dirtyFlags & 0xcL;
        if (dirtyUnitFlags != 0 && isCheckedPlayState) {
            checkedAndNotPlay = bindVisibleurlIsNullEmptyUnitIsPlay;
        }
        // 0xa is 8 | 2: a full rebind or a new click listener; a null listener is passed through
        // as-is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutUnit.setOnClickListener(clickListener);
        }
        // 0x9 is 8 | 1: a full rebind or a new long-click listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutUnit.setOnLongClickListener(longClickListener);
        }
        if (dirtyUnitFlags != 0) {
            BindingAdapterKt.bindVisible(this.rootView, checkedAndNotPlay);
            TextViewBindingAdapter.setText(this.titleView, bindResTimeText);
            this.titleView.setTextColor(bindResTitle);
            BindingAdapterKt.bindVisible(this.rpbProgress, bindVisiblePlayState);
            this.rpbProgress.setProgress(unitPlayProgress);
            this.tvTime.setImageDrawable(bindResTintedDrawableJavaLangString);
        }
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized(this) {
            // Bit 1 belongs to mask 0x9, so only the long-click listener is re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
