/*
 * Concrete binding for the preset detail dialog, which debounces the back and close buttons and
 * forwards them to a navigation handler. `dirtyFlags` uses bit 0x1 for a new listener and 0x2 for
 * a full invalidate. `executeBindings` only acts on 0x2, attaching both click callbacks once after
 * the constructor's `invalidateAll`. Because `onClicked` reads `this.listener` when a button is
 * pressed, replacing the listener takes effect without rebinding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActionListener;
import binding.BindingAdapterKt;
import app.listener.PreventFastClickCallback;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.preset.detail.PresetDetailDialog;

public class PresetDetailBindingImpl extends PresetDetailBinding implements PreventFastClickCallback.ClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Title and list have no binding tag and are located by id into slots 3 and 4. Slots 1 and 2
    // are the tagged buttons and slot 0 is the root container.
    sViewsWithIds.put(AppResources.ViewIds.tv_title, 3);
    sViewsWithIds.put(AppResources.ViewIds.rv_params, 4);
  }

  @NonNull
  public final ConstraintLayout container;

  @Nullable
  public final ActionListener backCallback;

  @Nullable
  public final ActionListener closeCallback;

  /**
   * Starts all-ones until `invalidateAll` in the constructor sets it to exactly 0x2.
   */
  public long dirtyFlags = -1L;

  public PresetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PresetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why `onFieldChange` always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
    this.backButton.setTag(null);
    this.closeButton.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    backCallback = new PreventFastClickCallback(this, 1);
    closeCallback = new PreventFastClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This layout accepts only variable id 92, cast to a navigation handler.
    if (92 == variableId) {
      setListener((PresetDetailDialog.NavigationHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable PresetDetailDialog.NavigationHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 is not tested by `executeBindings`, so this rebind only clears the flag; the new
      // handler is read at click time.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so that bits set concurrently are kept for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Click handlers are attached only on a full invalidate, not when the listener changes.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterKt.bindPreventFastClick(this.backButton, backCallback);
      BindingAdapterKt.bindPreventFastClick(this.closeButton, closeCallback);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClicked(int callbackId, android.view.View callbackArg_0) {
    switch (callbackId) {
      // Back: calls `onBack` if a listener is set, otherwise the click is dropped.
      case 1: {
        // Listener
        PresetDetailDialog.NavigationHandler listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {








          listener.onBack();
        }
        break;
      }
      // Close: calls `onClose` if a listener is set, otherwise nothing happens.
      case 2: {
        // Listener
        PresetDetailDialog.NavigationHandler listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {








          listener.onClose();
        }
        break;
      }
    }
  }
}
