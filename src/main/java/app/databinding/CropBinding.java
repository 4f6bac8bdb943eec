/*
 * Links a crop dialog layout to its binding. mapBindings uses the static id table to fill a
 * four-slot view array. The constructor passes slots 1 to 3 to the parent type as the crop image
 * and two text views, and keeps slot 0 as the root. Nothing is observed, so a rebind only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;

public class CropBinding extends CropDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0, the layout root, is
    // not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crop_text_second, 3);
    sViewsWithIds.put(R.id.crop_text_first, 2);
    sViewsWithIds.put(R.id.crop_image, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit starts set, so the binding counts as pending until invalidateAll narrows it to 0x1
   * and executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public CropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.canhub.cropper.CropImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
