/*
 * Checks for an app update by sending the platform, channel and product name to the update API.
 * The asynchronous response goes to a request callback built from two callbacks bound to this view
 * model. State and progress live in two MediatorLiveData, and isProcessing is a plain flag.
 */
package com.dorratec.vega.update;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.net.init.NetworkInitProvider;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

public final class UpdateViewModel extends AndroidViewModel {
    public boolean isProcessing;

    public final UpdateRepository updateRepository;
    public final MediatorLiveData updateState;
    public final MediatorLiveData updateProgress;

    public UpdateViewModel(Application application, UpdateRepository updateRepository) {
        super(application);
        this.updateRepository = updateRepository;
        this.updateState = new MediatorLiveData(1);
        this.updateProgress = new MediatorLiveData(1);
    }

    public final void checkUpdate(boolean force) {
        final UpdateCallback resultCallback = new UpdateCallback(this, 0);
        final UpdateCallback responseCallback = new UpdateCallback(this, 1);

        final UpdateRepository updateRepository = this.updateRepository;
        // getClass() throws NullPointerException when the repository is null, because the
        // constructor does not check it, so the call fails here before any request is built.
        updateRepository.getClass();
        // Channel name sent to the update server
        String str = "google";
        // As written, "google" does not equal "yyb", so the else branch runs and "yyb" is the
        // channel sent.
        if (str.equals("yyb")) {
            str = "GooglePlay";
        } else {
            str = "yyb";
        }
        String productName = NetworkInitProvider.productName;
        ParamChecks.checkNotNullExpressionValue(productName, "productName");
        // enqueue returns at once, and the force flag travels into the callback together with both
        // handlers.
        updateRepository.api.checkVersion("Android", str, productName).enqueue(new UpdateRequestCallback(responseCallback, resultCallback, updateRepository, force));
    }

}
