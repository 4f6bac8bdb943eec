/*
 * Gives a loading panel typed access to its root constraint layout, loading image, loading text
 * and action button, and sets the loading image's drawable whenever a rebind runs. The first
 * constructor maps the inflated views into a four-slot array. The second constructor passes three
 * of them to LoadingDialogBinding, keeps the root itself, and marks the binding dirty.
 * executeBindings then takes and clears the dirty bits under the object lock and applies the
 * drawable only when bit 1 is set.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ButtonPanelBinding extends LoadingDialogBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers here must match the indices the second constructor casts: slot 2 becomes
    // the TextView and slot 3 the Button.
    sViewsWithIds.put(R.id.loading_text, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public ButtonPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has four slots because the other constructor reads indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes in as the button, slot 1 as the image and slot 2 as the text; the 0 is the local
    // field count, which matches the onFieldChange that never reports a change.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    this.loadingImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Sets bit 1 and requests a rebind, so the first executeBindings applies the loading drawable.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside one lock, so an invalidateAll that arrives after this
    // point sets bit 1 again and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After construction the flags are 1, so the drawable is bound once; a later pass with no new
    // invalidateAll sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapterKt.bindDrawable(this.loadingImage, AppCompatResources.getDrawable(this.loadingImage.getContext(), R.drawable.loading_icon));
    }
  }
}
