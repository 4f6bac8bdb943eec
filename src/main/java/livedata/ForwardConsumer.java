/*
 * Observer that forwardAll adds once per source, all sharing one mediator and consumer.
 */
package livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import androidx.core.util.Consumer;

public final class ForwardConsumer implements Observer {
    public final MediatorLiveData mediator;
    public final Consumer consumer;

    public ForwardConsumer(Consumer consumer2, MediatorLiveData mediator) {
        this.consumer = consumer2;
        this.mediator = mediator;
    }

    @Override
    public final void onChanged(Object object) {
        // The emitted value is dropped; only the mediator reaches the consumer, which decides what
        // to set.
        MediatorUtils.forwardTo(this.consumer, this.mediator, object);
    }
}
