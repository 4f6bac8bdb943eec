/*
 * Gives typed access to the views of the message_list layout and holds one bindable navigation
 * handler. The views are a toolbar, four text views and a divider view. Every bind and inflate
 * overload resolves to ViewDataBinding with the layout id taken from AppResources.LayoutIds, using
 * DataBindingUtil's default component when none is given. The concrete subclass builds the views
 * and implements setPresenter.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.message.MessageFragment;

/**
 * 消息列表页
 */
public abstract class MessageListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvGeneralMessage;
    @NonNull
    public final TextView tvGeneralMessageUnread;
    @NonNull
    public final TextView tvPersonalMessage;
    @NonNull
    public final TextView tvPersonalMessageUnread;
    @NonNull
    public final View viewGeneralPersonalDivider;
    /**
     * Bindable handler that stays null until the setPresenter implementation stores one;
     * getPresenter returns it as is.
     */
    @Bindable
    protected MessageFragment.NavigationHandler presenter;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then fixes each view in
     * a final field.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar,
                                 TextView tvGeneralMessage, TextView tvGeneralMessageUnread, TextView tvPersonalMessage,
                                 TextView tvPersonalMessageUnread, View viewGeneralPersonalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvGeneralMessage = tvGeneralMessage;
        this.tvGeneralMessageUnread = tvGeneralMessageUnread;
        this.tvPersonalMessage = tvPersonalMessage;
        this.tvPersonalMessageUnread = tvPersonalMessageUnread;
        this.viewGeneralPersonalDivider = viewGeneralPersonalDivider;
    }

    public static MessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under the message_list id; the cast holds only for views inflated
        // from that layout.
        return (MessageListBinding) bind(component, view, AppResources.LayoutIds.message_list);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through; with false the parent only supplies layout
        // parameters.
        return (MessageListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.message_list
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return (MessageListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.message_list
                , null, false, component);
    }

    @Nullable
    public MessageFragment.NavigationHandler getPresenter() {
        return presenter;
    }

    /**
     * Declared abstract; the subclass decides how a new handler reaches the views.
     */
    public abstract void setPresenter(@Nullable MessageFragment.NavigationHandler Presenter);
}
