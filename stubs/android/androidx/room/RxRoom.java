package androidx.room;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RxJava 3 helper RxRoom (artifact androidx.room:room-rxjava3, which no
 * registry here serves): only createSingle, which the statistics DAO (app.statistics.dao.EventDaoImpl)
 * calls. The query runs when the Single is subscribed to, as in Room.
 */
public final class RxRoom {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public <T> Single<T> createSingle(Callable<? extends T> callable) {
            return Single.fromCallable(callable);
        }
    }
}
