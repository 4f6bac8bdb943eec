package com.dorratec.vega.me.profile;

import cc.c_2;

import pc.a_2;

/**
 * The component manager's result is cast to this interface to inject the avatar source dialog.
 */
@rc.e_2
@a_2(topLevelClass = AvatarSourcePickDialog.class)
@ac.e_2(c_2.class)
public interface AvatarSourcePickDialogComponent {
    void inject(AvatarSourcePickDialog avatarSourcePickDialog);
}
