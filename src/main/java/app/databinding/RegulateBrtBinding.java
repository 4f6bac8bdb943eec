/*
 * Binds a brightness screen to a view model's two state flows. A lightness value feeds an included
 * seek bar row, and a switch state drives the switch image's crossfade and a cover view. Setting
 * the view model marks bit 8; executeBindings then re-registers both flows at local field ids 0
 * and 1. Later flow emissions come back through onFieldChange, which sets bit 1 or 2, so only the
 * matching part runs again. A full rebind also sets the seek bar's fixed settings and the switch
 * click listener, whose clicks go to the listener stored by setBrtListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.brt.BrtFragment;
import com.dorratec.vega.regulate.brt.BrtViewModel;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.regulate.BaseRegulateViewModel;

public class RegulateBrtBinding extends FragmentBrtBinding implements ClickCallback.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final View.OnClickListener clickListener;
    // 1/2: observed flows, 4: included seek bar, 8/16: variables, 32: full rebind
    public long mDirtyFlags;

    public RegulateBrtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve views; slot 4 is the included seek bar row, placed by the include map
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RegulateBrtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives three local observable slots: the lightness flow, the switch flow and the
        // included seek bar binding, matching the ids onFieldChange dispatches on.
        super(bindingComponent, root, 3, (Guideline) bindings[6], (Guideline) bindings[5], (ImageView) bindings[7], (ImageFilterView) bindings[3], (RadioButton) bindings[11], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioGroup) bindings[8], (SeekBarItemBinding) bindings[4], (CoverView) bindings[2]);
        // All bits are set at first, but invalidateAll() below replaces them with bit 32 alone.
        this.mDirtyFlags = -1L;
        this.switchImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // id 2.
        this.setContainedBinding(this.lightnessView);
        this.coverView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseRegulateViewModel viewModel = this.mBrtViewModel;
        boolean enabled = true;
        Boolean liveEnable = null;
        boolean coverGone = false;
        Float liveLightness;
        boolean lightnessIsNull;
        boolean enableIsNull;
        // 43 is 1|2|8|32, meaning either flow changed, a new view model was set, or a full rebind
        // is due. The 41 below leaves out the switch bit, and the 42 further down leaves out the
        // lightness bit.
        if ((43L & dirtyFlags) != 0L) {
            long lightnessFlags = dirtyFlags & 41L;
            if (lightnessFlags != 0L) {
                MutableStateFlow<Float> lightnessFlow = null;
                if (viewModel != null) {
                    lightnessFlow = viewModel.getLightnessState();
                }

                // Passing null when there is no view model drops any earlier registration at slot
                // 0, so the old flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lightnessFlow);
                if (lightnessFlow != null) {
                    liveLightness = lightnessFlow.getValue();
                } else {
                    liveLightness = null;
                }

                // A null flow and a null value both count as missing and fall back to the default
                // below.
                lightnessIsNull = liveLightness == null;
                if (lightnessFlags != 0L) {
                    if (lightnessIsNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            } else {
                liveLightness = null;
                lightnessIsNull = false;
            }

            long enableFlags = dirtyFlags & 42L;
            if (enableFlags != 0L) {
                MutableStateFlow<Boolean> enableFlow = null;
                if (viewModel != null) {
                    enableFlow = viewModel.getSwitchState();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enableFlow);
                if (enableFlow != null) {
                    liveEnable = enableFlow.getValue();
                }

                // The same rule applies as for lightness: no view model or a null value both mark
                // the state as missing.
                enableIsNull = liveEnable == null;
                if (enableFlags != 0L) {
                    if (enableIsNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            } else {
                enableIsNull = false;
            }
        } else {
            liveLightness = null;
            enableIsNull = false;
            lightnessIsNull = false;
        }

        long enableDirty = dirtyFlags & 42L;
        float crossfade;
        if (enableDirty != 0L) {
            // When the switch state is missing, enabled keeps its default of true, so with no view
            // model the crossfade is 1 and true is passed to bindGone.
            if (!enableIsNull) {
                enabled = liveEnable;
            }

            if (enableDirty != 0L) {
                if (enabled) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Example: a switch value of false gives crossfade 0 and passes false to bindGone for
            // the cover; true gives crossfade 1 and passes true.
            crossfade = enabled ? 1.0F : 0.0F;
            coverGone = enabled;
        } else {
            crossfade = 0.0F;
        }

        long lightnessDirty = dirtyFlags & 41L;
        // A missing lightness falls back to 20; otherwise the flow's value is used, so 50.0 goes
        // straight to setStepSize. The 0 branch is never applied, because the setter below runs
        // under the same mask.
        float lightness = lightnessDirty != 0L ? (lightnessIsNull ? 20.0F : liveLightness.floatValue()) : 0.0F;

        // The constant seek bar settings and the click listener are applied only under the
        // full-rebind bit that invalidateAll sets.
        if ((dirtyFlags & 32L) != 0L) {
            this.switchImage.setOnClickListener(this.clickListener);
            this.lightnessView.setEnabled(Boolean.FALSE);
            this.lightnessView.setMax(100.0F);
            this.lightnessView.setDefaultValue(0.0F);
            // Read as a Java format pattern, "%.1f%%" prints one decimal place and a percent sign,
            // so 42.5 becomes "42.5%".
            this.lightnessView.setLabel("%.1f%%");
            this.lightnessView.setCurrent(0.1F);
            this.lightnessView.setUnit(this.getRoot().getResources().getString(R.string.unit));
            this.lightnessView.setType(SeekBarType.NORMAL);
        }

        // Bit 16 from setBrtListener is in none of these masks, because the listener is read at
        // click time and no view needs updating.
        if ((dirtyFlags & 42L) != 0L) {
            this.switchImage.setCrossfade(crossfade);
            BindingAdapterKt.bindGone(this.coverView, coverGone);
        }

        if (lightnessDirty != 0L) {
            this.lightnessView.setStepSize(lightness);
        }

        // Runs the included seek bar's pending bindings after this pass has set its properties.
        executeBindingsOn(this.lightnessView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        return this.lightnessView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        // The included binding is invalidated too, so a full rebind redoes the whole seek bar row.
        this.lightnessView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    return this.onChangeVgLightness((SeekBarItemBinding) object, fieldId);
                }
            } else {
                return this.onChangeLiveEnable((MutableStateFlow<Boolean>) object, fieldId);
            }
        } else {
            return this.onChangeLiveLightness((MutableStateFlow<Float>) object, fieldId);
        }
    }

    public final boolean onChangeLiveEnable(MutableStateFlow<Boolean> liveEnable, int fieldId) {
        // fieldId 0 means the flow's value changed; any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeLiveLightness(MutableStateFlow<Float> liveLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVgLightness(SeekBarItemBinding vgLightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setBrtListener(@Nullable BrtFragment.ClickHandler eventProxy) {
        this.brtListener = eventProxy;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setBrtViewModel(@Nullable BrtViewModel xBrtViewModel) {
        this.mBrtViewModel = xBrtViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow this
        // screen's lifecycle.
        this.lightnessView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (144 == variableId) {
            // 144 selects the view model and 32 the click listener; other ids return false.
            this.setBrtViewModel((BrtViewModel) variable);
        } else {
            if (32 != variableId) {
                return false;
            }

            this.setBrtListener((BrtFragment.ClickHandler) variable);
        }

        return true;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        BrtFragment.ClickHandler listener = this.brtListener;
        // Clicks that arrive while no listener is set are dropped.
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }

    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The item_seek_bar layout is included inside the view at slot 1 and bound at slot 4.
        sIncludes.setIncludes(1, new String[]{"item_seek_bar"}, new int[]{4}, new int[]{R.layout.item_seek_bar});
        sViewsWithIds = new SparseIntArray();
        // The guidelines, the current image, the radio group and its three buttons have ids but no
        // expressions; they are placed at slots 5 to 11.
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.currentImage, 7);
        sViewsWithIds.put(R.id.lightnessGroup, 8);
        sViewsWithIds.put(R.id.radio20, 9);
        sViewsWithIds.put(R.id.radio50, 10);
        sViewsWithIds.put(R.id.radio100, 11);
    }
}
