/*
 * Its single static method accepts an extension registry and leaves it untouched.
 */
package brilevan;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpListener {

    public static void ignore(ExtensionRegistryLite ignored) {
    }

}
