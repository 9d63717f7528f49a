/*
 * Holds string constants grouped into nested static final classes: an intent extra key, event
 * keys, user type codes and preference names. The outer class and every nested class are final and
 * hold only static fields, so they act purely as namespaces. EventNotifier in this package reads
 * EventKey to tag what it posts.
 */
package com.elsavel.weddingcartaxi.util;

public final class C {

    public static final class IntentKey {
        public static final String CONTENT = "ccc";
    }

    /**
     * Each value here is the key of an Event that EventNotifier posts on the default EventBus, so
     * changing a value changes what every such post carries, while renaming a field only affects
     * code that names it.
     */
    public static final class EventKey {
        public static final String REFRESH_USER_INFO = "re";
        public static final String SHOPPINGCAR = "SHOPPINGCAR";
        public static final String SWITCH_TAB = "SWITCH_TAB";
        public static final String MESSAGE_NUM = "MESSAGE_NUM";
        public static final String REFRESH_H5_TOKEN = "REFRESH_H5_TOKEN";
        /**
         * EventNotifier.registonSuccess posts this key with the mobile string as payload rather
         * than an empty string.
         */
        public static final String REGIST_USER_INFO_SUCCERR = "regist_user_info_succerr";
        public static final String LOCATIONINFO_NOTIFICATION = "LOCATIONINFO_NOTIFICATION";
        public static final String UPDATE_STAFF_LIST = "update_staff_list";
        public static final String UPDATE_TASK_MSG_RED = "UPDATE_TASK_MSG_RED";
        public static final String UPDATE_NEWS_MSG_RED = "UPDATE_NEWS_MSG_RED";
        public static final String NIM_LOGIN_STATUS = "NIM_LOGIN_STATUS";
        public static final String LOCATIONCHANGE = "LOCATIONCHANGE";
        public static final String GOSHOPPINGCAR = "GOSHOPPINGCAR";
        /**
         * This value is in camel case, unlike most keys here, so any code matching on the literal
         * must use this exact spelling.
         */
        public static final String GOHOMEPAGE = "goHomePage";
        public static final String UPDATE_SP_LIST = "update_sp_list";
    }
    public static final class UserType {//用户类型  1 服务中心（省） 2 服务中心（市） 3服务中心（区域） 4城区服务点 5维修工 6无主兵客户
        /**
         * The codes are strings, not ints, so a value such as "5" must be compared with equals
         * rather than ==.
         */
        public static final String USER_PROVINCE = "1";
        public static final String USER_CITY = "2";
        public static final String USER_AREA = "3";
        public static final String USER_REGION = "4";
        public static final String USER_MAINTENANCE_WORKER = "5";
        public static final String USER_VAGRANT = "6";
    }


    /**
     * Preference names used as storage keys; two entries must not share a value, or they would
     * read and write the same stored entry.
     */
    public static final class PrefName {
        public static final String  cachePrintOrders="fsdfdsf";
        public static final String PREF_LOGIN_TYPE="pref_login_type";
        public static final String PREF_LOACAT_LIST="pref_loacat_list";
        public static final String PREF_ZZ_TYPE_LIST="pref_zz_type_list";
        public static final String PREF_PRICE_LIST="pref_price_list";
        public static final String PREF_FKSC_TYPE_LIST="pref_fksc_type_list";
        public static final String PREF_ZX_TYPE_LIST="pref_zx_type_list";
        public static final String PREF_ARES_LIST="pref_ares_list";
        public static final String PREF_HOSE_TYPE_LIST="pref_hose_type_list";
        public static final String PREF_HOSE_TYPE_LIST2="pref_hose_type_list2";
        public static final String PREF_HOSE_TYPE_LIST3="pref_hose_type_list3";
    }
}
