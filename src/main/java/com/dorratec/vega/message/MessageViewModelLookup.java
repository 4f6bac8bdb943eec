package com.dorratec.vega.message;

import Ec.j_2;
import Ec.m_2;

import dagger.internal.DaggerGenerated;

/**
 * Same as MessageViewModelHolder; keep the string unchanged.
 */
@DaggerGenerated
@j_2
public final class MessageViewModelLookup {
  @m_2
  public static MessageViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.message.F";
}
