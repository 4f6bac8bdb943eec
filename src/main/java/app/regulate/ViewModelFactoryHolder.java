package app.regulate;

import Ec.j_2;

@j_2
@Ec.e_2
public final class ViewModelFactoryHolder {

  /**
   * Static and mutable; it stays null until something assigns it.
   */
  @Ec.m_2
  public static RegulateViewModel factory;

  /**
   * A fixed literal that does not change with whatever factory holds.
   */
  public static String factoryName = "Qb.a";
}
