/*
 * Declares the shared write operations that entity-specific Room DAOs inherit; from Java each is a
 * suspend function that takes a Continuation and returns either its result or a suspension marker.
 */
package app.data.db;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public interface BaseDao<T> {
    /**
     * REPLACE removes any stored row that clashes on a primary or unique key, then inserts the new
     * one.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(T entity, @NotNull Continuation<? super Unit> cont);

    /**
     * The Integer result is the count of rows removed, zero when no row matched the entity's
     * primary key.
     */
    @Nullable
    @Delete
    Object delete(T entity, @NotNull Continuation<? super Integer> cont);

    @Nullable
    @Delete
    Object deleteAll(@NotNull List<? extends T> entity, @NotNull Continuation<? super Integer> cont);

    @Nullable
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Object update(T entity, @NotNull Continuation<? super Integer> cont);

    /**
     * IGNORE skips a conflicting row without failing, so the stored row stays as it was.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insertIgnore(T entity, @NotNull Continuation<? super Unit> cont);

    @Nullable
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insertAllIgnore(@NotNull Collection<? extends T> entity, @NotNull Continuation<? super Unit> cont);

    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(@NotNull Collection<? extends T> entity, @NotNull Continuation<? super Unit> cont);
    @Nullable
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Object updateAll(@NotNull Collection<? extends T> entity, @NotNull Continuation<? super Integer> cont);
}
