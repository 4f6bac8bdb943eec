package com.dorratec.vega.server;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.message.MessageRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

/**
 * Only stores both repositories. Each constructor argument is rejected up front if null.
 */
public final class ServerViewModel extends ViewModel {

    public final ServerRepository serverRepository;

    public final MessageRepository messageRepository;

    /**
     * Both events are created with no value, so observers receive nothing until one is posted.
     */
    public final SingleLiveEvent serverState;

    public final SingleLiveEvent messageState;

    public ServerViewModel(ServerRepository serverRepository, MessageRepository messageRepository) {
        ParamChecks.checkNotNullParameter(serverRepository, "serverRepository");
        ParamChecks.checkNotNullParameter(messageRepository, "messageRepository");
        this.serverRepository = serverRepository;
        this.messageRepository = messageRepository;
        this.serverState = new SingleLiveEvent();
        this.messageState = new SingleLiveEvent();
    }

}
