/*
 * Shows details of the first device in the view model's selected-device list: labels, formatted
 * values, rows that depend on the color mode, and two click actions. The view model and an event
 * proxy are set as variables. Three StateFlows read from the view model are registered as local
 * fields 0 to 2, so their changes return through onFieldChange. Bits in mDirtyFlags: 0x1 Boolean
 * flow, 0x2 device list, 0x4 mode, 0x8 view model, 0x10 proxy, 0x20 full invalidation.
 * executeBindings derives row visibility from these bits plus temporary bits added to its local
 * copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickCallback;
import colormatch.ColorMatchGroup;
import colormatch.IColorMatchingDevice;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.devices.DeviceOrGroupInfoDialogFragment;
import kotlinx.coroutines.flow.StateFlow;
import app.palette.HsiDevicePoint;

import java.util.List;

public class ColorMatchingDeviceInfoBinding extends ColorMatchingBinding implements ClickCallback.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 19 to 23 hold views that have ids but no bindings. The other slots are filled from
    // tagged views, and the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorratec.vega.R.id.guideline_right, 19);
    sViewsWithIds.put(com.dorratec.vega.R.id.guideline_left, 20);
    sViewsWithIds.put(com.dorratec.vega.R.id.ll_content, 21);
    sViewsWithIds.put(com.dorratec.vega.R.id.flow_actions, 22);
    sViewsWithIds.put(com.dorratec.vega.R.id.divider, 23);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView nameValue;
  @NonNull
  public final android.widget.TextView nameLabel;
  @NonNull
  public final android.widget.TextView idValue;
  @NonNull
  public final android.widget.TextView idLabel;
  @NonNull
  public final android.widget.TextView modeValue;
  @NonNull
  public final androidx.constraintlayout.widget.Group modeGroup;
  @NonNull
  public final android.widget.TextView channelLabel;
  @NonNull
  public final android.widget.TextView channelValue;
  @NonNull
  public final android.widget.TextView brightnessLabel;
  @NonNull
  public final android.widget.TextView brightnessValue;
  @NonNull
  public final android.widget.TextView gmLabel;
  // variables
  @Nullable
  public final android.view.View.OnClickListener secondClickListener;
  @Nullable
  public final android.view.View.OnClickListener firstClickListener;

  public ColorMatchingDeviceInfoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the array length, slots 0 to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public ColorMatchingDeviceInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of local observed fields: the three StateFlows switched on in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.helper.widget.Flow) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[23]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameValue = (android.widget.TextView) bindings[10];
    this.nameValue.setTag(null);
    this.nameLabel = (android.widget.TextView) bindings[12];
    this.nameLabel.setTag(null);
    this.idValue = (android.widget.TextView) bindings[13];
    this.idValue.setTag(null);
    this.idLabel = (android.widget.TextView) bindings[14];
    this.idLabel.setTag(null);
    this.modeValue = (android.widget.TextView) bindings[15];
    this.modeValue.setTag(null);
    this.modeGroup = (androidx.constraintlayout.widget.Group) bindings[18];
    this.modeGroup.setTag(null);
    this.channelLabel = (android.widget.TextView) bindings[3];
    this.channelLabel.setTag(null);
    this.channelValue = (android.widget.TextView) bindings[4];
    this.channelValue.setTag(null);
    this.brightnessLabel = (android.widget.TextView) bindings[6];
    this.brightnessLabel.setTag(null);
    this.brightnessValue = (android.widget.TextView) bindings[7];
    this.brightnessValue.setTag(null);
    this.gmLabel = (android.widget.TextView) bindings[9];
    this.gmLabel.setTag(null);
    this.tv1.setTag(null);
    this.tv2.setTag(null);
    this.tvName.setTag(null);
    this.vg1.setTag(null);
    this.vg2.setTag(null);
    this.vg3.setTag(null);
    this.vg4.setTag(null);
    setRootTag(root);
    // listeners
    secondClickListener = new ClickCallback(this, 2);
    // The ids 2 and 1 given to these listeners are the sourceId values handled in handleClick.
    // Both listeners are created once here and attached in executeBindings only on a full
    // invalidation.
    firstClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing the all-ones start value. Every base mask tested
        // later (0x3f, 0x3e, 0x3a, 0x2f, 0x2e, 0x2a) contains 0x20, so the next pass reads every
        // source and sets every view.
        mDirtyFlags = 0x20L;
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
    // The view model is matched by its BR id and the proxy by the literal 32, which setDeviceInfo
    // also notifies. Other ids change nothing and return false.
    if (binding.BR.viewModel == variableId) {
        setViewModel((ColorMatchingViewModel) variable);
    }
    else if (32 == variableId) {
        setDeviceInfo((DeviceOrGroupInfoDialogFragment.EventProxy) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 only reaches the masks 0x3a and 0x3e, so a new proxy re-formats texts but leaves row
   * visibility and the group test unevaluated.
   */
  @Override
  public void setDeviceInfo(@Nullable DeviceOrGroupInfoDialogFragment.EventProxy EventProxy) {
    this.deviceInfo = EventProxy;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  /**
   * Bit 0x8 is in every base mask, so a new view model causes all three flows to be fetched again
   * and re-registered.
   */
  @Override
  public void setViewModel(@Nullable ColorMatchingViewModel XColorMatchingViewModel) {
    this.viewModel = XColorMatchingViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(binding.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveEnableGm((StateFlow<Boolean>) object, fieldId);
      case 1 :
        return onChangeLiveCheckedItemList((StateFlow<List<IColorMatchingDevice>>) object, fieldId);
      case 2 :
        return onChangeLiveMode((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveEnableGm(StateFlow<Boolean> XColorMatchingViewModelLiveEnableGm, int fieldId) {
    // Only fieldId 0, the whole-value notification, marks the bit and returns true. Any other id
    // leaves the flags unchanged, and the two handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveCheckedItemList(StateFlow<List<IColorMatchingDevice>> XColorMatchingViewModelLiveCheckedItemList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveMode(StateFlow<Integer> XColorMatchingViewModelLiveMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits and schedule another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ColorMatchingViewModel viewModel = this.viewModel;
    DeviceOrGroupInfoDialogFragment.EventProxy eventProxy = this.deviceInfo;
    StateFlow<List<IColorMatchingDevice>> liveCheckedItemList;
    List<IColorMatchingDevice> liveCheckedItemListValue;
    IColorMatchingDevice liveCheckedItemListValueGet0;
    boolean liveCheckedItemListValueGet0IsGroup;
    int liveModeValue;
    boolean liveModeEqualsInt2;
    boolean liveModeEqualsInt1;

    // 0x3e covers every base bit except the Boolean flow and triggers a fresh read of the list and
    // its first item. The mode is read whenever any base bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x3eL) != 0) {
            if (viewModel != null) {
                // read viewModel.liveCheckedItemList
                liveCheckedItemList = viewModel.getSelectedDevices();
            } else {
                liveCheckedItemList = null;
            }
            // Registers the current list flow as local field 1, so its later emissions reach
            // onFieldChange case 1 and set 0x2.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveCheckedItemList);
            if (liveCheckedItemList != null) {
                // read viewModel.liveCheckedItemList.getValue()
                liveCheckedItemListValue = liveCheckedItemList.getValue();
            } else {
                liveCheckedItemListValue = null;
            }
            // Only element 0 is ever read, so the screen describes the first selected device. The
            // list must be non-empty whenever it is non-null.
            if (liveCheckedItemListValue != null) {
                // read viewModel.liveCheckedItemList.getValue().get(0)
                liveCheckedItemListValueGet0 = liveCheckedItemListValue.get(0);
            } else {
                liveCheckedItemListValueGet0 = null;
            }
            // The group test runs only for bits in 0x2a (list, view model or full invalidation). A
            // mode-only or proxy-only change leaves it false, and the modeGroup adapter, which
            // uses the same mask, is skipped as well.
            liveCheckedItemListValueGet0IsGroup = (dirtyFlags & 0x2aL) != 0 ? liveCheckedItemListValueGet0 instanceof ColorMatchGroup : false;
        } else {
            liveCheckedItemListValueGet0IsGroup = false;
            liveCheckedItemList = null;
            liveCheckedItemListValue = null;
            liveCheckedItemListValueGet0 = null;
        }
        StateFlow<Integer> liveMode;
        if (viewModel != null) {
            // read viewModel.liveMode
            liveMode = viewModel.getColorMode();
        } else {
            liveMode = null;
        }
        // Registers the mode flow as local field 2. safeUnbox then turns a missing flow or a null
        // value into 0, which matches neither mode test below.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveMode);
        // read safeUnbox(viewModel.liveMode.getValue())
        liveModeValue = androidx.databinding.ViewDataBinding.safeUnbox(liveMode != null ? liveMode.getValue() : null);
        if ((dirtyFlags & 0x2eL) != 0) {
            // Adds a temporary bit to the local copy only: 0x200 when the mode is 2, otherwise
            // 0x100. These bits never reach mDirtyFlags and only steer later branches in this
            // pass.
            liveModeEqualsInt2 = liveModeValue == 2;
            if (liveModeEqualsInt2) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            liveModeEqualsInt2 = false;
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // Likewise sets 0x800 when the mode is 1, otherwise 0x400. This test also runs when
            // only the Boolean flow changed, because 0x2f includes 0x1.
            liveModeEqualsInt1 = liveModeValue == 1;
            if (liveModeEqualsInt1) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            liveModeEqualsInt1 = false;
        }
    } else {
        liveCheckedItemListValueGet0IsGroup = false;
        liveModeValue = 0;
        liveModeEqualsInt2 = false;
        liveModeEqualsInt1 = false;
        liveCheckedItemList = null;
        liveCheckedItemListValue = null;
        liveCheckedItemListValueGet0 = null;
    }
    java.lang.String formatScaledPercent;
    java.lang.String formatId;
    java.lang.String nameWithGroupSize;
    java.lang.String formatValue;
    java.lang.String formatPercent;
    java.lang.String formatCount;
    java.lang.String displayName;
    // All these texts depend on the first item. formatValue, formatPercent and formatCount also
    // take the mode, which is why this outer mask is 0x3e rather than 0x3a.
    if ((dirtyFlags & 0x3eL) != 0) {
        if ((dirtyFlags & 0x3aL) != 0) {
            int groupSize;
            if (eventProxy != null) {
                formatScaledPercent = eventProxy.formatScaledPercent(liveCheckedItemListValueGet0);
                displayName = liveCheckedItemListValueGet0.getDisplayName();
                groupSize = eventProxy.getGroupSize(liveCheckedItemListValueGet0);
                formatId = eventProxy.formatAngle(liveCheckedItemListValueGet0);
            } else {
                formatScaledPercent = null;
                formatId = null;
                displayName = null;
                groupSize = 0;
            }
            // The resource text is followed by the group size in full-width parentheses; a size of
            // 3 gives the text plus "（3）". With no proxy the size stays 0, so "（0）" is shown.
            nameWithGroupSize = (tv2.getResources().getString(com.dorratec.vega.R.string.panel_name) + "\uFF08" + groupSize + "\uFF09");
        } else {
            nameWithGroupSize = null;
            formatScaledPercent = null;
            formatId = null;
            displayName = null;
        }
        if (eventProxy != null) {
            formatValue = eventProxy.formatValue(liveModeValue, liveCheckedItemListValueGet0);
            formatPercent = eventProxy.formatPercent(liveModeValue, liveCheckedItemListValueGet0);
            formatCount = eventProxy.formatCount(liveModeValue, liveCheckedItemListValueGet0);
        } else {
            formatValue = null;
            formatPercent = null;
            formatCount = null;
        }
    } else {
        nameWithGroupSize = null;
        formatValue = null;
        formatPercent = null;
        formatCount = null;
        displayName = null;
        formatScaledPercent = null;
        formatId = null;
    }
    boolean layoutRow1Visible;
    boolean layoutRow3Visible;
    // 0x600 is set when the mode is 2 or is not 1, the cases where modifiedCct decides rows 1 and
    // 3. The list is fetched again because the earlier block may have skipped it. For example, a
    // change to the Boolean flow alone (0x1) skips the 0x3e block and leaves the list null until
    // it is re-read here.
    if ((dirtyFlags & 0x600L) != 0) {
        if (viewModel != null) {
            liveCheckedItemList = viewModel.getSelectedDevices();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveCheckedItemList);
        if (liveCheckedItemList != null) {
            liveCheckedItemListValue = liveCheckedItemList.getValue();
        }
        if (liveCheckedItemListValue != null) {
            liveCheckedItemListValueGet0 = liveCheckedItemListValue.get(0);
        }
        HsiDevicePoint gmmRange;
        if (liveCheckedItemListValueGet0 != null) {
            // read viewModel.liveCheckedItemList.getValue().get(0).getGmmRange()
            gmmRange = liveCheckedItemListValueGet0.getHsiPoint();
        } else {
            gmmRange = null;
        }
        java.lang.Integer modifiedCct;
        if (gmmRange != null) {
            // read viewModel.liveCheckedItemList.getValue().get(0).getGmmRange().modifiedCct
            modifiedCct = gmmRange.getModifiedCct();
        } else {
            modifiedCct = null;
        }
        // Row 3 (vg3 and vg4) needs mode 2 and a null modifiedCct, while row 1 in modes other than
        // 1 needs a non-null modifiedCct. In mode 2, a null modifiedCct shows row 3 and hides row
        // 1; any non-null value does the reverse.
        if ((dirtyFlags & 0x200L) != 0 && modifiedCct == null) {
            layoutRow3Visible = true;
        } else {
            layoutRow3Visible = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            layoutRow1Visible = modifiedCct != null;
        } else {
            layoutRow1Visible = false;
        }
    } else {
        layoutRow3Visible = false;
        layoutRow1Visible = false;
    }
    // Keeps row 3 off unless the mode-2 test ran in this pass and passed.
    if ((dirtyFlags & 0x2eL) == 0 || !liveModeEqualsInt2) {
        layoutRow3Visible = false;
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        // Mode 1 shows row 1 whatever modifiedCct holds, so row 1 is visible when the mode is 1 or
        // modifiedCct is set. The temporary bit 0x80 records "visible" and 0x40 "hidden", and only
        // 0x80 is read afterwards.
        if (liveModeEqualsInt1) {
            layoutRow1Visible = true;
        }
        if (layoutRow1Visible) {
            dirtyFlags |= 0x80L;
        } else {
            dirtyFlags |= 0x40L;
        }
    } else {
        layoutRow1Visible = false;
    }
    boolean layoutRow2Visible;
    if ((dirtyFlags & 0x80L) != 0) {
        StateFlow<Boolean> liveEnableGm;
        if (viewModel != null) {
            // read viewModel.liveEnableGm
            liveEnableGm = viewModel.getGmSupported();
        } else {
            liveEnableGm = null;
        }
        // The Boolean flow is registered as local field 0 only in passes where row 1 is visible.
        // In passes that hide row 1, that registration is not touched.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveEnableGm);
        // A null flow or null value counts as false.
        layoutRow2Visible = androidx.databinding.ViewDataBinding.safeUnbox(liveEnableGm != null ? liveEnableGm.getValue() : null);
    } else {
        layoutRow2Visible = false;
    }
    // Row 2 (vg2) shows only when row 1 shows and the Boolean flow holds true.
    if ((dirtyFlags & 0x2fL) == 0 || !layoutRow1Visible) {
        layoutRow2Visible = false;
    }

    // The first-item texts follow 0x3a: list, view model, proxy or full invalidation, but not a
    // mode change.
    if ((dirtyFlags & 0x3aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, formatScaledPercent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idValue, formatId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, nameWithGroupSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
    }
    // Static labels and click listeners are set only on a full invalidation. Each label is its
    // string resource followed by a full-width colon.
    if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, ((nameLabel.getResources().getString(com.dorratec.vega.R.string.panel_snn)) + "\uFF1A"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLabel, ((idLabel.getResources().getString(com.dorratec.vega.R.string.filter_hue)) + "\uFF1A"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelLabel, ((channelLabel.getResources().getString(com.dorratec.vega.R.string.controllbot_altitude)) + "\uFF1A"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brightnessLabel, ((brightnessLabel.getResources().getString(com.dorratec.vega.R.string.alert_delete_panel)) + "\uFF1A"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gmLabel, ((gmLabel.getResources().getString(com.dorratec.vega.R.string.common_shutter)) + "\uFF1A"));
        // A click on tv1 reaches handleClick case 1, and a click on tv2 reaches case 2.
        this.tv1.setOnClickListener(firstClickListener);
        this.tv2.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0x3eL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeValue, formatPercent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelValue, formatCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brightnessValue, formatValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // modeGroup is visible only when the first selected item is a ColorMatchGroup.
        binding.BindingAdapterKt.bindVisible(this.modeGroup, liveCheckedItemListValueGet0IsGroup);
    }
    if ((dirtyFlags & 0x2eL) != 0) {
        // vg3 and vg4 share one flag, so they always show or hide together.
        binding.BindingAdapterKt.bindVisible(this.vg1, layoutRow1Visible);
        binding.BindingAdapterKt.bindVisible(this.vg3, layoutRow3Visible);
        binding.BindingAdapterKt.bindVisible(this.vg4, layoutRow3Visible);
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        binding.BindingAdapterKt.bindVisible(this.vg2, layoutRow2Visible);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg_0) {
    // Both cases read the view model, proxy and selection at click time rather than from the last
    // bind. They act only when the view model, the proxy and the list value are all non-null;
    // otherwise the click does nothing. Case 2 passes the first selected device to
    // navigateToGroup, and case 1 passes it to showRenameDialog.
    switch(sourceId) {
      case 2: {
        // viewModel
        ColorMatchingViewModel viewModel = this.viewModel;
        // deviceInfo != null
        boolean deviceInfoJavaLangObjectNull = false;
        // deviceInfo
        DeviceOrGroupInfoDialogFragment.EventProxy deviceInfo = this.deviceInfo;
        // viewModel.liveCheckedItemList
        StateFlow<List<IColorMatchingDevice>> viewModelLiveCheckedItemList = null;
        // viewModel.liveCheckedItemList.getValue()
        List<IColorMatchingDevice> viewModelLiveCheckedItemListValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // deviceInfo != null && viewModel != null
        boolean viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
        viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull = (viewModelJavaLangObjectNull) && (deviceInfoJavaLangObjectNull);
        if (viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull) {

            viewModelLiveCheckedItemList = viewModel.getSelectedDevices();

            if (viewModelLiveCheckedItemList != null) {
                // read viewModel.liveCheckedItemList.getValue()
                viewModelLiveCheckedItemListValue = viewModelLiveCheckedItemList.getValue();
            }

            if (viewModelLiveCheckedItemListValue != null) {
                // read deviceInfo.navigateToGroup(viewModel.liveCheckedItemList.getValue().get(0))
                deviceInfo.navigateToGroup(viewModelLiveCheckedItemListValue.get(0));
            }
        }
        break;
      }
      case 1: {
        // viewModel.liveCheckedItemList
        StateFlow<List<IColorMatchingDevice>> viewModelLiveCheckedItemList = null;
        // deviceInfo
        DeviceOrGroupInfoDialogFragment.EventProxy deviceInfo = this.deviceInfo;
        // viewModel != null && deviceInfo != null
        boolean viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull = false;
        // viewModel
        ColorMatchingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // deviceInfo != null
        boolean deviceInfoJavaLangObjectNull = false;
        // viewModel.liveCheckedItemList.getValue()
        List<IColorMatchingDevice> viewModelLiveCheckedItemListValue = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
        viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull = (viewModelJavaLangObjectNull) && (deviceInfoJavaLangObjectNull);
        if (viewModelJavaLangObjectNullDeviceInfoJavaLangObjectNull) {

            viewModelLiveCheckedItemList = viewModel.getSelectedDevices();

            if (viewModelLiveCheckedItemList != null) {
                // read viewModel.liveCheckedItemList.getValue()
                viewModelLiveCheckedItemListValue = viewModelLiveCheckedItemList.getValue();
            }

            if (viewModelLiveCheckedItemListValue != null) {
                // read deviceInfo.showRenameDialog(viewModel.liveCheckedItemList.getValue().get(0))
                deviceInfo.showRenameDialog(viewModelLiveCheckedItemListValue.get(0));
            }
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
