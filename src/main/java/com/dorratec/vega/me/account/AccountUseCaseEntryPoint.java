/*
 * Singleton-component entry point that lets code outside injection fetch the shared
 * LightAccountUseCase, declared never null.
 */
package com.dorratec.vega.me.account;

import com.dorratec.vega.data.account.LightAccountUseCase;

import dagger.hilt.components.SingletonComponent;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(SingletonComponent.class)
public interface AccountUseCaseEntryPoint {
  @org.jetbrains.annotations.NotNull
  LightAccountUseCase getAccountUseCase();
}
