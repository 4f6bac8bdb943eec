package resources;

/**
 * The ids of the views in the bottom-sheet dialog's own layout (Material's design_bottom_sheet_dialog).
 */
public final class SheetResources {

    private SheetResources() {}

    public static final class Ids {
        public static final int coordinator = com.google.android.material.R.id.coordinator;
        public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
        public static final int dismissButton = com.google.android.material.R.id.touch_outside;
    }
}
