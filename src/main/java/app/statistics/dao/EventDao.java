/*
 * Room data access contract for stored statistics events: insert one or many, read a batch of up
 * to ten as an RxJava Single, and delete a given list.
 */
package app.statistics.dao;

import io.reactivex.rxjava3.core.Single;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorratec.statistics.entity.EventEntity;

import java.util.List;

@Dao
public interface EventDao {

    @Insert
    void insert(EventEntity t);

    @Insert
    void insertAll(List<EventEntity> tList);

    @Query("SELECT * FROM EventEntity LIMIT 10")
    Single<List<EventEntity>> loadLatest();

    @Delete
    void delete(List<EventEntity> tList);
}
