/*
 * Holds the guide screen's repository and a guideShown flag that starts false.
 */
package com.dorratec.vega.guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.vega.regulate.rentaren.ParamChecks;

import repository.MainRepository;

public final class GuideViewModel extends ViewModel {
    public final MainRepository mainRepository;
    public final MutableLiveData guideShown;

    public GuideViewModel(MainRepository mainRepository) {
        super();
        ParamChecks.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.guideShown = new MutableLiveData(false);
    }
}
