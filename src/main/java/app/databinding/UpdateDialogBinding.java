/*
 * Binds the updateDialogLayout layout, exposing two buttons, a checkbox, a progress bar and five
 * text views. It carries two bindable variables: an ignored flag and a VersionInfo. Bind and
 * inflate overloads without a component forward DataBindingUtil's default component to the
 * component-taking ones, which call ViewDataBinding with the AppResources layout id and cast. Both
 * variables are protected and changed only through abstract setters, so a subclass decides how
 * values reach the views; the getters read the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.update.VersionInfo;

public abstract class UpdateDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btNoUpdate;

    @NonNull
    public final Button btUpdate;

    @NonNull
    public final AppCompatCheckBox cbIgnore;

    @NonNull
    public final ProgressBar pbUpdate;

    @NonNull
    public final TextView tvIgnore;

    @NonNull
    public final TextView tvUpdateContent;

    @NonNull
    public final TextView tvUpdateProgress;

    @NonNull
    public final TextView tvUpdateTitle;

    @NonNull
    public final TextView tvUpdateVersion;

    /**
     * A Boolean wrapper, so it can be null as well as true or false. It stays null until
     * setIgnored stores a value, since nothing in this class assigns it.
     */
    @androidx.databinding.Bindable
    protected Boolean ignored;

    @androidx.databinding.Bindable
    protected VersionInfo versionInfo;

    public UpdateDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btNoUpdate, Button btUpdate, AppCompatCheckBox cbIgnore,
            ProgressBar pbUpdate, TextView tvIgnore, TextView tvUpdateContent,
            TextView tvUpdateProgress, TextView tvUpdateTitle, TextView tvUpdateVersion) {
        // The nine views are assigned in parameter order. The two Button arguments come first,
        // btNoUpdate then btUpdate, so swapping them at a call site would wire the buttons the
        // wrong way round.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNoUpdate = btNoUpdate;
        this.btUpdate = btUpdate;
        this.cbIgnore = cbIgnore;
        this.pbUpdate = pbUpdate;
        this.tvIgnore = tvIgnore;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateProgress = tvUpdateProgress;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvUpdateVersion = tvUpdateVersion;
    }

    public static UpdateDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdateDialogBinding)bind(component, view, AppResources.LayoutIds.updateDialogLayout);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UpdateDialogBinding)inflateInternal(inflater, AppResources.LayoutIds.updateDialogLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false; the
        // returned root has no parent yet.
        return (UpdateDialogBinding)inflateInternal(inflater, AppResources.LayoutIds.updateDialogLayout, null, false,
                component);
    }

    public abstract void setIgnored(@Nullable Boolean ignored);

    @Nullable
    public Boolean getIgnored() {
        return ignored;
    }

    public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

    /**
     * Returns whatever setVersionInfo left in the field, or null if nothing was stored.
     */
    @Nullable
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
