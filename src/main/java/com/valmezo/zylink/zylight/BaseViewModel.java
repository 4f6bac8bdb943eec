/*
 * Base view model that holds the mesh repository given at construction and forwards connect and
 * disconnect to it. It also keeps a FIFO queue of mesh messages that subclasses and callers share.
 * Callers take messages from the head one at a time through removeMessage.
 */
package com.valmezo.zylink.zylight;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.valmezo.zylink.network.BleMeshManager;
import com.valmezo.zylink.network.adapter.ZYMeshDevice;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.Queue;

import no.nordicsemi.android.mesh.transport.MeshMessage;

public abstract class BaseViewModel extends ViewModel {

    //Pending mesh messages; removeMessage() drops the head of the queue.
    protected Queue<MeshMessage> messageQueue = new LinkedList<>();

    boolean isActivityVisible = false;
    /**
     * Assigned once in the constructor; every connection call goes through it.
     */
    final NrfMeshRepository mNrfMeshRepository ;

    public BaseViewModel(@NonNull final NrfMeshRepository meshRepository) {
        this.mNrfMeshRepository = meshRepository;
    }

    @Override
    public void onCleared() {

    }

    public final NrfMeshRepository getNrfMeshRepository() {
        return mNrfMeshRepository;
    }

    ///////////////////////////////////////////////////////////////////////////
    // connect
    ///////////////////////////////////////////////////////////////////////////

    public final BleMeshManager getBleMeshManager() {
        return null;
    }


    public final void connect(@NonNull final Context context, @NonNull final ZYMeshDevice ZYMeshDevice, final boolean connectOnAppStart) {
        // Passes the context, device and start-up flag through unchanged.
        mNrfMeshRepository.connect(context, ZYMeshDevice, connectOnAppStart);
    }

    public final void disconnect() {
        mNrfMeshRepository.disconnect();
    }

    ///////////////////////////////////////////////////////////////////////////
    // message
    ///////////////////////////////////////////////////////////////////////////
    public void removeMessage() {
        // The guard is needed because Queue.remove throws NoSuchElementException on an empty
        // queue; with it, an empty queue is simply left as is.
        if (!messageQueue.isEmpty()) {
            messageQueue.remove();
        }
    }

    public boolean isModelExists(int meshAddress) {
        return false;
    }

    /**
     * Returns the live queue, so a caller's offers and polls change this model's state directly.
     */
    public Queue<MeshMessage> getMessageQueue() {
        return messageQueue;
    }

    ///////////////////////////////////////////////////////////////////////////
    // navigator
    ///////////////////////////////////////////////////////////////////////////
    public void navigateToScannerActivity(@NonNull final Context context, final boolean includeAllProvisioned) {

    }
}
