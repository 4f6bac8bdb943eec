/*
 * Compile-time build constants for the Firebase Remote Config interop library: debug flag,
 * package, build type, version.
 */
package app.firebase.info;

public final class FirebaseRemoteConfigInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.google.firebase.remoteconfiginterop";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "16.0.1";
}
