/*
 * A static hook that takes a protobuf extension registry and does nothing.
 */
package brilevan;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpCallback {

    public static void ignore(ExtensionRegistryLite ignored) {
    }

}
