/*
 * Serves the message screens: it exposes the repository's paged personal and general message
 * flows, taken once at construction, and hands read-marking to MessageRepositoryKt helpers run in
 * the ViewModel's scope. When there is no connection at construction it registers a
 * MessageNetworkListener with the injected NetworkMonitor, which reports connectivity through
 * networkRestored. onCleared stops that monitor.
 */
package com.dorratec.vega.message;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.message.GeneralMessageEntity;
import app.message.PersonalMessageEntity;
import com.dorratec.common.util.NetworkMonitor;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import livedata.SingleLiveEvent;

import kotlinx.coroutines.flow.Flow;

public final class MessageViewModel extends AndroidViewModel {

    public final MessageRepository messageRepository;
    public final NetworkMonitor messageNotifier;

    public final SingleLiveEvent unreadCountEvent;

    public final SingleLiveEvent<Boolean> networkRestored;

    public final Flow<PagingData<PersonalMessageEntity>> personalMessages;

    public final Flow<PagingData<GeneralMessageEntity>> generalMessages;

    public MessageViewModel(Application application, MessageRepository messageRepository, NetworkMonitor messageNotifier) {
        super(application);
        ParamChecks.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
        this.messageNotifier = messageNotifier;
        this.unreadCountEvent = new SingleLiveEvent();
        this.networkRestored = new SingleLiveEvent<>();
        // Both flows are fetched here once; every reader of these fields gets the same Flow
        // objects, and the repository methods are not called again.
        this.personalMessages = messageRepository.personalMessages();
        this.generalMessages = messageRepository.generalMessages();
        // The listener is registered only if the device is offline when the ViewModel is built; if
        // it is online then, nothing in this class ever posts to networkRestored.
        if (!NetworkUtils.isNetworkConnected(application)) {
            messageNotifier.startListening(application, new MessageNetworkListener(networkRestored));
        }
    }

    @Override
    public final void onCleared() {
        // Runs whether or not startListening was called, so stopListening is also invoked when the
        // app began online.
        this.messageNotifier.stopListening();
    }

    /** Marks every message of the type read: the personal unread count of the signed-in user drops to 0. */
    public final void setMessagesRead(MessageType type) {
        // Uses viewModelScope, so the repository work is tied to this ViewModel's lifetime.
        MessageRepositoryKt.launchSetMessagesRead(messageRepository, ViewModelKt.getViewModelScope(this), type);
    }

    /** Marks the one cached message read (id is its row, messageId the server's). */
    public final void setMessageRead(MessageType type, long id, long messageId) {
        // Same scope as setMessagesRead, but narrowed to one message by type, id and messageId.
        MessageRepositoryKt.launchSetMessageRead(messageRepository, ViewModelKt.getViewModelScope(this), type, id, messageId);
    }

    /** Posts true to networkRestored when the network comes back, false when it is lost. */
    static final class MessageNetworkListener implements NetworkMonitor.NetworkListener {
        private final SingleLiveEvent<Boolean> restored;

        MessageNetworkListener(SingleLiveEvent<Boolean> restored) {
            this.restored = restored;
        }

        @Override
        public void onNetworkConnected(boolean isSwitchingNetworkType) {
            restored.postValue(true);
        }

        @Override
        public void onNetworkDisconnected() {
            restored.postValue(false);
        }

        @Override
        public void onNetworkChanged(boolean isSwitchingNetworkType) {
        }

        @Override
        public void onNetworkLost() {
        }
    }
}
