/*
 * Fixed int values held in nested classes, one class per group name. The fields are public static
 * and not final, so any code can reassign them at runtime, and every reader sees the change.
 */
package app.core;

/**
 * 资源ID
 *
 */
public final class ResourceIds {

    public final static class LayoutIds {
        /**
         * Read by field name, so renaming a field breaks its callers.
         */
        public static int layoutId1 = 2131558764;
    }

    public final static class StyleIds {
        public static int styleId1 = 2132213767;
    }

    /**
     * Nine numbered entries. Each is a separate field, not an array, so they cannot be indexed in
     * a loop.
     */
    public final static class StringIds {
        public static int stringId1 = 2132017300;
        public static int stringId2 = 2132017369;
        public static int stringId3 = 2132017370;
        public static int stringId4 = 2132017565;
        public static int stringId5 = 2132017566;
        public static int stringId6 = 2132017893;
        public static int stringId7 = 2132017894;
        public static int stringId8 = 2132018341;
        public static int stringId9 = 2132018400;
    }

    public final static class DrawableIds {
        public static int drawableId1 = 2131231743;
        public static int drawableId2 = 2131231744;
    }

    public final static class AttrIds {
        public static int attrId1 = 2130771980;
        public static int attrId2 = 2130771981;
        public static int attrId3 = 2130771996;
        public static int attrId4 = 2130772021;
    }

    public final static class ViewIds {
        public static int viewId1 = 2131363038;
        public static int viewId2 = 2131363039;
    }
}
