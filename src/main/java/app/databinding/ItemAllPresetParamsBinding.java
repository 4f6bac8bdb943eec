/*
 * Binds one preset row: each pass reads a CheckPresetUi and its nested PresetItem and writes the
 * tint colour, name, parameter text and visibility states onto the row's views. Two click
 * callbacks send taps back to a tab handler. Setters store the new value, raise a dirty bit and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them under the
 * object's lock, and rewrites only what they cover. The handler is never written into a view: both
 * click paths read the current tabHandler and presetItem fields at tap time, so replacing either
 * one takes effect without reattaching listeners.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.preset.ui.CheckPresetUi;
import app.preset.ui.PresetItem;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import app.listener.PreventFastClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.preset.RecyclerViewKt;

/**
 * Implements both click interfaces itself so that the two callback objects made in the constructor
 * can call back into onClicked and handleClick.
 */
public class ItemAllPresetParamsBinding extends PresetTabBinding implements PreventFastClickCallback.ClickListener, ClickCallback.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views carry no binding expressions and are found by resource id into slots 8 to
        // 11. The constructor then passes those slots to the parent as the barrier, the two
        // guidelines and the image filter view.
        sViewsWithIds.put(R.id.b3, 8);
        sViewsWithIds.put(R.id.t3, 9);
        sViewsWithIds.put(R.id.h4, 10);
        sViewsWithIds.put(R.id.x0, 11);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Holds the PreventFastClickCallback with source id 1, which is attached to backgroundLayout
     * and ends in onClicked. mCallback6 holds the plain ClickCallback with id 2, which goes on
     * manageButton and ends in handleClick.
     */
    @Nullable
    public final ActionListener mCallback5;

    public ItemAllPresetParamsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots in all: 0 to 7 are the tagged views read in executeBindings, and 8 to
        // 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemAllPresetParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so updates arrive only through the two
        // setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view. Only the views written
        // in executeBindings are listed here.
        this.backgroundLayout.setTag(null);
        this.manageButton.setTag(null);
        this.selectedImage.setTag(null);
        this.rvParams.setTag(null);
        this.collectedText.setTag(null);
        this.nameText.setTag(null);
        this.paramsText.setTag(null);
        this.selectedText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PreventFastClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 2);
        // After construction only bit 0x4 is set. The first pass therefore binds every view from a
        // null presetItem (flags false, colour res id 0, texts null) and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 lies in both masks tested by executeBindings (0x6
                // and 0x4), so this single bit forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a handler change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the constant that the matching setter sends to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (92 == variableId) {
            setTabHandler((com.dorratec.vega.preset.all.AllPresetTabFragment.PresetClickHandler) variable);
        }
        else if (88 == variableId) {
            setPresetItem((CheckPresetUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabHandler(@Nullable com.dorratec.vega.preset.all.AllPresetTabFragment.PresetClickHandler Proxy) {
        // Only bit 0x1 is raised, and no mask in executeBindings includes it, so a new handler
        // changes no view. The click callbacks read this field at tap time instead.
        this.tabHandler = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPresetItem(@Nullable CheckPresetUi Preset) {
        // Bit 0x2 falls inside mask 0x6, so the next pass rereads every property of the item. The
        // listeners, which are guarded by 0x4 alone, are left in place.
        this.presetItem = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock: a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPresetUi presetItem = this.presetItem;
        // This is bit 0x2 (new item) or 0x4 (full pass). For example, after only setTabHandler the
        // value is 0x1 & 0x6 = 0, and no view is touched.
        long presetItemDirty = dirtyFlags & 0x6L;
        java.lang.String presetItemPresetUiName2 = null;
        int presetItemColor = 0;
        boolean presetItemManager;
        boolean presetItemChecked;
        boolean presetItemManagerNot;
        boolean presetItemPresetUiPinned;
        boolean presetItemPresetUiLocked;
        boolean presetItemPresetUiCombine;
        java.lang.String presetItemPresetUiDescribe;
        boolean presetItemPresetUiColorOrFx;

        if (presetItemDirty != 0) {
            int presetItemColorResId;
            PresetItem presetItemPresetUi;
            // A null item gives the defaults below: not manager, not checked, colour res id 0 and
            // no nested PresetItem.
            if (presetItem != null) {
                // read presetItem.manager
                presetItemManager = presetItem.getManager();
                // read presetItem.colorResId
                presetItemColorResId = presetItem.getColorRes();
                // read presetItem.presetUi
                presetItemPresetUi = presetItem.getPresetUi();
                // read presetItem.checked
                presetItemChecked = presetItem.getChecked();
            } else {
                presetItemPresetUi = null;
                presetItemChecked = false;
                presetItemManager = false;
                presetItemColorResId = 0;
            }
            // read !presetItem.manager
            presetItemManagerNot = !presetItemManager;
            // The colour is resolved against the root's context on every dirty pass, even when a
            // null item has supplied res id 0.
            presetItemColor = RecyclerViewKt.resolveColor(getRoot().getContext(), presetItemColorResId);
            // With no nested PresetItem, name and parameter text become null and all four display
            // flags become false.
            if (presetItemPresetUi != null) {
                // read presetItem.presetUi.colorOrFx
                presetItemPresetUiColorOrFx = presetItemPresetUi.isColorOrFx();
                // read presetItem.presetUi.name2
                presetItemPresetUiName2 = presetItemPresetUi.getName();
                presetItemPresetUiPinned = presetItemPresetUi.isPinned();
                presetItemPresetUiLocked = presetItemPresetUi.isLocked();
                // read presetItem.presetUi.combine
                presetItemPresetUiCombine = presetItemPresetUi.isCfxOrMultipleColor();
                // read presetItem.presetUi.describe(getRoot().getContext())
                presetItemPresetUiDescribe = presetItemPresetUi.paramsText(getRoot().getContext());
            } else {
                presetItemPresetUiDescribe = null;
                presetItemPresetUiColorOrFx = false;
                presetItemPresetUiPinned = false;
                presetItemPresetUiLocked = false;
                presetItemPresetUiCombine = false;
            }
        } else {
            presetItemPresetUiDescribe = null;
            presetItemChecked = false;
            presetItemPresetUiColorOrFx = false;
            presetItemManager = false;
            presetItemManagerNot = false;
            presetItemPresetUiPinned = false;
            presetItemPresetUiLocked = false;
            presetItemPresetUiCombine = false;
        }
        if (presetItemDirty != 0) {
            // setBackgroundTintList is only called on API 21 and above. Older devices keep the
            // layout's own background.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.backgroundLayout.setBackgroundTintList(ColorStateList.valueOf(presetItemColor));
            }
            // manageButton follows the manager flag and selectedImage follows its negation, so
            // these two views react to opposite values of the same property.
            BindingAdapterKt.bindGone(this.manageButton, presetItemManager);
            BindingAdapterKt.bindInvisible(this.selectedImage, presetItemManagerNot);
            this.selectedImage.setSelected(presetItemChecked);
            // rvParams follows isCfxOrMultipleColor, collectedText follows isLocked and
            // selectedText follows isPinned. paramsText takes both its text and its visibility
            // from the item.
            BindingAdapterKt.bindVisible(this.rvParams, presetItemPresetUiCombine);
            BindingAdapterKt.bindVisible(this.collectedText, presetItemPresetUiLocked);
            BindingAdapterKt.bindChangeText(this.nameText, presetItemPresetUiName2);
            BindingAdapterKt.bindChangeText(this.paramsText, presetItemPresetUiDescribe);
            BindingAdapterKt.bindVisible(this.paramsText, presetItemPresetUiColorOrFx);
            BindingAdapterKt.bindVisible(this.selectedText, presetItemPresetUiPinned);
        }
        // Listeners are attached only on a full pass; they never need rebinding because they look
        // up their data when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.bindPreventFastClick(this.backgroundLayout, mCallback5);
            this.manageButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // presetItem
        CheckPresetUi presetItem = this.presetItem;
        // tabHandler
        com.dorratec.vega.preset.all.AllPresetTabFragment.PresetClickHandler tabHandler = this.tabHandler;

        // Row tap: in manager mode the item goes to onSelect, otherwise to onUse. A null item or
        // null handler makes the tap do nothing. sourceId is not checked.
        if (presetItem != null) {

            if((presetItem.getManager())) {
                if(tabHandler != null) {
                    // invoke tabHandler.onSelect(presetItem)
                    tabHandler.onSelect(presetItem);
                }
            }
            else {
                if(tabHandler != null) {
                    // invoke tabHandler.onUse(presetItem)
                    tabHandler.onUse(presetItem);
                }
            }
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // presetItem
        CheckPresetUi presetItem = this.presetItem;
        // tabHandler
        com.dorratec.vega.preset.all.AllPresetTabFragment.PresetClickHandler tabHandler = this.tabHandler;

        // Unlike onClicked, only the handler is checked here; the current presetItem is passed
        // whatever its value.
        if (tabHandler != null) {

            // invoke tabHandler.onManage(presetItem)
            tabHandler.onManage(presetItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabHandler
        flag 1 (0x2L): presetItem
        flag 2 (0x4L): null
    flag mapping end*/
}
