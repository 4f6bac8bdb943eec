/*
 * Groups six static int fields under a nested class named string; both classes have private
 * constructors, and the fields are not final.
 */
package com.valmezo.zylink;

public final class AppResources {
    private AppResources() {}
    public static final class string {
        public static int blue_uuid = 2132017258;

        public static int read_uuid = 2132018123;

        public static int write_uuid = 2132018394;

        public static int ycunion_blue_uuid = 2132018397;

        public static int ycunion_read_uuid = 2132018398;

        public static int ycunion_write_uuid = 2132018399;

        private string() {}
    }
}
