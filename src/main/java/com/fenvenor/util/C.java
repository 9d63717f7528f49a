/*
 * Groups string constants into nested classes by use: Intent extra keys, event bus keys, login
 * state values and preference keys. The values only serve as keys or tags, so their meaning comes
 * from the code that reads them. Changing a preference key makes values saved under the old string
 * unreachable, and changing an event key stops senders and receivers that compare it from
 * matching.
 */
package com.fenvenor.util;

/**
 * 常量池.
 */

public final class C {

    /**
     * Intent 传参Key.
     */
    public static final class IntentKey{
        /**
         * Keys match by exact string, so the differing case of URL and TITLE must be kept on both
         * sending and reading sides.
         */
        public static final String URL="url";
        public static final String TITLE = "TITLE";
    }
    /**
     * EventBus Key.
     */
    public static final class EventKey {

        /**
         * 更换授权token,重新获取h5页面
         */
        public static final String REFRESH_H5_TOKEN = "REFRESH_H5_TOKEN";

        /**
         * 刷新用户信息
         */
        public static final String REFRESH_USER_INFO = "REFRESH_USER_INFO";

        // 更新城市
        public static final String REFRESH_CITY = "REFRESH_CITY";

        // 微信支付结果
        public static final String WEXIN_PAY_SUCCESS = "WEXIN_PAY_SUCCESS";

        /*
            更新上级邀请码
         */
        public static final String REFRESH_PARENT_CODE = "REFRESH_PARENT_CODE";

        /*
         * 登录状态变化
         */
        public static final String LOGIN_STATUS_CHANGE = "LOGIN_STATUS_CHANGE";

    }

    /**
     * 登陆状态
     */
    public static final class LoginStatus {
        /**
         * 登陆
         */
        public static final String LOGIN_STATUS_LOGIN = "LOGIN_STATUS_LOGIN";

        /**
         * 退出登录
         */
        public static final String LOGIN_STATUS_LOGOUT = "LOGIN_STATUS_LOGOUT";
    }

    /**
     * Keys into stored preferences; renaming a value orphans data already saved under the old
     * name.
     */
    public static final class PrefName {
        /**
         * 系统配置是否第一次安装配置.
         */
        public static final String PREF_IS_FIRSTIN_APP = "is_first_in";

        // 用户id
        public static final String USER_ID = "USER_ID";

        // 是否登陆
        public static final String PREF_IS_LOGIN = "is_login";

        /**
         * Read and written by CacheHelper's setToken and getToken.
         */
        public static final String APP_LOGIN_TOKEN = "app_login_token";

        public static final String PREF_LOGIN_USER_INFO = "pref_login_user_info";

        // APP登陆用户账号
        public static final String PREF_LOGIN_NUM = "user_num";

        // APP是否同意隐私政策
        public static final String PREF_IS_AGREE_PRIVACY = "PREF_IS_AGREE_PRIVACY";


    }
}
