/*
 * A read-only accessor interface in the protobuf-lite OrBuilder style, shared by a message and its
 * builder. It declares scalar getters and, for each string field, a paired ByteString getter that
 * returns that string's UTF-8 encoded bytes.
 */
package brilevan;

import com.google.protobuf.ByteString;
import com.google.protobuf.G_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder extends MessageLiteOrBuilder {

    long getTimestamp();

    int getStatus();

    String getUrl();

    ByteString getUrlBytes();

    boolean isVisible();

    boolean isReady();

    boolean isSelected();

    long getCreatedAt();

    String getKey();

    ByteString getKeyBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean isEnabled();

    String getSubtitle();

    ByteString getSubtitleBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    String getCategory();

    ByteString getCategoryBytes();

    long getDuration();

    String getOwner();

    ByteString getOwnerBytes();

    G_2 getMetadata();
}
