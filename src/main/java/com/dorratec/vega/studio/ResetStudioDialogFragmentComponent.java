package com.dorratec.vega.studio;

import ac.e_2;

import cc.c_2;

/**
 * Lets Hilt inject fields into ResetStudioDialogFragment.
 */
@e_2(c_2.class)
@pc.a_2(
        topLevelClass = ResetStudioDialogFragment.class
)
@rc.e_2
public interface ResetStudioDialogFragmentComponent {
    void inject(ResetStudioDialogFragment fragment);
}
