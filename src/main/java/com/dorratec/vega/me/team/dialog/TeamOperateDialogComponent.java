/*
 * Fragment-component entry point whose single method accepts a TeamOperateDialog, giving the
 * component a members-injection hook for that dialog.
 */
package com.dorratec.vega.me.team.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TeamOperateDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TeamOperateDialogComponent {
  void injectTeamOperateDialog(TeamOperateDialog teamOperateDialog);
}
