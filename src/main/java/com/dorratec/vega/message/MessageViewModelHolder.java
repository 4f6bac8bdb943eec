package com.dorratec.vega.message;

import Ec.j_2;
import Ec.m_2;

import dagger.internal.DaggerGenerated;

/**
 * The stored name differs from the MessageViewModel class name; leave it as is, since it is
 * matched as text.
 */
@DaggerGenerated
@j_2
public final class MessageViewModelHolder {
  @m_2
  public static MessageViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.message.F";
}
