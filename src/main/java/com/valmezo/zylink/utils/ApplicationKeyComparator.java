/*
 * Orders ApplicationKey objects by passing each pair to Utils.compareApplicationKeys, so the
 * ordering is whatever that method defines; the int constructor ignores its argument.
 */
package com.valmezo.zylink.utils;

import java.util.Comparator;

import no.nordicsemi.android.mesh.ApplicationKey;

public final class ApplicationKeyComparator implements Comparator<ApplicationKey> {

    public ApplicationKeyComparator() {}

    public ApplicationKeyComparator(int i) {}

    @Override
    public int compare(final ApplicationKey applicationKey1, final ApplicationKey applicationKey2) {
        return Utils.compareApplicationKeys(applicationKey1, applicationKey2);
    }
}
