/*
 * Enumerates device models, each pairing a model code, stored as generation, with a display name.
 * The static getModelName resolves a code to its display name by delegating to ModelCompanion.
 */
package com.dorratec.vega.device;

import model.ModelCompanion;

public enum Model {
    PL103("PL103", "MOLUS G60"),
    PL105("PL105", "MOLUS X100"),
    PL107("PL107", "MOLUS G100"),
    PL109("PL109", "MOLUS G200"),
    PLG106("PLG106", "MOLUS G200D"),
    PLM103("PLM103", "FIVERAY M20C"),
    PL113("PL113", "FIVERAY C100");

    public static final ModelCompanion Companion = new ModelCompanion();

    private final String generation;
    private final String modelName;

    // Resolves the display name for the given model code
    public static final String getModelName(String model) {
        // The lookup goes through a static method of ModelCompanion rather than through the
        // Companion instance.
        return ModelCompanion.lookupModelName(model);
    }

    public final String getGeneration() {
        return this.generation;
    }

    public final String getModelName() {
        return this.modelName;
    }

    /**
     * In every declared constant, the first argument is the same string as the constant's own
     * name.
     */
    private Model(String generation, String modelName) {
        this.generation = generation;
        this.modelName = modelName;
    }

}
