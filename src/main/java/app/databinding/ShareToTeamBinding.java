/*
 * Exposes the six views of the shareToTeam layout as typed fields, among them a MaterialToolbar
 * and a RecyclerView, and stores one bindable value, a ShareToTeamAdapter. The inflate overloads
 * create the views from the layout id and bind wraps a view already inflated from it; the
 * non-deprecated forms supply the default component and forward to the deprecated ones. The
 * adapter is stored through an abstract setter whose body a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.studio.ShareToTeamAdapter;

public abstract class ShareToTeamBinding extends ViewDataBinding {
    @NonNull
    public final Button btEnsure;
    @NonNull
    public final ConstraintLayout clEmptyList;
    @NonNull
    public final ImageView ivEmptyGuide;
    @NonNull
    public final RecyclerView rvTeamList;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvEmptyTip;
    /**
     * Held as a bindable value; nothing in this class passes it to rvTeamList, and getAdapter
     * returns null until it is assigned.
     */
    @Bindable
    public ShareToTeamAdapter mAdapter;

    public ShareToTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btEnsure, ConstraintLayout clEmptyList, ImageView ivEmptyGuide,
            RecyclerView rvTeamList, MaterialToolbar toolbar, TextView tvEmptyTip) {
        // Button is a subclass of TextView, so a Button passed in the tvEmptyTip position would
        // still compile; arguments must follow declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btEnsure = btEnsure;
        this.clEmptyList = clEmptyList;
        this.ivEmptyGuide = ivEmptyGuide;
        this.rvTeamList = rvTeamList;
        this.toolbar = toolbar;
        this.tvEmptyTip = tvEmptyTip;
    }

    /**
     * Abstract, so the effect of storing an adapter depends on the subclass's body.
     */
    public abstract void setAdapter(@Nullable ShareToTeamAdapter adapter);

    @Nullable
    public ShareToTeamAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ShareToTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareToTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attachToRoot unchanged; a null parent drops the layout_ attributes
        // of the root element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareToTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareToTeamBinding>inflateInternal(inflater, AppResources.LayoutIds.shareToTeam, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShareToTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attachToRoot false are fixed here.
        return ViewDataBinding.<ShareToTeamBinding>inflateInternal(inflater, AppResources.LayoutIds.shareToTeam, null, false, component);
    }

    public static ShareToTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareToTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // Keyed by the shareToTeam id; the cast holds only for a view inflated from that layout.
        return (ShareToTeamBinding)bind(component, view, AppResources.LayoutIds.shareToTeam);
    }
}
