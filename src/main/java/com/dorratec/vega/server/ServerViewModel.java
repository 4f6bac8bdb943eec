/*
 * Loads the server list on a background thread and flags the entry that matches the locally saved
 * server, then posts either that list or an error flag for the screen. A second method saves the
 * chosen server. Both methods run their blocking repository calls inside new threads, so neither
 * blocks the caller.
 */
package com.dorratec.vega.server;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

import com.dorratec.vega.message.MessageRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import livedata.SingleLiveEvent;

public final class ServerViewModel extends ViewModel {

    public final ServerRepository serverRepository;

    public final MessageRepository messageRepository;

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

    /**
     * The server list for ServerFragment, each entry flagged when it is the one saved locally.
     */
    public LiveData<List<ServerInfo>> getServers() {
        return serverState;
    }

    /**
     * Posted when the list can't be had (request failed or empty), so the screen shows its error
     * text.
     */
    public LiveData<Boolean> getPlaceholder() {
        return messageState;
    }

    /**
     * Fetches the server list off the main thread.
     */
    public void load() {
        // Each call starts its own thread, so overlapping loads post their results in whatever
        // order they finish.
        new Thread(() -> {
            try {
                Response<ServerResponse> response = serverRepository.fetchServers().execute();
                ServerResponse body = response.body();
                // Any of three cases posts the error flag: a non-2xx response, a null body or an
                // empty server list.
                if (!response.isSuccessful() || body == null || body.getServers().isEmpty()) {
                    messageState.postValue(true);
                    return;
                }
                // runBlocking holds this worker thread until the suspending lookup returns. A null
                // result means nothing is saved, so no entry is flagged.
                ServerResponse.Server local = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> serverRepository.getLocalServer(continuation));
                List<ServerInfo> list = new ArrayList<>();
                for (ServerResponse.Server server : body.getServers()) {
                    // Matching is by name only, so a saved server named "EU" flags every listed
                    // entry named "EU".
                    list.add(new ServerInfo(server, local != null && local.getName().equals(server.getName())));
                }
                serverState.postValue(list);
            } catch (Exception e) {
                // Exceptions from execute() or from the local lookup are reported the same way as
                // an empty list.
                messageState.postValue(true);
            }
        }).start();
    }

    /**
     * Saves the chosen server, which points the app's hosts at its config.
     */
    public void select(ServerResponse.Server server) {
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> serverRepository.saveServer(server, continuation));
            } catch (InterruptedException e) {
                // Only interruption is caught here, and the flag is set again so the interrupted
                // state is kept when the thread ends.
                Thread.currentThread().interrupt();
            }
        }).start();
    }
}
