/*
 * Hilt view model that holds the chosen country code as mutable live data, starting at "86" so
 * observers get a value at once; the getter hands out that same instance.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

@androidx.compose.runtime.internal.StabilityInferred(
    parameters = 0
)
@dagger.hilt.android.lifecycle.HiltViewModel
public final class CountryCodeViewModel extends ViewModel {
   public static final int $stable = 8;
   @org.jetbrains.annotations.NotNull
   public final MutableLiveData<String> countryCode = new MutableLiveData<>("86");

   @Inject
   public CountryCodeViewModel() {
   }

   @org.jetbrains.annotations.NotNull
   public final MutableLiveData<String> getCountryCode() {
      return this.countryCode;
   }
}
