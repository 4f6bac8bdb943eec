/*
 * Binds the prime_membership layout: a title, cancel and detail buttons, a constraint Flow helper
 * and three nested PrimeBenefitBinding3 items. It also declares three bindable PrimeBenefitsItemUi
 * variables: primeMode, primeTrial and primeCurrent. Those variables are protected, so code in
 * other packages reaches them only through the abstract setters and the getters. Creation goes
 * through inflate or bind, which delegate to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.me.prime.PrimeBenefitsItemUi;

public abstract class PrimeMembershipBinding extends ViewDataBinding {
    /**
     * Protected and bindable. Outside this package and its subclasses, only setPrimeMode and
     * getPrimeMode can reach it.
     */
    @Bindable
    protected PrimeBenefitsItemUi primeMode;

    @Bindable
    protected PrimeBenefitsItemUi primeTrial;

    @Bindable
    protected PrimeBenefitsItemUi primeCurrent;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button detailButton;

    @NonNull
    public final Flow rightsFlow;

    /**
     * A nested binding for an included item, set up together with this one. Its variables are set
     * on it directly, not through this class.
     */
    @NonNull
    public final PrimeBenefitBinding3 itemCloudSpace;

    @NonNull
    public final PrimeBenefitBinding3 itemTeamCount;

    @NonNull
    public final PrimeBenefitBinding3 itemTeamMember;

    @NonNull
    public final TextView titleText;

    /**
     * View arguments are stored by position; for example btnCancel becomes cancelButton and
     * flowRights becomes rightsFlow. The three PrimeBenefitBinding3 arguments share a type, so
     * their order decides which item is which.
     */
    public PrimeMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnDetail, Flow flowRights,
            PrimeBenefitBinding3 itemCloudSpace, PrimeBenefitBinding3 itemTeamCount, PrimeBenefitBinding3 itemTeamMember, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.detailButton = btnDetail;
        this.rightsFlow = flowRights;
        this.itemCloudSpace = itemCloudSpace;
        this.itemTeamCount = itemTeamCount;
        this.itemTeamMember = itemTeamMember;
        this.titleText = tvTitle;
    }

    /**
     * The three setters are abstract and each accepts null. The concrete subclass decides how a
     * change reaches the layout.
     */
    public abstract void setPrimeMode(@Nullable PrimeBenefitsItemUi primeMode);

    public abstract void setPrimeTrial(@Nullable PrimeBenefitsItemUi primeTrial);

    public abstract void setPrimeCurrent(@Nullable PrimeBenefitsItemUi primeCurrent);

    /**
     * Returns the value last stored in primeCurrent, or null if none was set.
     */
    @Nullable
    public PrimeBenefitsItemUi getPrimeCurrent() {
        return primeCurrent;
    }

    @Nullable
    public PrimeBenefitsItemUi getPrimeMode() {
        return primeMode;
    }

    @Nullable
    public PrimeBenefitsItemUi getPrimeTrial() {
        return primeTrial;
    }

    @NonNull
    public static PrimeMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrimeMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.prime_membership. The cast holds because that layout is tied to this
        // class.
        return (PrimeMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prime_membership, root, attachToRoot, component);
    }

    @NonNull
    public static PrimeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrimeMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached tree, so the caller must attach getRoot() and supply layout
        // parameters.
        return (PrimeMembershipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prime_membership, null, false, component);
    }

    public static PrimeMembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrimeMembershipBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view from prime_membership yields this type; any other layout would fail the
        // cast.
        return (PrimeMembershipBinding) ViewDataBinding.bind(component, view, R.layout.prime_membership);
    }
}
