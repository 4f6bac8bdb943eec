/*
 * Single-event live data of mesh messages. Both overrides only call the superclass, so posting and
 * observing behave exactly as in SingleLiveEvent.
 */
package com.valmezo.zylink.zylight;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmezo.zylink.utils.SingleLiveEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import no.nordicsemi.android.mesh.transport.MeshMessage;

public class MeshMessageLiveData extends SingleLiveEvent<MeshMessage> {

    @Override
    public void postValue(MeshMessage value) {
        super.postValue(value);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super MeshMessage> observer) {
        super.observe(owner, observer);
    }
}
