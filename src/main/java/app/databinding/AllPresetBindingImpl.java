/*
 * Data-binding implementation for the all-presets screen. The constructor maps the inflated view
 * tree into fields, creates one debounced click callback per button, and schedules a first
 * binding. `dirtyFlags` records what needs refreshing: bit 0x1 means the preset StateFlow changed,
 * 0x2 means the click proxy changed, and 0x4 means a full invalidate. `executeBindings` takes a
 * snapshot of those bits and then pushes the current `AllPresetFragmentUi` value into visibility,
 * text, icons and enabled state. Clicks come back through `onClicked` by callback id and are
 * forwarded to whichever click proxy is set at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import com.dorratec.vega.preset.all.AllPresetFragment;

import app.preset.ui.AllPresetFragmentUi;
import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements `ClickListener` so that each `PreventFastClickCallback` created in the constructor
 * calls `onClicked` with its own id, and one switch handles every button.
 */
public class AllPresetBindingImpl extends AllPresetFragmentBinding implements PreventFastClickCallback.ClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two guidelines and the view pager are found by view id rather than by binding tag, in
    // slots 9 to 11. The constructor passes slot 10 as the first `Guideline` argument and slot 9
    // as the second.
    sViewsWithIds.put(R.id.guideline_end, 9);
    sViewsWithIds.put(R.id.guideline_start, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  @NonNull
  public final ConstraintLayout container;

  @Nullable
  public final ActionListener guideline;

  @Nullable
  public final ActionListener tabCallback;

  @Nullable
  public final ActionListener pageCallback;

  @Nullable
  public final ActionListener backCallback;

  @Nullable
  public final ActionListener closeCallback;

  /**
   * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x4. The
   * first `executeBindings` therefore runs both the view refresh (mask 0x5) and the click-handler
   * setup (mask 0x4).
   */
  public long dirtyFlags = -1L;

  public AllPresetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 12 slots: indices 0 to 8 are tagged views from the layout and 9 to 11 come from
    // `sViewsWithIds`.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public AllPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observable: the preset StateFlow, registered as
    // local field 0.
    super(bindingComponent, root, 1
        , (View) bindings[7]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[3]
        , (TabLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[11]
        );
    // Clears the layout tags that `mapBindings` used to locate each view, now that the views are
    // held in fields.
    this.divider.setTag(null);
    this.ibBack.setTag(null);
    this.ibManage.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.tabLayout.setTag(null);
    this.tvAllSelected.setTag(null);
    this.tvCollect.setTag(null);
    this.tvDelete.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    guideline = new PreventFastClickCallback(this, 2);
    tabCallback = new PreventFastClickCallback(this, 4);
    pageCallback = new PreventFastClickCallback(this, 3);
    backCallback = new PreventFastClickCallback(this, 1);
    closeCallback = new PreventFastClickCallback(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped. That is harmless because 0x4 also
      // falls inside the 0x5 mask, so a full invalidate refreshes every view as well as
      // reinstalling the click handlers.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x2 alone, counts as pending even though that bit triggers no view
      // update.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (92 == variableId) {
      setClickProxy((AllPresetFragment.DialogActions) variable);
    }
    else if (70 == variableId) {
      setPresetData((StateFlow<AllPresetFragmentUi>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresetData(@Nullable StateFlow<AllPresetFragmentUi> PresetData) {
    // Registers the flow as local field 0, so its emissions arrive in `onFieldChange` with
    // `localFieldId` 0. Passing a different flow replaces the previous registration.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, PresetData);
    this.mPresetData = PresetData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable AllPresetFragment.DialogActions ClickProxy) {
    this.mClickProxy = ClickProxy;
    synchronized(this) {
      // Bit 0x2 is not in either mask that `executeBindings` tests, so a new proxy changes no
      // views. It takes effect because `onClicked` reads `mClickProxy` at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered, so every other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangePresetData((StateFlow<AllPresetFragmentUi>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangePresetData(StateFlow<AllPresetFragmentUi> presetData, int fieldId) {
    // Returning true tells the framework to schedule a rebind, which then sees bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during binding sets its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StateFlow<AllPresetFragmentUi> presetData = this.mPresetData;
    String collectText = null;
    boolean tabVisible = false;
    boolean hasCheckedItems = false;
    boolean manageClickable = false;
    Drawable backIcon = null;
    boolean collectVisible = false;
    boolean editing = false;
    boolean manageGone = false;
    Drawable collectIcon = null;
    boolean notEditing = false;
    String title = null;
    String allSelectedText = null;

    // Recomputes when the flow changed (0x1) or on a full invalidate (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      AllPresetFragmentUi presetDataValue = null;
      boolean allSelected = false;
      boolean manageVisible = false;
      boolean collectChecked = false;

      // With a null flow or a null value, every local keeps its default. For example, `manageGone`
      // and `notEditing` both become true, so `ibManage`, `tvAllSelected` and `tvCollect` are
      // hidden, and the texts resolve to the unchecked strings.
      if (presetData != null) {
        // read presetData.getValue()
        presetDataValue = presetData.getValue();
      }

      if (presetDataValue != null) {
        allSelected = presetDataValue.isAllChecked();
        // The tab strip and the collect button both follow `isNotSceneTab`.
        tabVisible = presetDataValue.isNotSceneTab();
        hasCheckedItems = presetDataValue.getHasCheckedItem();
        manageClickable = presetDataValue.getHasItemsInCurrentTab();
        manageVisible = presetDataValue.getHasAnyPresets();
        // Icon and label are resolved against the root view's context, so they follow the current
        // configuration.
        backIcon = presetDataValue.getIcon(getRoot().getContext());
        collectVisible = presetDataValue.isNotSceneTab();
        title = presetDataValue.getLabel(getRoot().getContext());
        collectChecked = presetDataValue.getAreCheckedItemsEnabled();
        editing = presetDataValue.isPrepareVisible();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (allSelected) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (collectVisible) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (collectChecked) {
            dirtyFlags |= 0x50L;
        }
        else {
            dirtyFlags |= 0x28L;
        }
      }

      // Strings and the drawable are resolved even when there is no UI value, using the false
      // defaults.
      allSelectedText = tvAllSelected.getResources().getString(allSelected ? R.string.select_all_checked : R.string.select_all_unchecked);
      manageGone = !manageVisible;
      collectText = collectChecked ? tvCollect.getResources().getString(R.string.collect_checked) : tvCollect.getResources().getString(R.string.collect_unchecked);
      collectIcon = AppCompatResources.getDrawable(tvCollect.getContext(), collectChecked ? R.drawable.ic_collect_checked : R.drawable.ic_collect_unchecked);
      notEditing = !editing;
    }

    // the collect button is shown only while editing
    boolean collectShown = ((dirtyFlags & 0x5L) != 0) ? ((collectVisible) ? (editing) : (false)) : (false);

    // Applies every state-driven view property in one pass, gated by the same 0x5 mask used to
    // compute the values.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapterKt.bindVisible(this.divider, editing);
      this.ibBack.setImageDrawable(backIcon);
      BindingAdapterKt.bindGone(this.ibManage, manageGone);
      this.ibManage.setClickable(manageClickable);
      BindingAdapterKt.bindVisible(this.tabLayout, tabVisible);
      BindingAdapterKt.bindGone(this.tvAllSelected, notEditing);
      TextViewBindingAdapter.setText(this.tvAllSelected, allSelectedText);
      // `tvCollect` receives a gone binding here, and a visible binding further down with
      // `collectShown`.
      BindingAdapterKt.bindGone(this.tvCollect, notEditing);
      TextViewBindingAdapter.setDrawableStart(this.tvCollect, collectIcon);
      this.tvCollect.setEnabled(hasCheckedItems);
      TextViewBindingAdapter.setText(this.tvCollect, collectText);
      // Runs after the earlier gone binding on the same view, so this call is applied last.
      BindingAdapterKt.bindVisible(this.tvCollect, collectShown);
      BindingAdapterKt.bindVisible(this.tvDelete, editing);
      this.tvDelete.setEnabled(hasCheckedItems);
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    // Only a full invalidate installs the debounced click handlers, which happens once from the
    // constructor unless `invalidateAll` is called again.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapterKt.bindPreventFastClick(this.ibBack, this.backCallback);
      BindingAdapterKt.bindPreventFastClick(this.ibManage, this.guideline);
      BindingAdapterKt.bindPreventFastClick(this.tvAllSelected, this.pageCallback);
      BindingAdapterKt.bindPreventFastClick(this.tvCollect, this.closeCallback);
      BindingAdapterKt.bindPreventFastClick(this.tvDelete, this.tabCallback);
      BindingAdapterKt.bindStatusBarTopMargin(this.tvTitle, 0);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClicked(int callbackId, android.view.View callbackArg_0) {
    // Each case reads the proxy field at click time and does nothing when it is null.
    switch (callbackId) {
      // Back button: when `isPrepareVisible` is true it clears the selection, otherwise it
      // navigates up. If the flow or its value is null, nothing is called.
      case 1: {
        // PresetData.getValue()
        AllPresetFragmentUi presetDataValue = null;
        // PresetData
        StateFlow<AllPresetFragmentUi> presetData = this.mPresetData;
        // ClickProxy
        AllPresetFragment.DialogActions clickProxy = this.mClickProxy;
        // PresetData.getValue().isEditing()
        boolean presetDataValueIsSelectable = false;
        // ClickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // PresetData != null
        boolean presetDataJavaLangObjectNull = false;
        // PresetData.getValue() != null
        boolean presetDataValueJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        presetDataJavaLangObjectNull = (presetData) != (null);
        if (presetDataJavaLangObjectNull) {


          presetDataValue = presetData.getValue();

          presetDataValueJavaLangObjectNull = (presetDataValue) != (null);
          if (presetDataValueJavaLangObjectNull) {


            presetDataValueIsSelectable = presetDataValue.isPrepareVisible();
            if (presetDataValueIsSelectable) {

              if (clickProxyJavaLangObjectNull) {
                clickProxy.clearSelection();
              }
            }
            else {

              if (clickProxyJavaLangObjectNull) {
                clickProxy.navigateUp();
              }
            }
          }
        }
        break;
      }
      // Manage button, wired through the `guideline` callback: clears the selection.
      case 2: {
        // ClickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // ClickProxy
        AllPresetFragment.DialogActions clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {








          clickProxy.clearSelection();
        }
        break;
      }
      // Select-all text, wired through `pageCallback`: calls `onResetClick`.
      case 3: {
        // ClickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // ClickProxy
        AllPresetFragment.DialogActions clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {








          clickProxy.onResetClick();
        }
        break;
      }
      // Delete text, wired through `tabCallback`: calls `showResetDialog`.
      case 4: {
        // ClickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // ClickProxy
        AllPresetFragment.DialogActions clickProxy = this.mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {








          clickProxy.showResetDialog();
        }
        break;
      }
      // Collect text, wired through `closeCallback`: calls `onToggleClick`.
      case 5: {
        // ClickProxy
        AllPresetFragment.DialogActions clickProxy = this.mClickProxy;
        // ClickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {








          clickProxy.onToggleClick();
        }
        break;
      }
    }
  }
}
