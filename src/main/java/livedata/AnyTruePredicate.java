/*
 * Predicate that anyOfWithCondition passes to anyMatch; each element is cast to LiveData.
 */
package livedata;

import androidx.lifecycle.LiveData;

import java.util.function.Predicate;

public final class AnyTruePredicate implements Predicate {
    public AnyTruePredicate() {
    }

    public final boolean test(Object object) {
        // Only a current value equal to TRUE passes; null or FALSE fails.
        return MediatorUtils.hasTrueValue((LiveData)object);
    }
}
