/*
 * Keeps a section header's divider and text in step with three inputs using dirty bits: 0x1 index,
 * 0x2 selected, 0x4 header text and 0x8 for a full refresh. Each setter stores its value, sets its
 * bit under the lock, announces the change and requests a rebind. executeBindings takes and clears
 * the bits, then updates only what changed. The index decides divider visibility, the selected
 * flag chooses text and divider colors, and the text is rendered through
 * BindingAdapters.setTextHtml.
 */
package accountui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import adapters.BindingAdapters;
import binding.BR;

/**
 * 国家头部视图绑定
 */
public class CountryHeadBindingImpl extends CountryHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all three come from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public CountryHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 divider, 2 header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CountryHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHead.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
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
            // 0x8 passes the 0x9, 0xa and 0xc tests, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.index == variableId) {
            // Unboxes the Integer, so a null value throws.
            setIndex((Integer) variable);
        } else if (BR.isBlackBg == variableId) {
            // The isBlackBg id is routed to setSelected, so callers pass the selected state under
            // that id; the unboxing cast throws on null.
            setSelected((Boolean) variable);
        } else if (BR.head == variableId) {
            setHeadText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean IsBlackBg) {
        this.selected = IsBlackBg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under isBlackBg, matching the id setVariable maps to this setter.
        notifyPropertyChanged(BR.isBlackBg);
        super.requestRebind();
    }

    @Override
    public void setHeadText(@Nullable String Head) {
        this.headText = Head;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.head);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes made during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexValue = this.index;
        boolean selectedValue = this.selected;
        String headTextValue = this.headText;
        int dividerVisibility = 0;
        int headTextColor = 0;
        int dividerColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: index 0 gives INVISIBLE, which hides the divider but keeps its space in the
            // row; any other index, say 3, gives VISIBLE.
            boolean firstIndex = (indexValue == 0);
            if ((dirtyFlags & 0x9L) != 0) {
                // Branch bits 0x100 and 0x200 lie above 0x8, so the later 0x9, 0xa and 0xc tests
                // are unaffected.
                dirtyFlags = firstIndex ? (dirtyFlags | 0x200L) : (dirtyFlags | 0x100L);
            }
            // 第一个头部隐藏分隔线
            dividerVisibility = firstIndex ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = selectedValue ? (dirtyFlags | 0xa0L) : (dirtyFlags | 0x50L);
            }
            // Selected pairs the light text color with the dark divider; unselected pairs the dark
            // text with the light divider.
            headTextColor = ViewDataBinding.getColorFromResource(this.tvHead, selectedValue ?  com.dorratec.vega.R.color.colorLight : com.dorratec.vega.R.color.colorDark);
            dividerColor = ViewDataBinding.getColorFromResource(this.viewDivider, selectedValue?  com.dorratec.vega.R.color.dividerDark: com.dorratec.vega.R.color.dividerLight);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvHead.setTextColor(headTextColor);
            this.viewDivider.setBackground(new ColorDrawable(dividerColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The true and null arguments are passed to the adapter unchanged on every text
            // refresh.
            BindingAdapters.setTextHtml(this.tvHead, headTextValue, true, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is applied last, and only when the index changed or a full refresh is
            // pending.
            this.viewDivider.setVisibility(dividerVisibility);
        }
    }
}
