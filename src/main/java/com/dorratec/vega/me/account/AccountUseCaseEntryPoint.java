package com.dorratec.vega.me.account;

import com.dorratec.vega.data.account.LightAccountUseCase;

import qc.a_2;

@ac.b_2
@ac.e_2(a_2.class)
public interface AccountUseCaseEntryPoint {
  @Kf.k_2
  LightAccountUseCase getAccountUseCase();
}
