package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import md.a_2;

@i1.A_2(
    parameters = 0
)
@lc.b_2
public final class CountryCodeViewModel extends ViewModel {
   public static final int $stable = 8;
   @Kf.k_2
   public final b0_2<String> countryCode = new b0_2<>("86", 0);

   @a_2
   public CountryCodeViewModel() {
   }

   @Kf.k_2
   public final b0_2<String> getCountryCode() {
      return this.countryCode;
   }
}
