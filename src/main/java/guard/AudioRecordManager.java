/*
 * Both guards throw UnsupportedOperationException on every call, whatever the argument, including
 * null, so neither ever returns normally.
 */
package guard;

public final class AudioRecordManager {
    public static final void guardFirst(Object itemId) {
        throw new UnsupportedOperationException(
                "This function can only be used privately");
    }

    public static final void guardSecond(Object dataIndex) {
        throw new UnsupportedOperationException(
                "This function can only be used privately");
    }
}
