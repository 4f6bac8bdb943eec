/*
 * Room data-access interface for cached personal and general messages and for per-user unread
 * counts. Paged reads return a PagingSource. The latest-row reads, bulk saves and clears are
 * suspend functions, as their trailing Continuation shows. getGeneralMessage, getUnread and
 * saveUnread run synchronously.
 */
package app.message;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MessageDao {
    /**
     * Unordered full-table read; the paging library pulls pages from it on demand.
     */
    @NotNull
    @Query("SELECT * FROM PersonalMessageEntity")
    PagingSource<Integer, PersonalMessageEntity> getPersonalMessages();
    @NotNull
    @Query("SELECT * FROM GeneralMessageEntity")
    PagingSource<Integer, GeneralMessageEntity> getGeneralMessages();
    /**
     * Marked NotNull, so callers expect a row with this id to exist.
     */
    @Query("SELECT * FROM GeneralMessageEntity WHERE id = :id")
    @NotNull
    GeneralMessageEntity getGeneralMessage(long id);
    /**
     * Nullable, so a userId with no stored row gives null.
     */
    @Nullable
    @Query("SELECT * FROM MessageUnreadEntity WHERE id = :userId")
    MessageUnreadEntity getUnread(int userId);
    /**
     * The row with the highest id is the newest saved one; the result is null when the table is
     * empty.
     */
    @Nullable
    @Query("SELECT * FROM PersonalMessageEntity ORDER BY id DESC LIMIT 1")
    Object getLatestPersonalMessage(@NotNull Continuation<? super PersonalMessageEntity> continuation);
    @Nullable
    @Query("SELECT * FROM GeneralMessageEntity ORDER BY id DESC LIMIT 1")
    Object getLatestGeneralMessage(@NotNull Continuation<? super GeneralMessageEntity> continuation);
    /**
     * onConflict 1 is Room's REPLACE strategy, so a row whose primary key already exists is
     * overwritten instead of failing the insert.
     */
    @Nullable
    @Insert(onConflict = 1)
    Object saveGeneralMessage(@NotNull GeneralMessageEntity generalMessageEntity, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    @Insert(onConflict = 1)
    Object savePersonalMessages(@NotNull List<PersonalMessageEntity> list, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    @Insert(onConflict = 1)
    Object saveGeneralMessages(@NotNull List<GeneralMessageEntity> list, @NotNull Continuation<? super Unit> continuation);
    /**
     * Removes every row in the table without any filter.
     */
    @Nullable
    @Query("DELETE FROM PersonalMessageEntity")
    Object clearPersonalMessages(@NotNull Continuation<? super Unit> continuation);
    @Nullable
    @Query("DELETE FROM GeneralMessageEntity")
    Object clearGeneralMessages(@NotNull Continuation<? super Unit> continuation);
    /**
     * Uses the same REPLACE rule, so saving an existing user id overwrites both counts.
     */
    @Insert(onConflict = 1)
    void saveUnread(@NotNull MessageUnreadEntity messageUnreadEntity);
}
