package com.dorratec.vega.message;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.measurement.u5_2;
import com.dorratec.common.util.MessageNotifier;
import com.dorratec.vega.l0_2;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

/**
 * Exposes unread-count and message-list events and keeps a notifier registration alive for the
 * view model's lifetime.
 */
public final class MessageViewModel extends AndroidViewModel {

    public final MessageRepository messageRepository;
    public final MessageNotifier messageNotifier;

    public final SingleLiveEvent unreadCountEvent;

    public final SingleLiveEvent messageListEvent;

    public MessageViewModel(Application application, MessageRepository messageRepository, MessageNotifier messageNotifier) {
        super(application);
        ParamChecks.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
        this.messageNotifier = messageNotifier;
        this.unreadCountEvent = new SingleLiveEvent();
        this.messageListEvent = new SingleLiveEvent();
        // Registration is conditional, yet onCleared always unregisters, so unregister must
        // tolerate a notifier that was never registered.
        if (!u5_2.l(application)) {
            messageNotifier.register(application, new l0_2(this, 1));
        }
    }

    @Override
    public final void onCleared() {
        // Releases the notifier so it no longer holds this view model through its callback.
        this.messageNotifier.unregister();
    }
}
