/*
 * Defines int result codes as public static final constants, loosely grouped: 0 for success, small
 * generic codes, USER_ codes in the 200s, VCODE codes in the 600s, and five-digit ranges for
 * devices, feedback, community, orders, payment, tokens and purchases. Each value is a
 * compile-time constant, so Java copies it into every class that reads it, and changing a number
 * means recompiling those classes too. The values share the int type of BaseEntity.errcode and of
 * the errorCode parameter of NetCallback.onError.
 */
package com.dorratec.net;

public class ErrorCode {

    /** OK **/
    public static final int SUCCESS = 0;

    /** 默认的错误码 **/
    public static final int UNKNOW_ERROR = 1;
    /**
     * Both 1 and 2 are generic failures; SUCCESS is the only constant equal to 0, and
     * PAY_ORDER_SUCCESS further down is a separate nonzero code.
     */
    public static final int FAIL = 2;

    /** request error **/
    public static final int USER_NULL_ACC = 200;
    /**
     * The USER_ block from 200 to 225 skips 209, 212 to 216, 219 to 221 and 223, none of which has
     * a constant here.
     */
    public static final int USER_NULL_PWD = 201;
    public static final int USER_REG_REPEAT = 202;
    public static final int USER_BIND_MAIL_EXISTED = 203;
    public static final int USER_BIND_MOBILE_EXISTED = 204;
    public static final int USER_DISABLED = 205;
    public static final int USER_OAUTH_DISABLED = 206;
    public static final int USER_CANNOT_UNBIND = 207;
    public static final int USER_HAD_BIND = 208;
    public static final int USER_LOGIN_ERR_ACCPSW = 210;
    public static final int USER_NOT_EXISTS = 211;
    public static final int USER_INVALIDE_ACC = 217;
    public static final int USER_INVALIDE_PWD = 218;
    public static final int USER_FREEZE = 222;
    public static final int USER_PROFILE_FREEZE = 224;
    public static final int USER_PROFILE_CANCELLED = 225;

    /**
     * These are declared out of numeric order, with 602 before 601, and 604 has no constant.
     */
    public static final int FAIL_SEND_VCODE = 602;
    public static final int LC_FAIL_SEND_VCODE = 601;
    public static final int VCODE_WRONG = 603;
    public static final int VCODE_LIMIT_HOUR = 605;

    /**
     * These three-digit codes are lower than the USER_ block even though they are declared after
     * it.
     */
    public static final int EMAIL_INVALID = 125;
    public static final int MOBILE_INVALID = 127;

    public static final int SEND_SMS_FAIL = 150;

    public static final int DB_QUERY_FAILED = 304;

    public static final int MISSING_SIGNATURE = 501;
    public static final int VERIFY_SIGNATURE_FAIL = 502;
    public static final int SIGNATURE_EXPIRED = 503;

    /**
     * The run from 10002 to 10023 has a constant for every number; 10001 has none.
     */
    public static final int NO_PERMISSION = 10002;
    public static final int INVALIDATE_VERSION = 10003;
    public static final int INVALIDATE_PARAMS = 10004;
    public static final int HAS_ACTIVED = 10005;
    public static final int CROSS_REGIONAL = 10006;
    public static final int LEANCLOUD_REQ_FAILED = 10007;
    public static final int RECORD_EXISTED = 10008;
    public static final int RECORD_NOT_EXIST = 10009;
    public static final int ILLEGAL_PARAMS = 10010;
    public static final int ALIYUN_OSS_TOKEN_ERROR = 10011;
    public static final int CAPTCHA_ERROR = 10012;
    public static final int VCODE_LIMIT_ERROR = 10013;
    public static final int VERSION_NOT_EXIST = 10014;
    public static final int MAX_LENGTH_EXCEED = 10015;
    public static final int DEVICE_HAS_ACTIVED = 10016;
    public static final int NOT_SUPPORTED_CLIENT = 10017;
    public static final int USAGE_CROSS_REGION = 10018;
    public static final int DEVICE_NOT_EXISTS = 10019;
    public static final int DEVICE_ALREADY_BIND = 10020;
    public static final int DEVICE_ALREADY_BIND_OTHERS = 10021;
    public static final int DEVICE_NOT_BIND = 10022;
    public static final int DEVICE_UNSUPPORTED_TO_BIND = 10023;
    public static final int GOODS_NO_STOCK = 10250;
    public static final int STORE_MAX_ADDR = 10251;

    // feedback
    public static final int FEEDBACK_CREATE_LIMIT = 10501;
    public static final int FEEDBACK_CANNOT_ACTIVE = 10502;
    public static final int FEEDBACK_CANNOT_REVOKE = 10503;
    public static final int FEEDBACK_CANNOT_EXTRA = 10504;
    public static final int FEEDBACK_CANNOT_UPDATE = 10505;

    // community
    public static final int POST_LIKE_EXISTED = 10300;
    /**
     * 10300 to 10308 are contiguous, while BAND_WORD, declared with them at 10081, falls
     * numerically next to the 10002 to 10023 run.
     */
    public static final int POST_LIKE_NOT_EXISTED = 10301;
    public static final int POST_FAV_EXISTED = 10302;
    public static final int POST_FAV_NOT_EXISTED = 10303;
    public static final int POST_NOT_EXIST = 10304;
    public static final int POST_REPEAT_SUBMITED = 10305;
    public static final int POST_TAG_INVALID = 10306;
    public static final int ACTIVITY_APPLY_EXPIRED = 10307;
    public static final int ACTIVITY_APPLY_MAXNUM = 10308;
    public static final int BAND_WORD = 10081;

    /**
     * The five-digit USER_ codes are scattered over 10124 to 10127, 10155, 10165 to 10166 and
     * 10180 to 10185, and are declared here in no ascending order.
     */
    public static final int USER_FOLLOW_EXISTED = 10165;
    public static final int USER_FOLLOW_NOT_EXIST = 10166;
    public static final int USER_OFFLINE = 10155;
    
    public static final int USER_LOGIN_REQUIRED = 10125;
    public static final int USER_WRONG_FORMAT_PWD = 10124;

    public static final int USER_NICKNAME_EXISTED = 10180;
    public static final int USER_NICKNAME_ILLEGAL_KW = 10181;
    public static final int USER_BLOCKED = 10182;
    public static final int USER_BLOCKING = 10183;
    public static final int USER_BANNED = 10184;
    public static final int USER_SEAL = 10185;

    public static final int TOKEN_NOT_EXIST = 10142;  // token values not exist
    public static final int TOKEN_EXPIRED = 10143;  // token values expired

    /**
     * 10200 to 10204 form a contiguous run.
     */
    public static final int ORDER_NO_GOODS = 10200;
    public static final int ORDER_SUBMITED = 10201;
    public static final int ORDER_EXPIRED = 10202;
    public static final int ORDER_INSERT_FAILED = 10203;
    public static final int ORDER_NO_ADDR = 10204;

    /**
     * The PAY_ codes sit at 10280, 10400 to 10401 and 10420 to 10430, apart from the order codes
     * above.
     */
    public static final int PAY_REQ_FAILED = 10280;

    public static final int PAY_ORDER_SUCCESS = 10400;
    public static final int PAY_ORDER_PROCESSING = 10401;

    /**
     * 10421 is declared before 10420 here.
     */
    public static final int PAY_PARAM_ERR = 10421;
    public static final int PAY_NO_SUCH_CHANNEL = 10420;
    public static final int PAY_ORDER_REPEAT = 10430;

    public static final int FOREIGN_LOGIN_NO_UNIONID = 10127;  //海外登录微信无unionid
    public static final int FOREIGN_LOGIN_FAILED = 10126;  //海外登录微信失败


    /**
     * This run from 20001 to 20015 skips 20002 and 20011 to 20014, and DIRTY_WORDS at 30001 stands
     * apart from every other range.
     */
    public static final int ACCESS_TOKEN_INVALID = 20001;
    public static final int REFRESH_TOKEN_INVALID = 20003;  //  refresh_token 过期
    public static final int REQUEST_RATE_TIME_LIMIT = 20004;  // 请求过于频繁
    public static final int LIVE_VIDEO_NO_PERMISSION = 20005;  // 直播视频无权限观看
    public static final int LIVE_VIDEO_IMAGE_ERROR = 20006; // 直播视频图片错误
    public static final int DB_NOT_CONNECTED = 20007; // 数据库未打开
    public static final int SQL_NO_ROWS = 20008; // sql语句无结果
    public static final int NETWORK_ERROR = 20009; // 基础网络资源问题
    public static final int RESOURCE_INVALID = 20010; // 基础资源无效
    public static final int IMAGE_ILLEGAL = 20015; //图片存在非法内容
    public static final int DIRTY_WORDS = 30001;  // 文本存在脏字

    /** 购买 **/
    public static final int PURCHASE_USER_EXIST_SUBS = 20023;
    /**
     * The purchase codes cover 20020 to 20050, are declared out of order at the start, and have no
     * constant for 20048.
     */
    public static final int PURCHASE_PRODUCT_NO_GRANT = 20021;
    public static final int PURCHASE_PRODUCT_ERROR = 20020;
    public static final int PURCHASE_ORDER_TOO_QUICK = 20022;
    public static final int PURCHASE_RECEPIT_DATA_ERROR = 20024;
    public static final int PURCHASE_RECEPIT_PURCHASE_EMPTY = 20025;
    public static final int PURCHASE_ORDER_NOT_EXIST = 20026;
    public static final int PURCHASE_ORDER_PLATFORM_ERROR = 20027;
    public static final int PURCHASE_ORDER_PRODUCT_NOT_EXIST = 20028;
    public static final int PURCHASE_ORDER_PACKAGE_ERROR = 20029;
    public static final int PURCHASE_GRANT_USER_ERROR = 20030;
    public static final int PURCHASE_SAVE_DATA_ERROR = 20031;
    public static final int PURCHASE_SIGNATURE_ERROR = 20032;
    public static final int PURCHASE_GOOGLE_GET_ERROR = 20033;
    public static final int PURCHASE_NOT_OWNER_USER = 20034;
    public static final int PURCHASE_READ_SQL_ERROR = 20035;
    public static final int PURCHASE_USER_PRIME_BEYOND_ONE_YEAR = 20036;
    public static final int PURCHASE_TRANSCATION_NOT_EXIST = 20037;
    public static final int PURCHASE_USER_EXIST_OTHER_PLATFORM_SUBS = 20038;
    public static final int PURCHASE_CREATE_ORDER_FAIL = 20039;
    public static final int PURCHASE_ACKNOWLEDGE_FAIL = 20040;
    public static final int PURCHASE_UNGRANT_USER_ERROR = 20041;
    public static final int PURCHASE_EXCHANGE_CODE_ERROR = 20042;
    public static final int PURCHASE_EXCHANGE_CODE_USED = 20043;
    public static final int PURCHASE_EXCHANGE_CODE_NOT_EXIST = 20044;
    public static final int PURCHASE_EXCHANGE_CODE_NOT_LOCKED_STATE = 20045;
    public static final int PURCHASE_EXCHANGE_CODE_PRODUCTION_ERROR = 20046;
    public static final int PURCHASE_EXCHANGE_CODE_EXPIRED = 20047;
    public static final int PURCHASE_EXCHANGE_CODE_DISABLE = 20049;
    public static final int PURCHASE_EXCHANGE_CODE_DELETED = 20050;

    /**
     * These last two are declared after the purchase block, but 10140 falls numerically between
     * the 10127 and 10142 codes, so a new code has to be checked against the whole class to avoid
     * reusing a value.
     */
    public static final int NO_NEW_VER_ERROR = 16001; // 无最新版本，不需要升级
    public static final int INVALIDATE_TOKEN = 10140;
}
