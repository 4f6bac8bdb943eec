/*
 * Read accessors shared by the Feature message and its builder through MessageLiteOrBuilder. The
 * has methods report whether a field is set, and the getters return the field values.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FeatureOrBuilder extends MessageLiteOrBuilder {

    boolean hasStatus();
    Feature.Status getStatus();

    boolean hasMode();
    Feature.Mode getMode();

    boolean hasFilter();
    Feature.Filter getFilter();

    boolean hasAnchor();
    boolean hasLimit();
    Feature.Config getInputConfig();

    boolean hasDefaults();
    boolean hasSize();
    Feature.Size getSize();

    Feature.Config getOptions();
    Feature.Config getDefaults();

}
