package com.valmezo.zylink.zylight;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmezo.zylink.utils.SingleLiveEvent;

import g.K_2;
import g.N_2;

import no.nordicsemi.android.mesh.transport.MeshMessage;

/**
 * Both overrides only delegate, so delivery follows SingleLiveEvent.
 */
public class MeshMessageLiveData extends SingleLiveEvent<MeshMessage> {

    /**
     * LiveData.postValue may be called off the main thread. Observers receive the value later on
     * the main thread.
     */
    @Override
    public void postValue(MeshMessage value) {
        super.postValue(value);
    }

    @Override
    @K_2
    public void observe(@N_2 LifecycleOwner owner, @N_2 Observer<? super MeshMessage> observer) {
        super.observe(owner, observer);
    }
}
