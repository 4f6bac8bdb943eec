/*
 * Consumer that removeSourceIfNotNull hands to Optional.ifPresent to detach a source from a
 * mediator.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.Consumer;

public final class RemoveSourceConsumer implements Consumer {
    public final MediatorLiveData mediator;
    public final LiveData source;

    public RemoveSourceConsumer(MediatorLiveData mediator, LiveData liveData) {
        this.mediator = mediator;
        this.source = liveData;
    }

    public final void accept(Object object) {
        // The accepted object is ignored; the source captured at construction is the one removed.
        LiveDataUtils.removeSource(this.mediator, this.source, (LiveData)object);
    }
}
