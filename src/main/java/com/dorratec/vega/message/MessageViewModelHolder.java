/*
 * Keeps a static MessageViewModel field and a class-name string under Dagger's @KeepFieldType and
 * @IdentifierNameString annotations.
 */
package com.dorratec.vega.message;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class MessageViewModelHolder {
  @KeepFieldType
  public static MessageViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.message.F";
}
