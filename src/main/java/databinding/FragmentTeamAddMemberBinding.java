/*
 * Binds the team invite screen so that the phone-or-mail input drives two views. Once text is
 * present, the clear icon appears and the invite button becomes fully opaque. The first full pass
 * installs a text watcher that feeds textChangedCallback, which sets bit 0x2 and requests a
 * rebind. executeBindings then reads the input's current text and updates both views. The team
 * variable is stored, but no binding here reads it.
 */
package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.TeamInviteBinding2;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.Team;

public class FragmentTeamAddMemberBinding extends TeamInviteBinding2 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ID-only views take indices 5 to 18. Indices 1 to 4 are the tagged toolbar, clear
        // icon, invite button and list, and 0 is the root, hence 19 slots in mapBindings.
        sViewsWithIds.put(AppResources.ViewIds.team_first_guideline, 5);
        sViewsWithIds.put(AppResources.ViewIds.team_second_guideline, 6);
        sViewsWithIds.put(AppResources.ViewIds.team_invite_title, 7);
        sViewsWithIds.put(AppResources.ViewIds.team_first_card, 8);
        sViewsWithIds.put(AppResources.ViewIds.team_first_card_title, 9);
        sViewsWithIds.put(AppResources.ViewIds.team_first_card_text, 10);
        sViewsWithIds.put(AppResources.ViewIds.team_first_card_hint, 11);
        sViewsWithIds.put(AppResources.ViewIds.team_second_card, 12);
        sViewsWithIds.put(AppResources.ViewIds.team_second_card_title, 13);
        sViewsWithIds.put(AppResources.ViewIds.team_phone_mail_input, 14);
        sViewsWithIds.put(AppResources.ViewIds.team_input_hint, 15);
        sViewsWithIds.put(AppResources.ViewIds.team_list_layout, 16);
        sViewsWithIds.put(AppResources.ViewIds.team_list_title, 17);
        sViewsWithIds.put(AppResources.ViewIds.team_list_hint, 18);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Called through the text watcher on each edit. It only marks 0x2 and schedules a pass,
     * leaving the reading of the text to executeBindings.
     */
    public InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the input text changed, so the views depending on it are bound again
            synchronized (FragmentTeamAddMemberBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            FragmentTeamAddMemberBinding.this.requestRebind();
        }
    };
    /**
     * Bits: 0x2 input text changed, 0x4 full rebind. 0x8 to 0x40 are only set on executeBindings'
     * local copy.
     */
    public long mDirtyFlags = -1L;

    public FragmentTeamAddMemberBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentTeamAddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.EditText) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
        );
        this.inviteButton.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamInviteList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also lies inside the 0x6 mask, so a full pass recomputes the icon and button
            // from whatever text the field already holds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the team's returns false, telling the caller this layout does not own
        // that variable.
        if (120 == variableId) {
            setTeam((Team) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeam(@androidx.annotation.Nullable Team Team) {
        // Only stores the team: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mTeam = Team;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        Editable phoneMailInputGetText = null;
        java.lang.String phoneMailInputGetTextToString = null;
        boolean phoneMailInputGetTextIsEmpty = false;
        int phoneMailInputGetTextLength = 0;
        boolean phoneMailInputLengthPositive = false;
        int clearIconVisibility = 0;
        float inviteButtonAlpha = 0.0f;
        // Entered on text changes and on full passes. The text is read straight from the EditText,
        // not from a variable.
        if ((dirtyFlags & 0x6L) != 0) {
            // read phoneMailInput.getText()
            phoneMailInputGetText = phoneMailInput.getText();
            if (phoneMailInputGetText != null) {
                // read phoneMailInput.getText().toString()
                phoneMailInputGetTextToString = phoneMailInputGetText.toString();
            }
            // isEmpty treats a null Editable as empty, so a missing text hides the clear icon just
            // as an empty one does.
            phoneMailInputGetTextIsEmpty = TextUtils.isEmpty(phoneMailInputGetText);
            if ((dirtyFlags & 0x6L) != 0) {
                if (phoneMailInputGetTextIsEmpty) {
                    // These branch bits live only on the local copy, and nothing later reads them.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (phoneMailInputGetTextToString != null) {
                phoneMailInputGetTextLength = phoneMailInputGetTextToString.length();
            }
            clearIconVisibility = phoneMailInputGetTextIsEmpty ? View.GONE : View.VISIBLE;
            // Length comes from the string copy and stays 0 when the Editable is null, so this
            // check agrees with isEmpty. Example: typing "ab" gives length 2, hence alpha 1.0 and
            // a visible clear icon. Clearing the field gives 0, alpha 0.4 and a gone icon.
            phoneMailInputLengthPositive = phoneMailInputGetTextLength > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (phoneMailInputLengthPositive) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the invite button is dimmed while nothing has been typed
            inviteButtonAlpha = phoneMailInputLengthPositive ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha is only called when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.inviteButton.setAlpha(inviteButtonAlpha);
            }
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full pass. The before, on and after callbacks are null; only the
            // last argument is supplied, and it routes each edit to textChangedCallback.
            TextViewBindingAdapter.setTextWatcher(this.phoneMailInput, null, null, null, textChangedCallback);
            binding.BindingAdapterKt.bindClearAnimation(this.teamInviteList, true);
            binding.BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
    }
}
