/*
 * Binding for a LinearLayout that holds series tabs and a ViewPager2, with one Boolean variable
 * deciding whether the tabs are shown. setSeriesFlag stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings then hides or shows the tabs through bindGone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.vega.R;
import binding.BindingAdapterKt;

public class FragmentColorPaperSeriesBinding extends PaperSeriesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The pager is found by its id and placed at index 2. The tabs at index 1 are found without
    // this map.
    sViewsWithIds.put(R.id.vp_series, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  public FragmentColorPaperSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentColorPaperSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seriesTabs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind, and 0x1 is reserved for setSeriesFlag.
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
    // 111 is the only id this binding accepts, and it maps to the series flag. Any other id
    // returns false.
    if (111 == variableId) {
      setSeriesFlag((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setSeriesFlag(@Nullable Boolean showTab) {
    this.mSeriesFlag = showTab;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean seriesFlag = this.mSeriesFlag;
    // Masks both bits (0x3), so either a new flag or a full rebind refreshes the tabs.
    long flagDirty = dirtyFlags & 0x3L;
    // tabs are hidden unless the flag is set
    boolean tabsGone = flagDirty != 0 ? !ViewDataBinding.safeUnbox(seriesFlag) : false;
    // With a null flag, safeUnbox gives false, so tabsGone is true and the tabs are hidden. With
    // TRUE, tabsGone is false and they show.
    if (flagDirty != 0) {
        BindingAdapterKt.bindGone(this.seriesTabs, tabsGone);
    }
  }
}
