/*
 * Binds a cloud-storage screen to a PrimeCloudViewModel through four of its StateFlows: editing
 * state, prime-card visibility, per-category use status and per-category request switches. These
 * drive a toolbar, a manage/done text, a clear-space text and three included selectable-item
 * bindings for scene, preset and effect. Each flow is registered under a local field id whose
 * emissions set one bit in dirtyFlags. setViewModel and invalidateAll set bits that cover every
 * flow. executeBindings snapshots the bits, recomputes only the values whose masks match, pushes
 * them into the views and the child bindings, and then executes the children. The children share
 * this binding's lifecycle owner and pending state.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.prime.bean.CloudRequest;
import com.dorratec.vega.data.prime.bean.CloudUseStatus;
import com.dorratec.vega.me.prime.PrimeCloudViewModel;
import com.dorratec.vega.me.prime.PrimeResourceKt;
import com.dorratec.vega.widget.SpacePercentageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import androidx.appcompat.content.res.AppCompatResources;

public class PrimeCloudBinding extends PrimeCloudStorageBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and the first s() after construction rebinds everything;
     * invalidateAll() then narrows it to 0x200.
     */
    public long dirtyFlags = -1;

    static {
        // Three copies of the selectable item layout are included under the root (index 0), in
        // slots 6, 7 and 8. The constructor casts them as scene, preset and effect respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"adapter_selectable_item", "adapter_selectable_item", "adapter_selectable_item"}, new int[]{6, 7, 8}, new int[]{com.dorratec.vega.R.layout.adapter_selectable_item, com.dorratec.vega.R.layout.adapter_selectable_item, com.dorratec.vega.R.layout.adapter_selectable_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are found by id. Slots 1 to 5 hold the five bound views whose tags the
        // constructor clears.
        sViewsWithIds.put(AppResources.ViewIds.tv_space_title, 9);
        sViewsWithIds.put(AppResources.ViewIds.tv_prime_title, 10);
        sViewsWithIds.put(AppResources.ViewIds.tv_prime_desc, 11);
        sViewsWithIds.put(AppResources.ViewIds.iv_prime, 12);
        sViewsWithIds.put(AppResources.ViewIds.tv_used_space, 13);
        sViewsWithIds.put(AppResources.ViewIds.tv_total_space, 14);
    }

    public PrimeCloudBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PrimeCloudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed fields, local ids 0 to 7, the same ids that onFieldChange switches on and
        // executeBindings registers flows under.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[12]
                , (SelectableItemBinding) bindings[8]
                , (SelectableItemBinding) bindings[7]
                , (SelectableItemBinding) bindings[6]
                , (SpacePercentageView) bindings[3]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
        );
        this.vipStatusLayout.setTag(null);
        // Each included item binding is attached to this one as its container, so their rebinds
        // are driven from here.
        setContainedBinding(this.effectLayout);
        setContainedBinding(this.presetLayout);
        setContainedBinding(this.sceneLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView.setTag(null);
        this.toolbar.setTag(null);
        this.clearSpaceText.setTag(null);
        this.manageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to the three children, so their own observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.sceneLayout.setLifecycleOwner(lifecycleOwner);
        this.presetLayout.setLifecycleOwner(lifecycleOwner);
        this.effectLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked as well, so a pending change in any item keeps this binding
        // reported as dirty.
        if (this.sceneLayout.hasPendingBindings()) {
            return true;
        }
        if (this.presetLayout.hasPendingBindings()) {
            return true;
        }
        if (this.effectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the id for the view model variable. Other ids return false without changing
        // anything.
        if (141 == variableId) {
            setViewModel((PrimeCloudViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 gates the one-time setup block in executeBindings. Because it is in every
            // value mask (each includes 0x300), it also forces every flow to be re-read.
            this.dirtyFlags = 0x200;
        }
        // Children are invalidated before this binding requests its own rebind, so they rebind
        // fully when executeBindings reaches them at its end.
        this.sceneLayout.invalidateAll();
        this.presetLayout.invalidateAll();
        this.effectLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits one to one: 0→0x1 editing, 1→0x2 scene item, 2→0x4 prime
        // card, 3→0x8 preset item, 4→0x10 use status, 5→0x20 effect item, 6→0x40 request, 7→0x80
        // editing in a second slot. Bits 0x2, 0x8 and 0x20 fall outside every mask executeBindings
        // tests, so a child change only leads to the child execution at its end.
        switch (localFieldId) {
            case 0:
                return onChangeIsManage((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeLayoutScene((SelectableItemBinding) object, fieldId);
            case 2:
                return onChangeShowPrimeCard((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeLayoutPreset((SelectableItemBinding) object, fieldId);
            case 4:
                return onChangeCloudUseStatus((kotlinx.coroutines.flow.StateFlow<CloudUseStatus>) object, fieldId);
            case 5:
                return onChangeLayoutEffect((SelectableItemBinding) object, fieldId);
            case 6:
                return onChangeManageSelectedState((kotlinx.coroutines.flow.StateFlow<CloudRequest>) object, fieldId);
            case 7:
                return onChangeIsManageFlag((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIsManage(kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIsManage, int fieldId) {
        // Each handler marks its bit only for fieldId 0 and returns true so a rebind follows.
        // Other field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutScene(SelectableItemBinding layoutScene, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowPrimeCard(kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModelShowPrimeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutPreset(SelectableItemBinding layoutPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCloudUseStatus(kotlinx.coroutines.flow.StateFlow<CloudUseStatus> viewModelCloudUseStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutEffect(SelectableItemBinding layoutEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeManageSelectedState(kotlinx.coroutines.flow.StateFlow<CloudRequest> viewModelManageSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsManageFlag(kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIsManage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PrimeCloudViewModel ViewModel) {
        // Setting 0x100, which every value mask includes, makes the next pass re-read all the
        // flows from the new model and move each observer registration onto them. With a null
        // model, every registration is cleared.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock. Anything that marks dirty during
        // the pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on the same instance even if
        // setViewModel runs meanwhile.
        PrimeCloudViewModel viewModel = this.viewModel;
        Boolean viewModelIsManageValue;
        String manageText;
        String effectSpaceText;
        String presetSpaceText;
        boolean effectSelected;
        boolean effectInUse;
        boolean presetInUse;
        boolean showPrimeCardViewModelBoolean;
        boolean sceneInUse;
        Drawable toolbarNavigationIcon;
        boolean viewModelIsManageBoolean;
        boolean presetSelected;
        String sceneSpaceText;
        boolean sceneSelected;
        // 0x3d5 is the union of the five value masks 0x301, 0x304, 0x310, 0x340 and 0x380. When it
        // misses, for example when only 0x2 arrived from the scene item, the else branch assigns
        // placeholders. The apply steps below never use them, because each tests the same mask as
        // the value it applies.
        if ((dirtyFlags & 0x3d5L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIsManageFlow = null;
                if (viewModel != null) {
                    viewModelIsManageFlow = viewModel.isEditing();
                }
                // Registering under slot 0, or clearing that slot when the flow is null, makes
                // later emissions reach onChangeIsManage.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsManageFlow);
                viewModelIsManageValue = (viewModelIsManageFlow != null) ? viewModelIsManageFlow.getValue() : null;
                // A null model, flow or value unboxes to false, so the text falls back to the
                // manage string and clearSpaceText gets false.
                viewModelIsManageBoolean = ViewDataBinding.safeUnbox(viewModelIsManageValue);
                if ((dirtyFlags & 0x301) != 0) {
                    if (viewModelIsManageBoolean) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
                Resources tvManageResources;
                int manageTextId;
                if (viewModelIsManageBoolean) {
                    tvManageResources = this.manageText.getResources();
                    manageTextId = AppResources.StringIds.done;
                } else {
                    tvManageResources = this.manageText.getResources();
                    manageTextId = AppResources.StringIds.manage;
                }
                // Both branches use the manageText view's resources; only the string id differs
                // between done and manage.
                manageText = tvManageResources.getString(manageTextId);
            } else {
                viewModelIsManageBoolean = false;
                manageText = null;
                viewModelIsManageValue = null;
            }
            // For example, a prime-card emission reaches local id 2, sets 0x4, and runs just this
            // block and the vipStatusLayout visibility step. No other flow is re-read.
            if ((dirtyFlags & 0x304L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModelShowPrimeCardFlow = null;
                if (viewModel != null) {
                    viewModelShowPrimeCardFlow = viewModel.getShowPrimeCard();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowPrimeCardFlow);
                Boolean showPrimeCardViewModelBooleanValue = (viewModelShowPrimeCardFlow != null) ? viewModelShowPrimeCardFlow.getValue() : null;
                showPrimeCardViewModelBoolean = ViewDataBinding.safeUnbox(showPrimeCardViewModelBooleanValue);
            } else {
                showPrimeCardViewModelBoolean = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                kotlinx.coroutines.flow.StateFlow<CloudUseStatus> viewModelCloudUseStatusFlow = null;
                if (viewModel != null) {
                    viewModelCloudUseStatusFlow = viewModel.getUseStatus();
                }
                // Registered under slot 4, so use-status emissions set 0x10 through
                // onChangeCloudUseStatus.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCloudUseStatusFlow);
                CloudUseStatus viewModelCloudUseStatusValue = (viewModelCloudUseStatusFlow != null) ? viewModelCloudUseStatusFlow.getValue() : null;
                int sceneStatus;
                int effectStatus;
                int presetStatus;
                float effectSpace;
                float sceneSpace;
                float presetSpace;
                // Without a status, every count and space defaults to 0, so all three items end up
                // disabled and formatMegabytesOrDefault receives 0.0F.
                if (viewModelCloudUseStatusValue != null) {
                    sceneStatus = viewModelCloudUseStatusValue.getScene();
                    effectStatus = viewModelCloudUseStatusValue.getEffect();
                    presetStatus = viewModelCloudUseStatusValue.getPreset();
                    effectSpace = viewModelCloudUseStatusValue.getEffectSpace();
                    sceneSpace = viewModelCloudUseStatusValue.getSceneSpace();
                    presetSpace = viewModelCloudUseStatusValue.getPresetSpace();
                } else {
                    sceneStatus = 0;
                    effectStatus = 0;
                    presetStatus = 0;
                    effectSpace = 0.0F;
                    sceneSpace = 0.0F;
                    presetSpace = 0.0F;
                }

                // An item is enabled only when its status is exactly 1; 0, 2 or any other value
                // disables it.
                sceneInUse = sceneStatus == 1;
                effectInUse = effectStatus == 1;
                presetInUse = presetStatus == 1;
                // Each category's space float is formatted separately and later set as that item's
                // name.
                effectSpaceText = PrimeResourceKt.formatMegabytesOrDefault(effectSpace);
                sceneSpaceText = PrimeResourceKt.formatMegabytesOrDefault(sceneSpace);
                presetSpaceText = PrimeResourceKt.formatMegabytesOrDefault(presetSpace);
            } else {
                sceneInUse = false;
                effectInUse = false;
                presetInUse = false;
                presetSpaceText = null;
                effectSpaceText = null;
                sceneSpaceText = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                kotlinx.coroutines.flow.StateFlow<CloudRequest> viewModelManageSelectedStateFlow = null;
                if (viewModel != null) {
                    viewModelManageSelectedStateFlow = viewModel.getCloudRequest();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelManageSelectedStateFlow);
                CloudRequest viewModelManageSelectedStateValue = (viewModelManageSelectedStateFlow != null) ? viewModelManageSelectedStateFlow.getValue() : null;

                int effectRequest;
                int sceneRequest;
                int presetRequest;
                // Same rule for the request: a switch is on only for 1, and a null request turns
                // all three off.
                if (viewModelManageSelectedStateValue != null) {
                    effectRequest = viewModelManageSelectedStateValue.getEffect();
                    sceneRequest = viewModelManageSelectedStateValue.getScene();
                    presetRequest = viewModelManageSelectedStateValue.getPreset();
                } else {
                    sceneRequest = 0;
                    presetRequest = 0;
                    effectRequest = 0;
                }

                effectSelected = effectRequest == 1;
                sceneSelected = sceneRequest == 1;
                presetSelected = presetRequest == 1;
            } else {
                sceneSelected = false;
                effectSelected = false;
                presetSelected = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // This reads isEditing again, but under slot 7, so the toolbar icon has its own
                // bit 0x80 apart from the manage text's 0x1.
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIsManageFlagFlow = null;
                if (viewModel != null) {
                    viewModelIsManageFlagFlow = viewModel.isEditing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsManageFlagFlow);
                Boolean viewModelIsManageFlagValue = (viewModelIsManageFlagFlow != null) ? viewModelIsManageFlagFlow.getValue() : null;
                boolean isManageFlagBoolean = ViewDataBinding.safeUnbox(viewModelIsManageFlagValue);
                if ((dirtyFlags & 0x380) != 0) {
                    if (isManageFlagBoolean) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
                // the navigation icon is hidden while managing
                toolbarNavigationIcon = isManageFlagBoolean ? null :
                        AppCompatResources.getDrawable(this.toolbar.getContext(), AppResources.DrawableIds.ic_back);
            } else {
                toolbarNavigationIcon = null;
            }
        } else {
            sceneSelected = false;
            effectSelected = false;
            sceneSpaceText = null;
            manageText = null;
            viewModelIsManageValue = null;
            presetSelected = false;
            toolbarNavigationIcon = null;
            presetSpaceText = null;
            viewModelIsManageBoolean = false;
            showPrimeCardViewModelBoolean = false;
            sceneInUse = false;
            effectSpaceText = null;
            effectInUse = false;
            presetInUse = false;
        }
        // Each apply step below is gated by the same mask that produced its values, so only
        // setters whose inputs changed run.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapterKt.bindVisible(this.vipStatusLayout, showPrimeCardViewModelBoolean);
        }
        // Runs only when invalidateAll set 0x200. It gives each item its colour through setIndex
        // and a label through setSize, shows the scene item's tag, and sets the toolbar margin and
        // outline clipping. Model and flow changes never redo it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.effectLayout.setIndex(ViewDataBinding.getColorFromResource(this.getRoot(), AppResources.ColorIds.effect_color));
            this.effectLayout.setSize(this.getRoot().getResources().getString(AppResources.StringIds.effect));
            this.presetLayout.setIndex(ViewDataBinding.getColorFromResource(this.getRoot(), AppResources.ColorIds.preset_color));
            this.presetLayout.setSize(this.getRoot().getResources().getString(AppResources.StringIds.preset));
            this.sceneLayout.setIndex(ViewDataBinding.getColorFromResource(this.getRoot(), AppResources.ColorIds.scene_color));
            this.sceneLayout.setSize(this.getRoot().getResources().getString(AppResources.StringIds.scene));
            this.sceneLayout.setTagVisible(Boolean.TRUE);
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
            // setClipToOutline exists from API 21, hence the version check.
            boolean SDK_INT21 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
            if (SDK_INT21) {
                this.spaceView.setClipToOutline((true));
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.effectLayout.setName(effectSpaceText);
            this.effectLayout.setEnabled(effectInUse);
            this.presetLayout.setName(presetSpaceText);
            this.presetLayout.setEnabled(presetInUse);
            this.sceneLayout.setName(sceneSpaceText);
            this.sceneLayout.setEnabled(sceneInUse);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // setSelected receives the boxed Boolean, which is null when there is no model or
            // value. clearSpaceText's visibility uses the unboxed false instead.
            this.effectLayout.setSelected(viewModelIsManageValue);
            this.presetLayout.setSelected(viewModelIsManageValue);
            this.sceneLayout.setSelected(viewModelIsManageValue);
            BindingAdapterKt.bindVisible(this.clearSpaceText, viewModelIsManageBoolean);
            TextViewBindingAdapter.setText(this.manageText, manageText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.effectLayout.setSwitchOn(effectSelected);
            this.presetLayout.setSwitchOn(presetSelected);
            this.sceneLayout.setSwitchOn(sceneSelected);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Request or use-status changes leave the icon alone, since neither 0x40 nor 0x10 is
            // in 0x380.
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }

        // Children run last on every pass, after this pass has pushed name, enabled, selected and
        // switch values into them.
        executeBindingsOn(this.sceneLayout);
        executeBindingsOn(this.presetLayout);
        executeBindingsOn(this.effectLayout);
    }
}
