/*
 * Lists five permission prompts, each pairing a drawable resource id with a title string id and a
 * hint string id. The ids are fixed at construction and read back unchanged through the three
 * getters.
 */
package com.dorratec.vega.privacy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public enum PermissionTip {
    LOCATION(com.dorratec.vega.R.drawable.ic_location, com.dorratec.vega.R.string.permission_location, com.dorratec.vega.R.string.permission_location_hint),
    CAMERA(com.dorratec.vega.R.drawable.ic_camera, com.dorratec.vega.R.string.permission_camera, com.dorratec.vega.R.string.permission_camera_hint),
    MICROPHONE(com.dorratec.vega.R.drawable.ic_microphone, com.dorratec.vega.R.string.permission_microphone, com.dorratec.vega.R.string.permission_microphone_hint),
    STORAGE(com.dorratec.vega.R.drawable.ic_storage, com.dorratec.vega.R.string.permission_storage, com.dorratec.vega.R.string.permission_storage_hint),
    EQUIPMENT_INFO(com.dorratec.vega.R.drawable.ic_equipment_info, com.dorratec.vega.R.string.permission_equipment_info, com.dorratec.vega.R.string.permission_equipment_info_hint);
    private final int icon;
    private final int title;
    private final int tip;
    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call, in declaration order from LOCATION to EQUIPMENT_INFO.
     */
    private static final EnumEntries<PermissionTip> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    /**
     * The annotations let lint check that icon is a drawable id and that title and tip are string
     * ids.
     */
    PermissionTip(@DrawableRes
    int icon, @StringRes
    int title, @StringRes
    int tip) {
        this.icon = icon;
        this.title = title;
        this.tip = tip;
    }
    
    public final int getIcon() {
        return icon;
    }
    
    public final int getTitle() {
        return title;
    }
    
    public final int getTip() {
        return tip;
    }
    
    @NotNull
    public static EnumEntries<PermissionTip> getEntries() {
        return $ENTRIES;
    }
}
