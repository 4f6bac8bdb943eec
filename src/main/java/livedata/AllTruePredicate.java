/*
 * Predicate that allOfWithCondition passes to allMatch; each element is cast to LiveData.
 */
package livedata;

import androidx.lifecycle.LiveData;

import java.util.function.Predicate;

public final class AllTruePredicate implements Predicate {
    public AllTruePredicate() {
    }

    public final boolean test(Object object) {
        // Only a current value equal to TRUE passes; null or FALSE fails.
        return MediatorUtils.isTrueValue((LiveData)object);
    }
}
