package com.dorratec.vega;

/**
 * Injection entry point for MainApplication; the parameter type must stay MainApplication.
 */
@pc.a_2(topLevelClass = MainApplication.class)
@ac.e_2(qc.a_2.class)
@rc.e_2
public interface MainApplicationInjector {
    void inject(MainApplication app);
}
