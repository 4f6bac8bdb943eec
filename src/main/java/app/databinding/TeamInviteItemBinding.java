/*
 * Concrete binding for a team-invite list item that shows the invite's user info and a status text
 * whose string and color depend on invite.getStatus(). Status 1, 0 and 2 each have their own
 * string and color resources, and any other value uses a shared "other" pair. setInvite stores the
 * invite and sets bit 0x1. executeBindings turns the status into derived dirty bits that decide
 * which resources to load, then sets the user info text, the status text and its color together.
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

import com.dorratec.vega.AppResources.ColorRes;
import com.dorratec.vega.AppResources.StringIds;
import com.dorratec.vega.data.team.bean.TeamInvite;

public class TeamInviteItemBinding extends TeamInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView tvUserInfo;

    public TeamInviteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots from root, with no includes and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TeamInviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the status text, is passed to the parent class; slots 0 and 1 are held as fields
        // here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvUserInfo = (TextView) bindings[1];
        this.tvUserInfo.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the invite bit is 0x1, and the bind mask 0x3 covers
                // both.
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
        // 122 is the only variable id this layout accepts; any other id returns false.
        if (122 == variableId) {
            setInvite((TeamInvite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvite(@Nullable TeamInvite TeamInvite) {
        this.mInvite = TeamInvite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamInvite invite = this.mInvite;
        // Non-zero when the invite changed or a full refresh was requested.
        long inviteFlags = dirtyFlags & 0x3L;
        boolean isStatusTwo = true;
        String statusLabel = null;
        int statusColor = 0;
        String inviteUserinfo;
        int inviteStatus;
        boolean isStatusOne;
        if (inviteFlags != 0L) {
            if (invite != null) {
                inviteUserinfo = invite.getUserinfo();
                inviteStatus = invite.getStatus();
            } else {
                inviteUserinfo = null;
                // A null invite reads as status 0, so it shows the status-0 text and color.
                inviteStatus = 0;
            }
            isStatusOne = inviteStatus == 1;
            if (inviteFlags != 0L) {
                if (isStatusOne) {
                    // Status 1 sets 0x2800 and is resolved directly at the end; any other status
                    // sets 0x1000 (text) and 0x400 (color) for the zero check below.
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }
        } else {
            inviteUserinfo = null;
            inviteStatus = 0;
            isStatusOne = false;
        }
        boolean isStatusZero;
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (invite != null) {
                // Reads the status again from the same invite, which gives the value already held
                // in inviteStatus.
                inviteStatus = invite.getStatus();
            }
            isStatusZero = inviteStatus == 0;
            // For status 0 the bits become 0x80 and 0x200; for any other status they become 0x40
            // and 0x100, which sends it to the status-2 test.
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (isStatusZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (isStatusZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isStatusZero = false;
        }
        int otherStatusColor;
        String otherStatusLabel;
        // Runs only for statuses that are neither 0 nor 1, choosing between the status-2 resources
        // and the "other" resources.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (inviteStatus != 2) {
                isStatusTwo = false;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                // Derived bits 8/4 and 32/16 record whether the color and text took the status-2
                // branch.
                dirtyFlags |= isStatusTwo ? 8L : 4L;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= isStatusTwo ? 32L : 16L;
            }
            otherStatusColor = (dirtyFlags & 0x100L) != 0L
                    ? getColorFromResource(this.statusText,
                            isStatusTwo ? ColorRes.invite_status_2 : ColorRes.invite_status_other)
                    : 0;
            if ((dirtyFlags & 0x40L) != 0L) {
                otherStatusLabel = this.statusText.getResources().getString(
                        isStatusTwo ? StringIds.invite_status_2 : StringIds.invite_status_other);
            } else {
                otherStatusLabel = null;
            }
        } else {
            otherStatusLabel = null;
            otherStatusColor = 0;
        }
        // For status 0 the text becomes the status-0 string; otherwise the text from the
        // status-2/other branch is kept.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (isStatusZero) {
                otherStatusLabel = this.statusText.getResources().getString(StringIds.invite_status_0);
            }
        } else {
            otherStatusLabel = null;
        }
        // Same choice for the color: status 0 takes the status-0 color, other statuses keep the
        // earlier one.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (isStatusZero) {
                otherStatusColor = getColorFromResource(this.statusText, ColorRes.invite_status_0);
            }
        } else {
            otherStatusColor = 0;
        }
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0L) {
            // Worked example: status 3 sets 0x1400, then 0x40 and 0x100, fails the status-2 test
            // and ends with invite_status_other for both text and color; status 1 skips all of
            // that and uses invite_status_1.
            statusColor = isStatusOne ? getColorFromResource(this.statusText, ColorRes.invite_status_1) : otherStatusColor;
            statusLabel = isStatusOne ? this.statusText.getResources().getString(StringIds.invite_status_1) : otherStatusLabel;
        }
        if (bindFlags != 0L) {
            // User info, status text and color are always rebound together, whenever the invite
            // changes or a full refresh runs.
            TextViewBindingAdapter.setText(this.tvUserInfo, inviteUserinfo);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusColor);
        }
    }
}
