/*
 * Binds a layout whose only dynamic view is doneText. On a full rebind it applies a top-margin
 * adapter and a click adapter that route through PreventFastClickCallback. A click arrives in
 * onClicked, which calls navigateUp on the SortDeviceActions that mListener holds at that moment.
 * The constructor maps seven views, mostly by id, passes six to the superclass and keeps the root
 * as mboundView0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragment.SortDeviceActions;

public class MelnoZaSortDeviceBinding2 extends MelnoZaSortDeviceBinding implements PreventFastClickCallback.ClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final ActionListener mCallback2;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map the guidelines, the title and the two lists to slots 2 to 6. doneText at slot
    // 1 and the root at slot 0 come from tagged views.
    sViewsWithIds.put(AppResources.ViewIds.guideline_start, 2);
    sViewsWithIds.put(AppResources.ViewIds.guideline_end, 3);
    sViewsWithIds.put(AppResources.ViewIds.sort_device_title, 4);
    sViewsWithIds.put(AppResources.ViewIds.sort_device_list, 5);
    sViewsWithIds.put(AppResources.ViewIds.sort_device_group_list, 6);
  }

  public MelnoZaSortDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,  sViewsWithIds));
  }
  public MelnoZaSortDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not the slot order, so guideline slot 3
    // comes before slot 2 and list slot 6 before slot 5.
    super(bindingComponent, root, 0
        , (Guideline) bindings[3], (Guideline) bindings[2]
        , (RecyclerView) bindings[6], (RecyclerView) bindings[5]
        , (TextView) bindings[1], (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.doneText.setTag(null);

    setRootTag(root);
    // Built once, pointing back at this binding, and kept in a final field, so the same callback
    // object goes to the click adapter on every full rebind.
    mCallback2 = new PreventFastClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 92 is handled, the same id setListener announces; other ids return false.
    if (92 == variableId) {
      setListener((SortDeviceActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // listeners are wired once, on the full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterKt.bindStatusBarTopMargin(this.doneText, 0);
      BindingAdapterKt.bindPreventFastClick(this.doneText, mCallback2);
    }
  }

  @Override
  public final void onClicked(int sourceId , View callbackArg_0) {
    // sourceId and the clicked view are not read, and with no listener set the click is dropped.
    SortDeviceActions listenerNavigateUp = mListener;
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listenerNavigateUp) != (null);
    if (listenerJavaLangObjectNull) {
      listenerNavigateUp.navigateUp();
    }
  }

  @Override
  public void setListener(@Nullable SortDeviceActions Proxy) {
     this.mListener = Proxy;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
}
