package app.account;

import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import thirdlogin.IThirdLogin;
import thirdlogin.ThirdLoginListener;

import androidx.annotation.NonNull;

import api.ApiCallback;

/**
 * 账户域对业务层暴露的门面能力。
 * <p>
 * 该接口负责：
 * <ul>
 *     <li>会话状态读取</li>
 *     <li>登录与注册流程编排</li>
 *     <li>注销流程相关动作</li>
 * </ul>
 * 但不负责页面跳转和页面级状态切换。
 */
public interface AccountService {
    /**
     * 账户状态 LiveData。
     *
     * @return 登录状态 LiveData
     */
    LiveData<Boolean> isLoggedInLive();

    /**
     * 用户信息 LiveData。
     *
     * @return 用户信息 LiveData
     */
    LiveData<UserInfo> getLoginUserInfo();

    /**
     * 获取当前用户缓存信息。
     *
     * @return 当前用户信息
     */
    UserInfo getUserInfo();

    /**
     * 判断是否已登录。
     *
     * @return true 表示已登录
     */
    boolean isLoggedIn();

    /**
     * 判断当前是否为游客态。
     *
     * @return true 表示游客态
     */
    boolean isGuest();

    /**
     * 判断当前是否存在可用会话。
     *
     * @return true 表示存在可用会话
     */
    boolean hasValidSession();

    /**
     * 判断账户是否已验证。
     *
     * @return true 表示已验证
     */
    boolean isAccountVerified();

    /**
     * 读取当前会话 id。
     *
     * @return 会话 id
     */
    String getSessionId();

    /**
     * 读取注销相关的 key。
     *
     * @return 注销 key
     */
    String getCancellationKey();

    /**
     * 判断是否已同意协议。
     *
     * @return true 表示已同意
     */
    boolean isAgreementAccepted();

    /**
     * 清理当前登录会话。
     */
    void clearSession();

    /**
     * 判断当前是否命中某个特定错误码。
     *
     * @param errorCode 错误码
     * @return true 表示命中
     */
    boolean isSpecificError(int errorCode);

    /**
     * 读取存储的状态值。
     *
     * @return 状态值
     */
    int getStoredStatus();

    void isCancelled();

    /**
     * 调用退出接口并清理当前会话。
     */
    void logout();

    /**
     * 刷新当前用户信息。
     *
     * @param callback 回调
     */
    void fetchCurrentUser(ApiCallback<UserInfo> callback);

    /**
     * 已登录时按用户 id 重新拉取用户信息。
     *
     * @param callback 回调，可为 null
     */
    void refreshUserInfo(ApiCallback<UserInfo> callback);

    /**
     * 获取第三方绑定列表。
     *
     * @param callback 回调
     */
    void listThirdBindings(ApiCallback<DataListEntity<BindThirdEntity>> callback);

    /**
     * 通过第三方账户登录。
     *
     * @param thirdPlatform 第三方平台
     * @param authParams 第三方授权参数
     * @param callback 回调
     */
    void loginByThirdParty(ThirdPlatform thirdPlatform, AccountManager.AuthData authParams, ApiCallback<UserInfo> callback);

    /**
     * 发送登录验证码。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param challenge 验证码挑战值
     * @param validate 验证码校验值
     * @param seccode 验证码二次校验值
     * @param checkFormat 是否校验格式
     * @param callback 回调
     */
    void sendLoginCode(String areaCode, String accountValue, String challenge, String validate, String seccode, boolean checkFormat, ApiCallback<BaseEntity> callback);

    /**
     * 发送注册验证码。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param challenge 验证码挑战值
     * @param validate 验证码校验值
     * @param seccode 验证码二次校验值
     * @param checkExist 是否校验账号已存在
     * @param checkFormat 是否校验格式
     * @param callback 回调
     */
    void sendRegisterCode(String areaCode, String accountValue, String challenge, String validate, String seccode, boolean checkExist, boolean checkFormat, ApiCallback<BaseEntity> callback);

    /**
     * 发送注册验证码并校验格式。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param challenge 验证码挑战值
     * @param validate 验证码校验值
     * @param seccode 验证码二次校验值
     * @param checkExist 是否校验账号已存在
     * @param callback 回调
     */
    void sendRegisterCodeWithFormatCheck(String areaCode, String accountValue, String challenge, String validate, String seccode, boolean checkExist, ApiCallback<BaseEntity> callback);

    /**
     * 使用密码形式完成注册。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param vtoken 验证令牌
     * @param checkFormat 是否校验格式
     * @param callback 回调
     */
    void registerWithPassword(String areaCode, String accountValue, String password, String vtoken, boolean checkFormat, ApiCallback<BaseEntity> callback);

    /**
     * 使用密码形式完成注册并校验格式。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param vtoken 验证令牌
     * @param callback 回调
     */
    void registerWithFormatCheck(String areaCode, String accountValue, String password, String vtoken, ApiCallback<BaseEntity> callback);

    /**
     * 使用短信验证码完成注册。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param smsCode 短信验证码
     * @param receiveInfo 是否接收资讯
     * @param callback 回调
     */
    void registerWithSmsCode(String areaCode, String accountValue, String password, String smsCode, boolean receiveInfo, ApiCallback<BaseEntity> callback);

    /**
     * 为当前账户发送验证码。
     *
     * @param byPhone true 表示通过手机
     * @param challenge 验证码挑战值
     * @param validate 验证码校验值
     * @param seccode 验证码二次校验值
     * @param callback 回调
     */
    void sendCodeWithCaptcha(boolean byPhone, String challenge, String validate, String seccode, ApiCallback<BaseEntity> callback);

    /**
     * 验证验证码是否有效。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param code 验证码
     * @param callback 回调
     */
    void checkSmsCode(String areaCode, String accountValue, String code, ApiCallback<BaseEntity> callback);

    /**
     * 使用已获取的 ticket 完成登录校验。
     *
     * @param info 登录成功后的用户信息
     * @param callback 回调
     */
    void verifyTicket(UserInfo info, ApiCallback<BaseEntity> callback);

    /**
     * 请求短信验证码。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param code 验证码
     * @param checkExist 是否校验账号已存在
     * @param callback 回调
     */
    void requestSmsCode(String areaCode, String accountValue, String code, boolean checkExist, ApiCallback<GetCodeEntity> callback);

    /**
     * 请求短信或邮箱验证码。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param code 验证码
     * @param checkExist 是否校验账号已存在
     * @param checkFormat 是否校验格式
     * @param callback 回调
     */
    void requestCode(String areaCode, String accountValue, String code, boolean checkExist, boolean checkFormat, ApiCallback<GetCodeEntity> callback);

    /**
     * 使用密码登录。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param callback 回调
     */
    void loginByPassword(String areaCode, String accountValue, String password, ApiCallback<UserInfo> callback);

    /**
     * 重置登录密码。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param code 验证码
     * @param callback 回调
     */
    void resetPassword(String areaCode, String accountValue, String password, String code, ApiCallback<BaseEntity> callback);

    /**
     * 使用验证码登录。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param code 验证码
     * @param callback 回调
     */
    void loginBySmsCode(String areaCode, String accountValue, String code, ApiCallback<UserInfo> callback);

    /**
     * 退出指定会话。
     *
     * @param sessionId 会话标识
     * @param callback 回调
     */
    void logoutSession(String sessionId, ApiCallback<BaseEntity> callback);

    /**
     * 为当前账户绑定手机号或邮箱。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param code 验证码
     * @param callback 回调
     */
    void bindPhoneOrMail(String areaCode, String accountValue, String code, ApiCallback<BaseEntity> callback);

    /**
     * 校验绑定验证码是否有效。
     *
     * @param isMail true 表示校验邮箱绑定码
     * @param code 验证码
     * @param callback 回调
     */
    void verifyBindCode(boolean isMail, String code, ApiCallback<BaseEntity> callback);

    /**
     * 绑定第三方账户。
     *
     * @param thirdPlatform 第三方平台
     * @param authParams 第三方授权参数
     * @param callback 回调
     */
    void bindThirdParty(ThirdPlatform thirdPlatform, AccountManager.AuthData authParams, ApiCallback<BaseEntity> callback);

    /**
     * 解绑第三方账户。
     *
     * @param bindId 绑定记录 id
     * @param callback 回调
     */
    void unbindThirdParty(int bindId, ApiCallback<BaseEntity> callback);

    /**
     * 执行账号注册。
     *
     * @param areaCode 区号
     * @param accountValue 邮箱或手机号
     * @param password 密码
     * @param vtoken 验证令牌
     * @param receiveInfo 是否接收资讯
     * @param callback 回调
     */
    void registerAccount(String areaCode, String accountValue, String password, String vtoken, boolean receiveInfo, ApiCallback<BaseEntity> callback);

    /**
     * 发起第三方登录流程。
     *
     * @param thirdPlatform 第三方平台
     * @param thirdLogin 第三方登录实现
     * @param callback 第三方登录回调
     */
    void startThirdLogin(ThirdPlatform thirdPlatform, @NonNull IThirdLogin thirdLogin, @NonNull ThirdLoginListener callback);

    /**
     * 获取账号注销信息。
     *
     * @param userToken 用户 token
     * @param lang 语言
     * @param callback 回调
     */
    void fetchCancellationInfo(String userToken, String lang, ApiCallback<AccountCancellationEntity> callback);

    /**
     * 提交注销票据。
     *
     * @param cancelKey 注销票据
     * @param callback 回调
     */
    void confirmCancellation(String cancelKey, ApiCallback<BaseEntity> callback);

    /**
     * 保存用户信息到存储中。
     *
     * @param info 用户信息
     */
    void saveUserInfo(UserInfo info);

    /**
     * 设置是否需要绑定联系方式。
     *
     * @param needBind true 表示需要补绑定
     */
    void setNeedBindContact(boolean needBind);

    /**
     * 设置登录密码。
     *
     * @param password 密码
     * @param callback 回调
     */
    void setPassword(String password, ApiCallback<BaseEntity> callback);

    /**
     * 更新用户信息。
     *
     * @param updateInfo 待更新的用户信息
     * @param callback 回调
     */
    void updateUserInfo(UserInfo updateInfo, ApiCallback<UserInfo> callback);

    /**
     * 设置接收通知。
     *
     * @param receiveNotification true 表示接收通知
     * @param callback 回调
     */
    void setReceiveNotification(boolean receiveNotification, ApiCallback<BaseEntity> callback);

    /**
     * 设置营销信息接收偏好。
     *
     * @param agreeToMail true 表示同意接收营销信息
     * @param callback 回调
     */
    void setMarketingOptIn(boolean agreeToMail, ApiCallback<BaseEntity> callback);

    /**
     * 保存账户状态。
     */
    void setAccountStatus(String accountStatus);

    /**
     * 设置用户是否已进过一次app
     * @param isAppEntered true 表示已进入过
     */
    void setEnteredApp(boolean isAppEntered);

}
