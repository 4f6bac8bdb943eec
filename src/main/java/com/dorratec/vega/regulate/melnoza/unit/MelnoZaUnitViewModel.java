/*
 * Holds the on/off flag and light mode for one unit screen, each kept both as a plain field and as
 * LiveData seeded from that field, together with a repository and a LightSession created fresh for
 * each view model.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import app.regulate.RegulateRepository;
import session.LightSession;

public final class MelnoZaUnitViewModel extends ViewModel {

    public final RegulateRepository regulateRepository;
    public final LightSession lightSession;

    public boolean enabled;
    public final MutableLiveData enabledState;

    public LightMode lightMode;
    public final MutableLiveData lightModeState;

    public MelnoZaUnitViewModel(RegulateRepository regulateRepository) {
        ParamChecks.checkNotNullParameter(regulateRepository, "regulateRepository");
        this.regulateRepository = regulateRepository;
        this.lightSession = new LightSession();
        // Starts enabled, and enabledState is seeded from this value, but a later write to one
        // does not reach the other, so both must be updated together.
        this.enabled = true;
        this.enabledState = new MutableLiveData(Boolean.valueOf(this.enabled));
        LightMode lightMode = LightMode.CCT;
        this.lightMode = lightMode;
        this.lightModeState = new MutableLiveData(lightMode);
    }

}
