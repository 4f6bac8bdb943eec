/*
 * Holds the views of the team_message_list layout: a toolbar, a RefreshLoadingLayout around a
 * RecyclerView, and an empty-state ConstraintLayout with an icon and a tip text. It has no
 * bindable variables, so calling code drives every view through the final fields. Instances are
 * created by inflate from R.layout.team_message_list or by bind on an existing tree, both via
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.RefreshLoadingLayout;

public abstract class TeamMessageListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emptyListLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RefreshLoadingLayout refreshLayout;

    @NonNull
    public final RecyclerView teamMessageList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView emptyTipText;

    /**
     * Arguments map by position; for example rvTeamMassage is stored as teamMessageList and
     * clEmptyList as emptyListLayout.
     */
    public TeamMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmptyList, ImageView ivEmpty,
            RefreshLoadingLayout refreshLayout, RecyclerView rvTeamMassage, MaterialToolbar toolbar, TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListLayout = clEmptyList;
        this.emptyIcon = ivEmpty;
        this.refreshLayout = refreshLayout;
        this.teamMessageList = rvTeamMassage;
        this.toolbar = toolbar;
        this.emptyTipText = tvEmptyTip;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot true adds the inflated tree to
     * root.
     */
    @NonNull
    public static TeamMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.team_message_list being the layout tied to this class.
        return (TeamMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static TeamMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return (TeamMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_message_list, null, false, component);
    }

    /**
     * Wraps an existing team_message_list tree without inflating again.
     */
    public static TeamMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from any other layout would fail the cast to TeamMessageListBinding.
        return (TeamMessageListBinding) ViewDataBinding.bind(component, view, R.layout.team_message_list);
    }
}
