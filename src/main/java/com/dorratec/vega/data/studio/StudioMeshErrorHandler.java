/*
 * Error callback: given any Throwable, it tells the repository through handleMeshError, and the
 * throwable itself is not passed on.
 */
package com.dorratec.vega.data.studio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudioMeshErrorHandler implements Function1<Throwable, Unit> {

    public final StudioMeshRepository repository;

    public StudioMeshErrorHandler(StudioMeshRepository repository) {

        this.repository = repository;
    }

    @Override
    public final Unit invoke(Throwable error) {

        this.repository.handleMeshError();
        // A Unit-returning Kotlin function called from Java must return the Unit singleton.
        return Unit.INSTANCE;
    }
}
