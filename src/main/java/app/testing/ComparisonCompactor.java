package app.testing;

import java.lang.StringBuilder;

public class ComparisonCompactor {

    public static final String ELLIPSIS = "...";
    public static final String DELTA_END = "]";
    public static final String DELTA_START = "[";

    /**
     * Number of unchanged characters shown before and after the differing part.
     */
    public int contextLength;
    public String expected;
    public String actual;
    public int prefixLength;
    public int suffixLength;

    /**
     * @param contextLength     the number of unchanged characters to show around the difference.
     * @param expected          the string with expected result.
     * @param actual            the string with actual result.
     */
    public ComparisonCompactor(int contextLength, String expected, String actual) {
        this.contextLength = contextLength;
        this.expected = expected;
        this.actual = actual;
    }

    /**
     * Builds the failure message. When both strings are non-null and differ, only the
     * differing part is shown, in brackets, with some surrounding context; otherwise
     * the original strings are used.
     *
     * @param message the identifying message or null.
     * @return the formatted failure message.
     */
    public String compact(String message) {
        // The null checks come first so that areStringsEqual never calls equals on a null
        // expected. Such inputs go to format unchanged.
        if (expected == null || actual == null || areStringsEqual()) {
            return AudioRecordManager.format(message, expected, actual);
        }
        else {
            // The prefix must be found first, because the suffix scan stops at prefixLength so the
            // two never overlap.
            findCommonPrefix();
            findCommonSuffix();
            String expected = compactString(this.expected);
            String actual = compactString(this.actual);
            return AudioRecordManager.format(message, expected, actual);
        }
    }

    /**
     * Wraps the differing part of the given string in delta markers and adds the
     * surrounding context.
     *
     * @param source    the string to compact.
     * @return compacted string.
     */
    public final String compactString(String source) {
        // The +1 undoes the extra count in suffixLength, so in the example substring(2, 3) gives
        // "[c]". For "ab" vs "abc" the deltas are "[]" and "[c]".
        String result = DELTA_START
                + source.substring(prefixLength, source.length() - suffixLength + 1)
                + DELTA_END;
        if (prefixLength > 0) {
            result = startingEllipsis() + result;
        }
        // This is always true because suffixLength is at least 1. With no shared tail,
        // endingEllipsis adds nothing.
        if (suffixLength > 0) {
            result = new StringBuilder(result).append(endingEllipsis()).toString();
        }
        return result;
    }

    /**
     * Context taken from {@link #expected} before the differing part, preceded by an
     * ellipsis when it was shortened.
     */
    public final String startingEllipsis() {
        // Context is taken from expected only, which also fits actual because the prefix is
        // shared. With contextLength 1 the example gives "...b".
        return (prefixLength > contextLength ? ELLIPSIS : "")
                + expected.substring(Math.max(0, prefixLength - contextLength), prefixLength);
    }

    /**
     * Context taken from {@link #expected} after the differing part, followed by an
     * ellipsis when it was shortened.
     */
    public final String endingEllipsis() {
        // With contextLength 1 the example takes substring(3, 4) = "d" and adds "...", giving
        // "...b[c]d...".
        int min = Math.min(expected.length() - suffixLength + 1 + contextLength, expected.length());
        return expected.substring(expected.length() - suffixLength + 1, min)
                + (expected.length() - suffixLength + 1 < expected.length() - contextLength ?
                ELLIPSIS : "");
    }

    /**
     * Find the prefix common for both {@link #expected} and {@link #actual} for their reduction.
     */
    public final void findCommonPrefix() {
        prefixLength = 0;
        int min = Math.min(expected.length(), actual.length());
        while (prefixLength < min
                && expected.charAt(prefixLength) == actual.charAt(prefixLength)) {
            prefixLength++;
        }
    }

    /**
     * Find the suffix common for both {@link #expected} and {@link #actual} for their reduction.
     */
    public final void findCommonSuffix() {
        int expectedSuffix = expected.length() - 1;
        int actualSuffix = actual.length() - 1;
        while (actualSuffix >= prefixLength
                && expectedSuffix >= prefixLength
                && expected.charAt(expectedSuffix) == actual.charAt(actualSuffix)) {
            actualSuffix--;
            expectedSuffix--;
        }
        // suffixLength is one more than the shared tail and is never below 1. For example, "abcde"
        // vs "abXde" stops at expectedSuffix 2, so prefixLength is 2 and suffixLength is 3.
        suffixLength = expected.length() - expectedSuffix;
    }

    public final boolean areStringsEqual() {
        return expected.equals(actual);
    }

}
