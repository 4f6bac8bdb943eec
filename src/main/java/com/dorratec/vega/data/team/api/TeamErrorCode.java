/*
 * Maps numeric team-related result codes to fixed message texts. Each constant pairs a code with a
 * Chinese message, exposed through getCode and getMsgL. getEntries returns the cached EnumEntries
 * list of all constants in declaration order.
 */
package com.dorratec.vega.data.team.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TeamErrorCode {
    SUCCESS(0,"成功了"),
    USER_NOT_EXISTS(211, "用户不存在"),
    VEGA_NO_PROMINENT(60001, "无资源权限"),
    VEGA_INVITE_DUPLICATE(60002, "用户已在邀请中"),
    VEGA_INVITE_IN_TEAM(60003, "用户已加入团队"),
    VEGA_SHARE_DUPLICATE(60004, "片场已存在"),
    VEGA_SHARE_TEAM_DUPLICATE(60005, "共享团队已存在"),
    VEGA_SHARE_CODE_NOT_FOUND(60006, "共享码不存在"),
    VEGA_CAN_NOT_QUIT_TEAM(60008, "不能离开团队"),
    VEGA_TEAM_NOT_FOUND(60009, "团队已解散"),
    VEGA_SCENE_NOT_FOUND(60010, "片场已经被删除"),
    VEGA_SHARE_EXPIRE(60011, "协作码错误或已过期"),
    VEGA_TEAM_MEMBER_FULL(60012, "团队成员已满"),
    VEGA_TEAM_FULL(60013, "团队创建已达上限");

    /**
     * Built once from values() when the class is initialised, so getEntries hands out the same
     * list each time instead of copying the array as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    @NotNull
    private final String msgL;

    TeamErrorCode(int code, @NotNull String msgL) {
        this.code = code;
        this.msgL = msgL;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMsgL() {
        return this.msgL;
    }

    @NotNull
    public static EnumEntries<TeamErrorCode> getEntries() {
        return $ENTRIES;
    }

 }
