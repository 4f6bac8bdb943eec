/*
 * Room data access interface for EventLog rows, written as Kotlin suspend functions: each method
 * takes a Continuation and returns Object so it can suspend. Lookups filter on eventType, sn,
 * startTime or paramStr2, deletes go by eventType or id, and writes use insert-with-replace or
 * upsert. The standalone query classes in this package bind values into the same SQL text.
 */
package app.eventlog;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import app.data.db.BaseDao;

import java.util.List;

import kotlin.Unit;

@Dao
public interface EventLogDao extends BaseDao<EventLog> {
    /**
     * onConflict 1 is Room's REPLACE strategy, so a row with a clashing key is removed and the new
     * one stored in its place.
     */
    @Nullable
    @Insert(onConflict = 1)
    Object insertOrReplaceEvent(@NotNull EventLog eventLog, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("DELETE FROM EventLog WHERE eventType = :eventType")
    Object deleteByEventType(@NotNull String eventType, @NotNull Continuation<? super Unit> continuation);

    /**
     * The result type is a single EventLog, so when several rows share this type and sn only one
     * of them is returned.
     */
    @Nullable
    @Query("SELECT * FROM EventLog WHERE eventType = :eventType AND sn = :sn ")
    Object selectBySnAndType(@NotNull String eventType, @NotNull String sn, @NotNull Continuation<? super EventLog> continuation);

    @Nullable
    @Query("SELECT * FROM EventLog WHERE startTime = :startTime AND eventType = :eventType")
    Object selectByStartTimeAndType(@NotNull String startTime, @NotNull String eventType, @NotNull Continuation<? super EventLog> continuation);

    /**
     * Upsert inserts a new row or updates the existing one with the same primary key, and resumes
     * with a Long.
     */
    @Upsert
    Object insertEvent(@NotNull EventLog eventLog, @NotNull Continuation<? super Long> continuation);

    /**
     * Uses the same REPLACE strategy as insertOrReplaceEvent, applied to every element of the
     * list.
     */
    @Nullable
    @Insert(onConflict = 1)
    Object upsertAll(@NotNull List<EventLog> eventLogs, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM EventLog WHERE sn = :deviceSn")
    Object selectBySn(@NotNull String deviceSn, @NotNull Continuation<? super EventLog> continuation);

    @Nullable
    @Query("DELETE FROM EventLog WHERE id=:id ")
    Object deleteById(long id, @NotNull Continuation<? super Unit> continuation);

    /**
     * The event type is written literally into the SQL with the same text as
     * EventTypes.EVENT_GROUP_CLICK, so only key is bound and only group-click rows are searched.
     */
    @Nullable
    @Query("SELECT * FROM EventLog WHERE eventType = \"vega_group_click\" AND paramStr2 = :key ")
    Object selectGroupClickByKey(@NotNull String key, @NotNull Continuation<? super EventLog> continuation);

    @Query("SELECT * FROM EventLog WHERE eventType = :eventType")
    Object selectByEventType(@NotNull String eventType, @NotNull Continuation<? super List<EventLog>> continuation);
}
