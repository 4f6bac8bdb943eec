package com.dorratec.vega.me.prime.dialog;

/**
 * The component manager's result is cast to this interface to inject the dialog.
 */
@rc.e_2
@pc.a_2(topLevelClass = PrimeWillExpireDialog.class)
@ac.e_2(cc.c_2.class)
public interface PrimeWillExpireDialogComponent {
    void inject(PrimeWillExpireDialog primeWillExpireDialog);
}
