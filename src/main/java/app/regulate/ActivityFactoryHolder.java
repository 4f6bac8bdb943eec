package app.regulate;

import Ec.j_2;

@j_2
@Ec.e_2
public final class ActivityFactoryHolder {

  /**
   * Static and mutable; it stays null until assigned, and factoryName never follows it.
   */
  @Ec.m_2
  public static RegulateViewModel factory;

  public static String factoryName = "Qb.a";
}
