/*
 * Holds typed references to the views of a team member item, including a tag view, an operate
 * image and layout, and text views for device, group and share details, plus one bindable
 * MemberStudio. The static inflate overloads create a new tree and bind wraps an existing one. The
 * layout id comes from AppResources.LayoutIds.teamMemberItem at all three call sites.
 * setMemberStudio is abstract, so the subclass decides how a member reaches the views, and
 * getMemberStudio returns the protected field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.data.team.bean.MemberStudio;
import com.dorratec.vega.widget.TagView;

public abstract class TeamMemberItemBinding extends androidx.databinding.ViewDataBinding {


    // bindings
    @androidx.databinding.Bindable
    protected MemberStudio memberStudio;
    // views
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView operateView;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final LinearLayout operateLayout;
    @NonNull
    public final TextView deviceText;
    @NonNull
    public final TextView deviceCountText;
    @NonNull
    public final TextView groupText;
    @NonNull
    public final TextView groupCountText;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView operateText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView shareTimeText;

    /**
     * Eight parameters are TextViews and two are Guidelines, so the constructor depends on
     * argument order; a swapped pair would compile and show text in the wrong view.
     */
    public TeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineEnd, Guideline guidelineStart, ImageView operateView, TagView tagView
        , LinearLayout operateLayout, TextView deviceText, TextView deviceCountText, TextView groupText
        , TextView groupCountText, TextView groupNameText, TextView operateText, TextView shareText
        , TextView shareTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.operateView = operateView;
        this.tagView = tagView;
        this.operateLayout = operateLayout;
        this.deviceText = deviceText;
        this.deviceCountText = deviceCountText;
        this.groupText = groupText;
        this.groupCountText = groupCountText;
        this.groupNameText = groupNameText;
        this.operateText = operateText;
        this.shareText = shareText;
        this.shareTimeText = shareTimeText;
    }
    public abstract void setMemberStudio(@Nullable MemberStudio MemberStudio);
    /**
     * Nullable, so code reading it must handle a binding that has no member.
     */
    @Nullable
    public MemberStudio getMemberStudio() {
        return memberStudio;
    }

    @NonNull
    public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the item to root; false lets root provide layout parameters only.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same teamMemberItem id is used here, in the next overload and in bind, so bind
        // recognizes views built by inflate.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.teamMemberItem
                , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.teamMemberItem, null, false, component);
    }
    public static TeamMemberItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the teamMemberItem layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeamMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result; a view from another layout yields a different binding class
        // and the cast fails.
        return (TeamMemberItemBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.teamMemberItem);
    }
}
