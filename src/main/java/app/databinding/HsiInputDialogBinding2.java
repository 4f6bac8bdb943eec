/*
 * Binds an HSI input dialog layout and sends its two button clicks to a dialog actions listener.
 * The constructor maps ten view slots and passes the edit texts, labels and plain views to the
 * parent. It also creates two click callbacks that report source ids 1 and 2 to handleClick.
 * executeBindings attaches those callbacks to the cancel and OK views after each full
 * invalidation. setListener only replaces the listener that handleClick reads when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.listener.ClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.hsi.HsiInputDialogFragment;

public class HsiInputDialogBinding2 extends HsiInputDialogBinding implements ClickCallback.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hsi_view_first, 8);
    sViewsWithIds.put(R.id.hsi_view_second, 9);
    sViewsWithIds.put(R.id.hsi_input_first, 5);
    sViewsWithIds.put(R.id.hsi_input_second, 7);
    sViewsWithIds.put(R.id.hsi_label_third, 6);
    sViewsWithIds.put(R.id.hsi_label_first, 3);
    sViewsWithIds.put(R.id.hsi_label_second, 4);
  }

  @NonNull
  public final CardView cardView;

  @Nullable
  public final View.OnClickListener incrementListener;

  @Nullable
  public final View.OnClickListener decrementListener;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; only 0x2 leads to any work in
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public HsiInputDialogBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public HsiInputDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.tvCancel.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 are the source ids handleClick switches on: tvOk gets id 2, which leads to
    // onConfirm, and tvCancel gets id 1, which leads to onCancel.
    this.incrementListener = new ClickCallback(this, 2);
    this.decrementListener = new ClickCallback(this, 1);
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
    // Id 32 is the same id setListener passes to notifyPropertyChanged. Any other id returns
    // false, and a value of another type fails the cast.
    if (32 == variableId) {
      setListener((HsiInputDialogFragment.DialogActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable HsiInputDialogFragment.DialogActions EventProxy) {
    this.listener = EventProxy;
    synchronized(this) {
        // No view reads the listener during binding, so the rebind requested here has nothing to
        // redo. The new listener applies from the next click, because handleClick reads the field
        // at that moment.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Click listeners are attached only on a full invalidation, since both listener fields are
    // final and never change after construction.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvCancel.setOnClickListener(this.decrementListener);
        this.tvOk.setOnClickListener(this.incrementListener);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  // Source 1 is the cancel view, source 2 the confirm view.
  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // Reading the field once into a local keeps the null check and the call on the same object
    // even if setListener runs in between. With no listener, or a source id other than 1 or 2, a
    // click does nothing.
    HsiInputDialogFragment.DialogActions listener = this.listener;
    boolean listenerJavaLangObjectNull = false;

    switch(sourceId) {
      case 2: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onConfirm();
        }
        break;
      }
      case 1: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onCancel();
        }
        break;
      }
    }
  }
}
