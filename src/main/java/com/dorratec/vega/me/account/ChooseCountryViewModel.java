/*
 * Holds the selected country calling code, starting at "86" like AccountViewModel's default.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ChooseCountryViewModel extends ViewModel {
    public final MutableLiveData selectedCountryCode;

    public ChooseCountryViewModel() {
        super();
        this.selectedCountryCode = new MutableLiveData("86");
    }
}
