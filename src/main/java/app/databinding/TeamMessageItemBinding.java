/*
 * Binds one team message card. The constructor maps seven views, three of them by id and the rest
 * by tag. executeBindings then copies the message's creation time, formatted by
 * StringUtils.formatIsoDate, along with its title and content into three text views.
 * setTeamMessage and invalidateAll each set their own dirty bit and request a rebind.
 * executeBindings refreshes all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamMessageItemBinding extends TeamMessageBinding3  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Indexes 4 to 6 are found by id and indexes 0 to 3 come from layout tags. The super call
        // below must keep these indexes in step with its parameter order.
        viewIndexes.put(com.dorratec.vega.AppResources.ViewIds.typeLayout, 4);
        viewIndexes.put(com.dorratec.vega.AppResources.ViewIds.rejectButton, 5);
        viewIndexes.put(com.dorratec.vega.AppResources.ViewIds.agreeButton, 6);
    }
    @androidx.annotation.NonNull
    public final CardView cardRoot;

    // bit 0: teamMessage changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public TeamMessageItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexes));
    }
    public TeamMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.cardRoot = (CardView) bindings[0];
        // Tags are cleared on the root card and the three text views only. The buttons and the
        // type layout are left as they are.
        this.cardRoot.setTag(null);
        this.atTimeText.setTag(null);
        this.messageTitleText.setTag(null);
        this.teamNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setTeamMessage during the pass sets bit 0x1 again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String teamMessageCreateAt = null;
        java.lang.String teamMessageTitle = null;
        java.lang.String stringFormatIsoDateTeamMessageCreateAt = null;
        // Read once into a local, so all three getters below use the same object even if
        // setTeamMessage runs meanwhile.
        com.dorratec.vega.data.team.bean.TeamMessage teamMessage = this.teamMessage;
        java.lang.String teamMessageContent = null;

        // Mask 0x3 covers both bits. Example: the constructor leaves 0x2, and a setTeamMessage
        // before the first pass makes it 0x3. That pass reads 0x3, which is non-zero, updates the
        // texts and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, all three strings stay null and formatIsoDate receives
                // null.
                if (teamMessage != null) {
                    // read teamMessage.createAt
                    teamMessageCreateAt = teamMessage.getCreateAt();
                    // read teamMessage.title
                    teamMessageTitle = teamMessage.getTitle();
                    // read teamMessage.content
                    teamMessageContent = teamMessage.getContent();
                }


                // read StringUtils.formatIsoDate(teamMessage.createAt)
                stringFormatIsoDateTeamMessageCreateAt = com.dorratec.vega.util.StringUtils.formatIsoDate(teamMessageCreateAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atTimeText, stringFormatIsoDateTeamMessageCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitleText, teamMessageTitle);
            // teamNameText receives the message content, not a team name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, teamMessageContent);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 124: binding variable id of teamMessage
        if (124 == variableId) {
            setTeamMessage((com.dorratec.vega.data.team.bean.TeamMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setTeamMessage(@androidx.annotation.Nullable com.dorratec.vega.data.team.bean.TeamMessage TeamMessage) {
        this.teamMessage = TeamMessage;
        synchronized(this) {
            // OR keeps a pending full-rebind bit 0x2 instead of overwriting it.
            dirtyFlags |= 0x1L;
        }
        // Uses id 124, the same id setVariable accepts, so listeners for teamMessage are notified
        // before the rebind is scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
