package com.dorratec.vega;

/**
 * Injection entry point for MainActivity; the parameter type must stay MainActivity.
 */
@pc.a_2(topLevelClass = com.dorratec.vega.MainActivity.class)
@ac.e_2(cc.a_2.class)
@rc.e_2
public interface MainActivityInjector {
    void inject(com.dorratec.vega.MainActivity activity);
}
