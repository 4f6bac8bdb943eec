package com.dorratec.vega.regulate.colorpaper;

import Ec.e_2;

@e_2
@Ec.w_2
@Ec.x_2
public final class ColorPaperRepositoryFactory implements Ec.h_2 {

    public static final class Holder {
        /**
         * A single shared instance, created lazily when Holder is first loaded.
         */
        public static final ColorPaperRepositoryFactory INSTANCE = new ColorPaperRepositoryFactory(0);
    }

    public ColorPaperRepositoryFactory() {
    }

    public ColorPaperRepositoryFactory(int ignored) {
    }

    public static ColorPaperRepositoryFactory create() {
        return Holder.INSTANCE;
    }

    public static ColorPaperRepository newInstance() {
        // Each call builds a new repository; nothing is cached.
        return new ColorPaperRepository(0);
    }

    public ColorPaperRepository getRepository() {
        return new ColorPaperRepository(0);
    }

    @Override
    public Object get() {
        // Returns a fresh repository on every call, like newInstance.
        return newInstance();
    }
}
