/*
 * Binds one server row: a ServerInfo held in serverInfo supplies the label text, taken from its
 * server's toString(), and a selected flag that chooses between two color resources for the same
 * text view. setServerInfo or setVariable stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings handles both bits through mask 0x3 and
 * writes color and text in one step.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.AppResources;

public class ServerItemBinding extends ServerInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two view slots: slot 0 is the constraint root and slot 1 is the text view passed up to
        // the parent.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public ServerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 102 is the only one routed here; other ids return false and leave state
        // unchanged.
        if (102 == variableId) {
            setServerInfo((com.dorratec.vega.server.ServerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerInfo(@Nullable com.dorratec.vega.server.ServerInfo ServerWrapper) {
        this.serverInfo = ServerWrapper;
        synchronized(this) {
            // ORed, so a pending full refresh (0x2) from construction is kept alongside this
            // change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass leave
            // its bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String serverInfoTheServerEqualsTrueATheServerOfLocalSpaceTheServerToStringSynchronizedTypeStandard = null;
        int textColorServerInfoTheServerEqualsTrueAThemeColorReserved = 0;
        boolean serverInfoSelected = false;
        com.dorratec.vega.server.ServerInfo serverInfo = this.serverInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (serverInfo != null) {
                    // read serverInfo.server.toString()
                    serverInfoTheServerEqualsTrueATheServerOfLocalSpaceTheServerToStringSynchronizedTypeStandard = serverInfo.server.toString();
                    // read serverInfo.selected
                    serverInfoSelected = serverInfo.selected;
                }


                // The branch bit lands only in the local snapshot (0x8 when selected, 0x4 when
                // not), so it never reaches the field and cannot keep hasPendingBindings returning
                // true.
                if((dirtyFlags & 0x3L) != 0) {
                    if(serverInfoSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read serverInfo.selected ? selected color : default color
                    textColorServerInfoTheServerEqualsTrueAThemeColorReserved = getColorFromResource(this.serverInfoText, (serverInfoSelected) ? (AppResources.ColorRes.selectedTextColor) : (AppResources.ColorRes.defaultTextColor));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null serverInfo leaves selected false, so the row gets the default text color and
            // null text. For example, a selected entry resolves selectedTextColor through the text
            // view before both setters run.
            this.serverInfoText.setTextColor(textColorServerInfoTheServerEqualsTrueAThemeColorReserved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverInfoText, serverInfoTheServerEqualsTrueATheServerOfLocalSpaceTheServerToStringSynchronizedTypeStandard);
        }
    }
}
