package com.dorratec.accountcore.data;

/**
 * 验证码的作用
 * REGISTER：注册
 * FORGET_PASS：忘记(重置）密码
 * THIRD_BIND：第三方绑定手机号
 * QUICK_LOGIN：快捷登录/注册
 */
public enum GetCodeStatus {
    REGISTER,
    FORGET_PASS,
    THIRD_BIND,
    QUICK_LOGIN
}
