package com.dorratec.accountcore.data;

/**
 * 验证码状态
 * MODIFY_PASS:修改密码
 * CHANGE_BIND_FIRST: 更改绑定手机号发验证码给原手机号
 * CHANGE_BIND_SECOND： 更改绑定手机号发验证码给新手机号
 * BIND： 绑定手机号
 */
public enum PrivateGetCodeStatus {
    MODIFY_PASS,
    CHANGE_BIND_FIRST,
    CHANGE_BIND_SECOND,
    BIND
}
