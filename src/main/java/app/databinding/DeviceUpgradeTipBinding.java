/*
 * Holds view references and two bindable variables, an upgrade info model and an action handler,
 * for the item_device_upgrade_tip layout. The setters are abstract, so a concrete subclass decides
 * how each change reaches the views. The static methods either inflate that layout or bind an
 * existing view of it, then cast the result to this type. The shorter variants supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.dorratec.vega.R;
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog;

import upgrade.ui.DeviceUpgradeInfo;

public abstract class DeviceUpgradeTipBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout background;
    @androidx.annotation.NonNull
    public final TextView deviceModelText;
    @androidx.annotation.NonNull
    public final ImageView expandIcon;
    @androidx.annotation.NonNull
    public final Guideline guideEnd;
    @androidx.annotation.NonNull
    public final Guideline guideStart;
    @androidx.annotation.NonNull
    public final TextView upgradeNoteText;
    /**
     * Protected, so outside code reads it through getListener and changes it through setListener.
     */
    @androidx.databinding.Bindable
    protected DeviceUpgradeTipDialog.ActionHandler listener;
    /**
     * Read through getModel; getModel returns the stored reference, which may be null.
     */
    @androidx.databinding.Bindable
    protected DeviceUpgradeInfo model;

    /**
     * Only stores the references; it binds no value and requests no rebind.
     */
    public DeviceUpgradeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, Guideline guideEnd, Guideline guideStart, ImageView expandIcon, TextView deviceModelText, TextView upgradeNoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.expandIcon = expandIcon;
        this.deviceModelText = deviceModelText;
        this.upgradeNoteText = upgradeNoteText;
    }

    public abstract void setModel(@androidx.annotation.Nullable DeviceUpgradeInfo model);

    @androidx.annotation.Nullable
    public DeviceUpgradeInfo getModel() {
        return model;
    }

    public abstract void setListener(@androidx.annotation.Nullable DeviceUpgradeTipDialog.ActionHandler listener);

    @androidx.annotation.Nullable
    public DeviceUpgradeTipDialog.ActionHandler getListener() {
        return listener;
    }

    @androidx.annotation.NonNull
    public static DeviceUpgradeTipBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeviceUpgradeTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DeviceUpgradeTipBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only because R.layout.item_device_upgrade_tip is mapped to this binding type;
        // pointing it at another layout fails at runtime with ClassCastException.
        return (DeviceUpgradeTipBinding) inflateInternal(inflater, R.layout.item_device_upgrade_tip, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DeviceUpgradeTipBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same layout and cast as above, but with no parent, so root layout attributes that need a
        // parent are not applied.
        return (DeviceUpgradeTipBinding) inflateInternal(inflater, R.layout.item_device_upgrade_tip, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated item_device_upgrade_tip layout, or the lookup fails.
     */
    public static DeviceUpgradeTipBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceUpgradeTipBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceUpgradeTipBinding) bind(bindingComponent, view, R.layout.item_device_upgrade_tip);
    }
}
