/*
 * Binds one TeamMessage to a card-style item: setTeamMessage stores the message and sets dirty bit
 * 0, invalidateAll sets bit 1, and both request a rebind. executeBindings later takes and clears
 * those flags under the object lock and pushes the title, content and formatted creation time into
 * three text views. The integer status picks the status view's label, background and text color.
 * That choice is routed through extra flag bits set inside executeBindings, so each resource is
 * looked up only for the branch in use.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TeamMessageBinding;
import com.dorratec.vega.data.team.bean.TeamMessage;

public class ItemTeamMessageBinding extends TeamMessageBinding {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no id-to-index map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView statusView;
    // bit 0: teamMessage changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a five-slot array from the root. The other constructor reads slot 0 as the
     * card, 4 as the status view, and hands 1 to 3 to the parent as text views.
     */
    public ItemTeamMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTeamMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.atTimeText.setTag(null);
        this.messageTitleText.setTag(null);
        this.teamNameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first bind, so a fresh item shows
        // empty texts and the default status even before any message is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a TeamMessage makes the cast throw ClassCastException.
        if (124 == variableId) {
            setTeamMessage((TeamMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so edits made inside an already-set TeamMessage are
        // not shown until setTeamMessage or invalidateAll runs again.
        return false;
    }

    @Override
    public void setTeamMessage(@Nullable TeamMessage teamMessage) {
        // A null message is allowed; executeBindings then leaves status at 0 and binds null texts.
        this.mTeamMessage = teamMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A setTeamMessage
            // arriving mid-bind therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String teamMessageTitle = null;
        boolean teamMessageStatusIsOne = false;
        boolean teamMessageStatusIsZero = false;
        boolean teamMessageStatusIsTwo = false;
        int teamMessageStatus = 0;
        TeamMessage teamMessage = this.mTeamMessage;
        String teamMessageContent = null;
        String teamMessageCreateAt = null;
        String teamMessageCreateAtText = null;
        // values used when the status is not 1
        Drawable otherStatusBackground = null;
        String otherStatusText = null;
        int otherStatusTextColor = 0;
        // values finally bound to the status view
        Drawable statusBackground = null;
        String statusText = null;
        int statusTextColor = 0;

        // The 0x3 mask matches bit 0 or bit 1, so either kind of change rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (teamMessage != null) {
                // read teamMessage.title
                teamMessageTitle = teamMessage.getTitle();
                // read teamMessage.status
                teamMessageStatus = teamMessage.getStatus();
                // read teamMessage.content
                teamMessageContent = teamMessage.getContent();
                // read teamMessage.createAt
                teamMessageCreateAt = teamMessage.getCreateAt();
            }


            // read teamMessage.status == 1
            teamMessageStatusIsOne = (teamMessageStatus) == (1);
            // When the message is null, formatIsoDate is handed null.
            teamMessageCreateAtText = com.dorratec.vega.util.StringUtils.formatIsoDate(teamMessageCreateAt);
            if ((dirtyFlags & 0x3L) != 0) {
                if (teamMessageStatusIsOne) {
                        // For status 1 the added bits are 0x80000, 0x200 and 0x8, none of which
                        // gate a later block. All other-status lookups are skipped, and only the
                        // status-one resources are loaded at the end.
                        dirtyFlags |= 0x80208L;
                }
                else {
                        // Every status other than 1 sets 0x40000 for the label, 0x4 for the
                        // background and 0x100 for the text color, which drive the steps below.
                        dirtyFlags |= 0x40104L;
                }
            }
        }

        // The status is read again and gives the same value as before. Zero sets 0x2000, 0x8000
        // and 0x20000, which nothing later tests. Non-zero sets 0x1000, 0x4000 and 0x10000, which
        // open the status-two block.
        if ((dirtyFlags & 0x40104L) != 0) {

                if (teamMessage != null) {
                    // read teamMessage.status
                    teamMessageStatus = teamMessage.getStatus();
                }


                // read teamMessage.status == 0
                teamMessageStatusIsZero = (teamMessageStatus) == (0);
            if ((dirtyFlags & 0x40000L) != 0) {
                if(teamMessageStatusIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(teamMessageStatusIsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(teamMessageStatusIsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Reached only for statuses other than 0 and 1. Status 2 selects the "two" resources,
        // while any other value, such as 3 or -1, selects the default label, background and text
        // color. The low bits set here (0x10 to 0x800) are not read afterwards.
        if ((dirtyFlags & 0x15000L) != 0) {

            // read teamMessage.status == 2
            teamMessageStatusIsTwo = (teamMessageStatus) == (2);

            if ((dirtyFlags & 0x4000L) != 0) {
                if(teamMessageStatusIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(teamMessageStatusIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if(teamMessageStatusIsTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x4000L) != 0) {
                otherStatusBackground = AppCompatResources.getDrawable(statusView.getContext(), teamMessageStatusIsTwo ? com.dorratec.vega.AppResources.ColorIds.statusTwoBackground : com.dorratec.vega.AppResources.ColorIds.statusDefaultBackground);
            }
            else {
                otherStatusBackground = null;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                otherStatusText = teamMessageStatusIsTwo ? statusView.getResources().getString(com.dorratec.vega.AppResources.StringIds.statusTwoLabel) : statusView.getResources().getString(com.dorratec.vega.AppResources.StringIds.statusDefaultLabel);
            }
            else {
                otherStatusText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                otherStatusTextColor = ViewDataBinding.getColorFromResource(statusView, teamMessageStatusIsTwo ? com.dorratec.vega.AppResources.ColorRes.statusTwoTextColor : com.dorratec.vega.AppResources.ColorRes.statusDefaultTextColor);
            }
            else {
                otherStatusTextColor = 0;
            }
        }

        // For status 0 these three steps fill in the zero label, the default background and the
        // zero text color. For other non-one statuses, the values chosen in the previous block are
        // kept because the zero test fails. For status 1 the bits are clear, so the else branches
        // null values that go unused.
        if ((dirtyFlags & 0x40000L) != 0) {
            if(teamMessageStatusIsZero) {
                    otherStatusText = statusView.getResources().getString(com.dorratec.vega.AppResources.StringIds.statusZeroLabel);
            }
        }
        else {
            otherStatusText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if(teamMessageStatusIsZero) {
                    otherStatusBackground = AppCompatResources.getDrawable(statusView.getContext(), com.dorratec.vega.AppResources.ColorIds.statusDefaultBackground);
            }
        }
        else {
            otherStatusBackground = null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if(teamMessageStatusIsZero) {
                    otherStatusTextColor = ViewDataBinding.getColorFromResource(statusView, com.dorratec.vega.AppResources.ColorRes.statusZeroTextColor);
            }
        }
        else {
            otherStatusTextColor = 0;
        }

        // Status 1 loads its own background, color and label; otherwise the other-status values
        // are used. Example: status 2 yields the status-two label, background and text color,
        // while status 0 yields the zero label with the default background.
        if ((dirtyFlags & 0x3L) != 0) {
            statusBackground = teamMessageStatusIsOne ? AppCompatResources.getDrawable(statusView.getContext(), com.dorratec.vega.AppResources.ColorIds.statusOneBackground) : otherStatusBackground;
            statusTextColor = teamMessageStatusIsOne ? ViewDataBinding.getColorFromResource(statusView, com.dorratec.vega.AppResources.ColorRes.statusOneTextColor) : otherStatusTextColor;
            statusText = teamMessageStatusIsOne ? statusView.getResources().getString(com.dorratec.vega.AppResources.StringIds.statusOneLabel) : otherStatusText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            statusView.setBackground(statusBackground);
            TextViewBindingAdapter.setText(statusView, statusText);
            statusView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(atTimeText, teamMessageCreateAtText);
            TextViewBindingAdapter.setText(messageTitleText, teamMessageTitle);
            // The teamNameText view receives the message content.
            TextViewBindingAdapter.setText(teamNameText, teamMessageContent);
        }
    }


}
