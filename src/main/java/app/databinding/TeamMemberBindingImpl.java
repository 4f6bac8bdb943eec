/*
 * Shows a TeamMember's avatar and nickname. executeBindings reads getAvatar and getNickname, loads
 * the avatar through the bindLoadUrl adapter and sets the name text. setMember and invalidateAll
 * mark bits 0x1 and 0x2 in mDirtyFlags and request a rebind, and the bind pass takes and clears
 * those bits under the lock. The separator view is mapped by id and left unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapterKt;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.TeamMember;
import com.dorratec.vega.widget.RoundCircleImageView;

public class TeamMemberBindingImpl extends TeamMemberBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is found by id, the avatar and name are tagged children in slots 1 and 2, and the
    // root is slot 0, making four slots.
    sViewsWithIds.put(AppResources.ViewIds.v_line_separate, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public TeamMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RoundCircleImageView) bindings[1]
      , (TextView) bindings[2]
      , (View) bindings[3]
      );
    this.avatarView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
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
    // Only id 65 is handled, the id setMember announces; other ids return false.
    if (65 == variableId) {
      setMember((TeamMember) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setMember arriving mid-pass sets a new
    // bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeamMember member = mMember;
    String memberAvatar;
    String memberNickname;

    // A null member leaves both values null, and that null is then written to the views. Example:
    // setMember(null) gives flags 0x1, 0x1 & 0x3 is 1, and both adapters receive null, clearing
    // the avatar and the name.
    if ((dirtyFlags & 0x3L) != 0 && member != null) {
        memberAvatar = member.getAvatar();
        memberNickname = member.getNickname();
    }
    else {
        memberAvatar = null;
        memberNickname = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapterKt.bindLoadUrl(this.avatarView, memberAvatar);
        TextViewBindingAdapter.setText(this.nameText, memberNickname);
    }
  }

  @Override
  public void setMember(@Nullable TeamMember Member) {
    this.mMember = Member;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
}
