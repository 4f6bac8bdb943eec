/*
 * Fills a country row from a CountryInfo and a dark-background flag using dirty bits: 0x1 info,
 * 0x2 dark flag and 0x4 full refresh. Each setter stores its value, sets its bit under the lock,
 * announces the change and requests a rebind. executeBindings swaps out the bits and refreshes
 * only the affected views. The dark flag picks both text colors, and the info supplies the
 * country, code and name passed to BindingAdapters.
 */
package accountui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.ResourceIds;
import com.dorratec.accountcoreui.country.CountryInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BR;
import adapters.BindingAdapters;

public class CountryItemBindingImpl extends CountryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views come from binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;
    public CountryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 name text, 2 code text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and 0x6 tests, so colors and texts are all refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((CountryInfo) variable);
        }
        else if (BR.isBlackBg == variableId) {
            // Unboxes the Boolean, so a null value throws.
            setBlackBackground((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBlackBackground(boolean IsBlackBg) {
        this.blackBackground = IsBlackBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBlackBg);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable CountryInfo Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a setter called during this pass sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String infoCountry = null;
        String infoCountryCode = null;
        String infoCountryName = null;
        int countryCodeColor = 0;
        int countryNameColor = 0;
        CountryInfo infoValue = this.info;
        boolean blackBackgroundValue = this.blackBackground;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null info the three strings stay null and the adapters below still run,
            // receiving null.
            if (infoValue != null) {
                infoCountry = infoValue.getCountry();
                infoCountryCode = infoValue.getCountryCode();
                infoCountryName = infoValue.getCountryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // Branch bits 0x8 to 0x40 do not overlap 0x5 or 0x6, so the tests below are
                // unaffected.
                dirtyFlags |= blackBackgroundValue ? (0x50L) : (0x28L);
            }
            // Dark rows use the dark-scheme code color and the light name color; light rows use
            // the same item text color for both views.
            countryCodeColor = ViewDataBinding.getColorFromResource(this.tvCountryCode, blackBackgroundValue ? com.dorratec.vega.R.color.countryCodeDark : com.dorratec.vega.R.color.itemTextLight);
            countryNameColor = ViewDataBinding.getColorFromResource(this.tvCountryName, blackBackgroundValue? com.dorratec.vega.R.color.colorLight : com.dorratec.vega.R.color.itemTextLight);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCountryCode.setTextColor(countryCodeColor);
            this.tvCountryName.setTextColor(countryNameColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The code view is formatted from the literal string shown plus the country and its
            // code; the name view gets the name through the HTML adapter.
            BindingAdapters.formatCountryText(this.tvCountryCode, "@string/country_add", infoCountry, infoCountryCode);
            BindingAdapters.setTextHtml(this.tvCountryName, infoCountryName, true, null);
        }
    }
}
