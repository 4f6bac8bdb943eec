/*
 * Holds Dagger metadata only: a view-model class name as a string, and a static field whose
 * declared type is marked to keep.
 */
package com.dorratec.vega.studio.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareViewModelHolder {
    public static String viewModelClassName = "com.dorratec.vega.studio.share.t";

    @KeepFieldType
    public static ShareStudioViewModel shareViewModel;
}
