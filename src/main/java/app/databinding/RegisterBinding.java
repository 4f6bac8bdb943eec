/*
 * Binds the register layout and exposes its widgets as fields: checkboxes, code and password
 * views, a toolbar, text views, two included divider layouts and a terms tap area. It also carries
 * four bindable variables: two visibility flags, an agree flag and an AccountViewModel. The layout
 * id comes from AppResources.LayoutIds rather than the R class. Overloads without a component use
 * DataBindingUtil's default component, and the component-taking overloads call ViewDataBinding's
 * bind or inflateInternal with that id and cast. The variable setters are abstract, so a concrete
 * subclass decides how a new value is stored and pushed into the views; the getters here only read
 * the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.me.account.AccountViewModel;
import com.dorratec.vega.widget.NameView;

public abstract class RegisterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final CheckBox cbChange;

    @NonNull
    public final MeGetCodeView cvCode;

    /**
     * Included layouts appear as nested DividerBinding objects, so their inner views are reached
     * through this field rather than directly.
     */
    @NonNull
    public final DividerBinding dividerTwo;

    @NonNull
    public final DividerBinding dividerOne;

    @NonNull
    public final ImageView ivRegisterEmail;

    @NonNull
    public final ImageView ivRegisterWechat;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llThirdLogin;

    @NonNull
    public final NameView mnvName;

    @NonNull
    public final MePassView mpvPass;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvForgetPass;

    @NonNull
    public final TextView tvTitleContent;

    @NonNull
    public final TextView tvTopRight;

    /**
     * A Boolean wrapper, so it has three states: true, false and null. It is null until a setter
     * stores something, because nothing in this class assigns it.
     */
    @androidx.databinding.Bindable
    protected Boolean codeVisible;

    @NonNull
    public final View viewTermsClickableArea;

    @androidx.databinding.Bindable
    protected Boolean passVisible;
    @androidx.databinding.Bindable
    protected AccountViewModel account;
    @androidx.databinding.Bindable
    protected Boolean agreeChecked;

    public RegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox cbAgreeDorratec, CheckBox cbChange, MeGetCodeView cvCode,
            DividerBinding deviderTwo, DividerBinding dividerOne, ImageView ivRegisterEmail,
            ImageView ivRegisterWechat, ImageView ivTitle, LinearLayout llThirdLogin,
            NameView mnvName, MePassView mpvPass, MaterialToolbar toolbar, TextView tvAgree,
            TextView tvCommit, TextView tvForgetPass, TextView tvTitleContent, TextView tvTopRight,
            View viewTermsClickableArea) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments map to fields by position. The first CheckBox becomes cbAgree, and the first
        // of the two DividerBinding arguments becomes dividerTwo while the second becomes
        // dividerOne, so swapping them at a call site silently swaps the dividers.
        this.cbAgree = cbAgreeDorratec;
        this.cbChange = cbChange;
        this.cvCode = cvCode;
        this.dividerTwo = deviderTwo;
        this.dividerOne = dividerOne;
        this.ivRegisterEmail = ivRegisterEmail;
        this.ivRegisterWechat = ivRegisterWechat;
        this.ivTitle = ivTitle;
        this.llThirdLogin = llThirdLogin;
        this.mnvName = mnvName;
        this.mpvPass = mpvPass;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvCommit = tvCommit;
        this.tvForgetPass = tvForgetPass;
        this.tvTitleContent = tvTitleContent;
        this.tvTopRight = tvTopRight;
        this.viewTermsClickableArea = viewTermsClickableArea;
    }

    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // bind does not inflate; the view passed in must already be the root of a tree inflated
        // from the register layout.
        return (RegisterBinding)bind(component, view, AppResources.LayoutIds.registerLayout);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RegisterBinding)inflateInternal(inflater, AppResources.LayoutIds.registerLayout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RegisterBinding)inflateInternal(inflater, AppResources.LayoutIds.registerLayout, null, false, component);
    }

    /**
     * Callers change each variable through these abstract setters; the getters return only what a
     * setter has left in the protected field.
     */
    public abstract void setPassVisible(@Nullable Boolean passVisible);

    @Nullable
    public Boolean getPassVisible() {
        return passVisible;
    }

    public abstract void setAccount(@Nullable AccountViewModel account);

    @Nullable
    public AccountViewModel getAccount() {
        return account;
    }

    public abstract void setAgreeChecked(@Nullable Boolean agreeChecked);

    @Nullable
    public Boolean getAgreeChecked() {
        return agreeChecked;
    }

    public abstract void setCodeVisible(@Nullable Boolean codeVisible);

    @Nullable
    public Boolean getCodeVisible() {
        return codeVisible;
    }
}
