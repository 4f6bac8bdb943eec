/*
 * Dagger factory for ColorPaperRepository, which takes no dependencies. create returns one shared
 * factory from the lazily loaded Holder, while get, newInstance and getRepository each construct a
 * new repository on every call.
 */
package com.dorratec.vega.regulate.colorpaper;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ColorPaperRepositoryFactory implements dagger.internal.Factory {

    public static final class Holder {
        public static final ColorPaperRepositoryFactory INSTANCE = new ColorPaperRepositoryFactory(0);
    }

    public ColorPaperRepositoryFactory() {
    }

    /**
     * The int argument is unused; it only gives Holder a separate constructor to call.
     */
    public ColorPaperRepositoryFactory(int ignored) {
    }

    public static ColorPaperRepositoryFactory create() {
        return Holder.INSTANCE;
    }

    public static ColorPaperRepository newInstance() {
        return new ColorPaperRepository();
    }

    public ColorPaperRepository getRepository() {
        return new ColorPaperRepository();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
