/*
 * Holds Dagger metadata only: a view-model class name kept as a string, and a static field whose
 * declared type the KeepFieldType annotation marks to keep.
 */
package com.dorratec.vega.studio.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareViewModelAltHolder {
    public static String viewModelClassName = "com.dorratec.vega.studio.share.t";

    @KeepFieldType
    public static ShareStudioViewModel shareViewModel;
}
