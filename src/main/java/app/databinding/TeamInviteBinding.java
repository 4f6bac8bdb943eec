/*
 * Binds the team invite layout to one @Bindable TeamInvite and exposes a single TextView,
 * statusText. setInvite is abstract and getInvite returns the stored field. The static inflate and
 * bind methods are all keyed by AppResources.LayoutIds.teamInvite. When no component is given,
 * they forward to the deprecated overloads with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.TeamInvite;

/**
 * mInvite starts null and only changes when a subclass's setInvite stores a value.
 */
public abstract class TeamInviteBinding extends ViewDataBinding {
    // variables
    @Bindable
    public TeamInvite mInvite;


    /**
     * tvStatus is stored as statusText after super returns.
     */
    public TeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = tvStatus;
    }

    /**
     * The only view exposed as a field; anything else in the layout is reachable only through
     * getRoot().
     */
    @NonNull
    public final TextView statusText;

    /**
     * null is accepted; how the invite reaches statusText is left to the implementing subclass.
     */
    public abstract void setInvite(@Nullable TeamInvite invite);

    @Nullable
    public TeamInvite getInvite() {
        return mInvite;
    }

    @NonNull
    public static TeamInviteBinding inflateTeamInvite(@NonNull final LayoutInflater inflater) {
        // The default component is null if none was installed.
        return inflateTeamInvite(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamInviteBinding inflateTeamInvite(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot) {
        // attachToRoot false gives the root the parent's layout params while leaving attachment to
        // the caller.
        return inflateTeamInvite(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamInviteBinding inflateTeamInvite(@NonNull final LayoutInflater inflater,
                                                      @Nullable final Object component) {
        // No parent, so the root returns detached and without container layout params.
        return (TeamInviteBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.teamInvite, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TeamInviteBinding inflateTeamInvite(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot, @Nullable final Object component) {
        return (TeamInviteBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.teamInvite, root, attachToRoot, component);
    }

    public static TeamInviteBinding bindTeamInvite(@NonNull final View view) {
        // Binds a view already inflated from teamInvite instead of inflating a new one.
        return bindTeamInvite(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamInviteBinding bindTeamInvite(@NonNull final View view,
                                                   @Nullable final Object component) {
        // A view from another layout makes the cast fail.
        return (TeamInviteBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.teamInvite);
    }
}
