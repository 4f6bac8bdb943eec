package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

/**
 * Binding for the prime membership dialog. It holds three included item_bottom_prime_tip child
 * bindings, each fed one PrimeBenefitsItemUi.
 */
public class PrimeBinding extends PrimeMembershipBinding {
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(8);
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Include slots 1 to 3 receive the three tips. The order here fixes which bindings index each
    // child field reads.
    includes.setIncludes(0
      , new String[]{"prime_benefit3","prime_benefit3","prime_benefit3"}
      , new int[]{1,2,3}
      , new int[]{R.layout.prime_benefit3,R.layout.prime_benefit3,R.layout.prime_benefit3});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 4);
    viewsWithIds.put(R.id.flow, 5);
    viewsWithIds.put(R.id.btn_cancel, 6);
    viewsWithIds.put(R.id.btn_confirm, 7);
  }
    public long mDirtyFlags = -1L;
    public PrimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,includes, viewsWithIds));
    }

    public PrimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three child bindings watched through onFieldChange: cloud
        // space 0, team count 1, team member 2. The argument order must match the superclass
        // parameter order, not the index order.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Flow) bindings[5]
            , (PrimeBenefitBinding3) bindings[3]
            , (PrimeBenefitBinding3) bindings[1]
            , (PrimeBenefitBinding3) bindings[2]
            , (TextView) bindings[4]
            );

        // Registering children ties their rebinds to this binding's lifecycle and pending state.
        setContainedBinding(this.itemCloudSpace);
        setContainedBinding(this.itemTeamCount);
        setContainedBinding(this.itemTeamMember);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so LiveData in the tips follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemTeamCount.setLifecycleOwner(lifecycleOwner);
        itemTeamMember.setLifecycleOwner(lifecycleOwner);
        itemCloudSpace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          // 0x40 is the "everything" bit. executeBindings tests it with each item bit, so all
          // three items are pushed again.
          mDirtyFlags = 0x40L;
      }
        itemTeamCount.invalidateAll();
        itemTeamMember.invalidateAll();
        itemCloudSpace.invalidateAll();
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        // The binding still counts as pending while any child has work, even if its own flags are
        // 0.
        if (itemTeamCount.hasPendingBindings()) {
            return true;
        }
        if (itemTeamMember.hasPendingBindings()) {
            return true;
        }
        if (itemCloudSpace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 123, 16 and 121 must match the ids passed to notifyPropertyChanged in the
        // setters below.
        if (123 == variableId) {
            setPrimeCurrent((PrimeBenefitsItemUi) variable);
        }
        else if (16 == variableId) {
            setPrimeMode((PrimeBenefitsItemUi) variable);
        }
        else if (121 == variableId) {
            setPrimeTrial((PrimeBenefitsItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCloudSpace((PrimeBenefitBinding3) object, fieldId);
            case 1 :
                return onChangeItemTeamCount((PrimeBenefitBinding3) object, fieldId);
            case 2 :
                return onChangeItemTeamMember((PrimeBenefitBinding3) object, fieldId);
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record child changes. executeBindings does not test them, so they only
     * make hasPendingBindings and the next pass run.
     */
    public final boolean onChangeItemCloudSpace(PrimeBenefitBinding3 ItemCloudSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTeamCount(PrimeBenefitBinding3 ItemTeamCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTeamMember(PrimeBenefitBinding3 ItemTeamMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


  @Override
  public void setPrimeCurrent(@Nullable PrimeBenefitsItemUi TeamMemberItem) {
    // The field is set before the dirty bit, so a pass triggered by this bit reads the new value.
    // The same holds for the two setters below.
    this.primeCurrent = TeamMemberItem;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  @Override
  public void setPrimeMode(@Nullable PrimeBenefitsItemUi CloudSpaceItem) {
    this.primeMode = CloudSpaceItem;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setPrimeTrial(@Nullable PrimeBenefitsItemUi TeamCountItem) {
    this.primeTrial = TeamCountItem;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made during the pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrimeBenefitsItemUi teamMemberItem = this.primeCurrent;
    PrimeBenefitsItemUi cloudSpaceItem = this.primeMode;
    PrimeBenefitsItemUi teamCountItem = this.primeTrial;

    // 0x50 = 0x40 | 0x10: runs on invalidateAll or on a new cloud space item. Likewise, 0x60 adds
    // 0x20 for team count, and 0x48 adds 0x8 for team member.
    if ((dirtyFlags & 0x50L) != 0) {
      this.itemCloudSpace.setPrime(cloudSpaceItem);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.itemTeamCount.setPrime(teamCountItem);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.itemTeamMember.setPrime(teamMemberItem);
    }
        // These child calls run on every pass, whatever the flags hold.
        this.itemTeamCount.executePendingBindings();
        this.itemTeamMember.executePendingBindings();
        this.itemCloudSpace.executePendingBindings();
  }
  @NonNull
  public final ConstraintLayout rootLayout;

}
