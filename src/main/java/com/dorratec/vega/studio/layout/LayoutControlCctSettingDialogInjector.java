package com.dorratec.vega.studio.layout;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(topLevelClass = LayoutControlCctSettingDialog.class)
@rc.e_2
public interface LayoutControlCctSettingDialogInjector {
    /**
     * Implemented by the generated component. Hilt_LayoutControlCctSettingDialog.inject casts to
     * this type.
     */
    void injectDialog(LayoutControlCctSettingDialog layoutControlCctSettingDialog);
}
