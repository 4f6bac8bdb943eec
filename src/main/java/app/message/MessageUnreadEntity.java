/*
 * Room entity holding one user's unread general and personal message counts, keyed by id, with
 * Kotlin data-class style helpers. id is fixed after construction, while the two counts change
 * through setters. equals, hashCode and toString each use all three fields.
 */
package app.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
@StabilityInferred(parameters = 0)
public final class MessageUnreadEntity {
    /**
     * Stability marker for the Compose compiler; Room does not store static fields, so it is not
     * part of the row.
     */
    public static final int $stable = 8;
    @PrimaryKey
    public final int id;
    public int generalCount;
    public int personalCount;

    public MessageUnreadEntity(int id, int generalCount, int personalCount) {
        this.id = id;
        this.generalCount = generalCount;
        this.personalCount = personalCount;
    }

    // Each bit set in mask takes that field from the given entity instead of the argument.
    public static MessageUnreadEntity copyDefault(MessageUnreadEntity messageUnreadEntity, int id, int generalCount, int personalCount, int mask, Object marker) {
        // Example: entity (7, 3, 5), arguments (1, 0, 9) and mask 6 give (1, 3, 5), because bit 2
        // takes generalCount and bit 4 takes personalCount from the entity.
        if ((mask & 1) != 0) {
            id = messageUnreadEntity.id;
        }
        if ((mask & 2) != 0) {
            generalCount = messageUnreadEntity.generalCount;
        }
        if ((mask & 4) != 0) {
            personalCount = messageUnreadEntity.personalCount;
        }
        // getClass throws a NullPointerException for a null entity, so a null entity fails even
        // when mask is 0.
        messageUnreadEntity.getClass();
        return new MessageUnreadEntity(id, generalCount, personalCount);
    }

    /**
     * component1 to component3 return id, generalCount and personalCount in constructor order, for
     * destructuring.
     */
    public final int component1() {
        return this.id;
    }

    public final int component2() {
        return this.generalCount;
    }

    public final int component3() {
        return this.personalCount;
    }

    public final int getGeneralCount() {
        return this.generalCount;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPersonalCount() {
        return this.personalCount;
    }

    @NotNull
    public final MessageUnreadEntity copy(int id, int generalCount, int personalCount) {
        return new MessageUnreadEntity(id, generalCount, personalCount);
    }

    public final void setGeneralCount(int generalCount) {
        this.generalCount = generalCount;
    }

    public final void setPersonalCount(int personalCount) {
        this.personalCount = personalCount;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUnreadEntity)) {
            return false;
        }
        MessageUnreadEntity messageUnreadEntity = (MessageUnreadEntity) obj;
        // Two entities are equal only when id and both counts match.
        return this.id == messageUnreadEntity.id && this.generalCount == messageUnreadEntity.generalCount && this.personalCount == messageUnreadEntity.personalCount;
    }

    @Override
    public int hashCode() {
        // Equals (id * 31 + generalCount) * 31 + personalCount, since Integer.hashCode returns the
        // value itself; for example (1, 2, 3) gives 1026. The counts are mutable, so changing them
        // alters the hash of an entity already held in a hash-based collection.
        return Integer.hashCode(this.personalCount) + (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.generalCount)) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        // For (1, 2, 3) this yields MessageUnreadEntity(id=1, generalCount=2, personalCount=3).
        int id = this.id;
        int generalCount = this.generalCount;
        int personalCount = this.personalCount;
        StringBuilder builder = new StringBuilder("MessageUnreadEntity(id=");
        builder.append(id);
        builder.append(", generalCount=");
        builder.append(generalCount);
        builder.append(", personalCount=");
        return builder.append(personalCount).append(')').toString();
    }
}
