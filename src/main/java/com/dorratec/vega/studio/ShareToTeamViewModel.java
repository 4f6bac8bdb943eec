/*
 * Holds a studio repository and a share-result LiveData that starts with no value until something
 * outside this class sets it.
 */
package com.dorratec.vega.studio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.studio.StudioRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

public final class ShareToTeamViewModel extends ViewModel {

    public final StudioRepository studioRepository;
    public final MutableLiveData shareState;

    public ShareToTeamViewModel(StudioRepository studioRepository) {
        ParamChecks.checkNotNullParameter(studioRepository, "studioRepository");
        this.studioRepository = studioRepository;
        this.shareState = new MutableLiveData();
    }

}
