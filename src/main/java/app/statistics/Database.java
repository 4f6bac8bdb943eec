package app.statistics;

import androidx.room.Room;

import app.core.AppContextHolder;

import com.dorratec.statistics.database.EventDatabase;
import com.dorratec.statistics.entity.EventEntity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The statistics database holder that EventReporter stores its events through: one EventDatabase
 * for the app, written off the caller's thread (Room refuses writes on the main thread).
 */
public final class Database {

    private static final String NAME = "statistics_event.db";

    private final EventDatabase database;

    private final Executor executor = Executors.newSingleThreadExecutor();

    private Database() {
        database = Room.databaseBuilder(AppContextHolder.getInstance().getContext(), EventDatabase.class, NAME).build();
    }

    public void insertEvent(EventEntity eventEntity) {
        executor.execute(() -> database.eventDao().insert(eventEntity));
    }

    public static final class Holder {

        private static volatile Database instance;

        public static Database getInstance() {
            if (instance == null) {
                synchronized (Holder.class) {
                    if (instance == null) {
                        instance = new Database();
                    }
                }
            }
            return instance;
        }
    }
}
