/*
 * Gives typed access to a message dialog laid out in a CardView: a max-height scroll view, message
 * and tip texts, two dividers, and negative and positive buttons. No values are bound, so
 * executeBindings only clears the dirty flags. The first constructor maps eight slots. The second
 * passes seven of them to MessageDialogBinding, keeps slot 0 as the card, and marks the binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollViewBinding extends MessageDialogBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must match the cast the second constructor applies to that index; for
    // example, slot 1 must be the MaxHeightScrollView.
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.scroll_view, 1);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.message_text, 2);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.tip_text, 3);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.horizontal_divider, 4);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.vertical_divider, 5);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.negative_button, 6);
    sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.positive_button, 7);
  }

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ScrollViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7, as read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ScrollViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from the slot order: it receives slot 5 (vertical
    // divider), 1 (scroll view), 6 (negative button), 3 (tip), 7 (positive button), 2 (message),
    // then 4 (horizontal divider).
    super(bindingComponent, root, 0, (android.view.View) bindings[5], (com.dorratec.vega.widget.MaxHeightScrollView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.view.View) bindings[4]);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind; that pass applies nothing and only resets the flag
    // to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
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
    // With nothing to apply, clearing the flags under the lock is enough to make
    // hasPendingBindings return false afterwards.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
