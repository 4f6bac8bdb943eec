/*
 * Declares a static MessageViewModel field and a class-name string, both marked with Dagger's keep
 * annotations.
 */
package com.dorratec.vega.message;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class MessageViewModelLookup {
  @KeepFieldType
  public static MessageViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.message.F";
}
