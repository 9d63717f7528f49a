/*
 * Sends app-wide notifications through one shared instance. Most methods post an Event on the
 * default EventBus, tagged with a key from C.EventKey. The payload is usually an empty string, but
 * some methods pass a tab number, a count map, a mobile string or a boolean instead. Login and
 * logout go through EventNotifierKit. The unqualified C resolves to this package's C, while
 * LoginStatus is imported from a different C.
 */
package com.elsavel.weddingcartaxi.util;

import com.fenvenor.model.entity.Event;
import com.fenvenor.util.C.LoginStatus;
import com.fenvenor.util.EventNotifierKit;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EventNotifier {

    /**
     * Created eagerly when the class initializes; with the private constructor below, this is the
     * only instance.
     */
    private static final EventNotifier instance = new EventNotifier();

    public  static EventNotifier getInstance(){
        return instance;
    }

    private EventNotifier() {
    }
    public void updateUserInfo() {
        EventBus.getDefault().post(new Event(C.EventKey.REFRESH_USER_INFO, ""));
    }

    public void refreshShoppingCar() {
        EventBus.getDefault().post(new Event(C.EventKey.SHOPPINGCAR, ""));
    }

    /**
     * The int is autoboxed to an Integer as the event payload, so subscribers receive an object,
     * not a primitive.
     */
    public void switchTab(int num) {
        EventBus.getDefault().post(new Event(C.EventKey.SWITCH_TAB,num));
    }

    /**
     * The map itself is the payload, with no copy made in this method, so later changes to it by
     * the caller are visible to anyone holding the event.
     */
    public void getMessageNum(HashMap<String,Integer> map) {
        EventBus.getDefault().post(new Event(C.EventKey.MESSAGE_NUM,map));
    }

    public void refreshH5Token() {
        EventBus.getDefault().post(new Event( C.EventKey.REFRESH_H5_TOKEN, ""));
    }

    public void registonSuccess(String mobile) {
        EventBus.getDefault().post(new Event(C.EventKey.REGIST_USER_INFO_SUCCERR,  mobile));
    }
    public void locationInfoNotification() {
        EventBus.getDefault().post(new Event(C.EventKey.LOCATIONINFO_NOTIFICATION,  ""));
    }

    public void updateTaskMsgRed() {
        EventBus.getDefault().post(new Event(C.EventKey.UPDATE_TASK_MSG_RED,  ""));
    }
    public void updateNewsMsgRed() {
        EventBus.getDefault().post(new Event(C.EventKey.UPDATE_NEWS_MSG_RED,  ""));
    }
    public void updateSPList() {
        EventBus.getDefault().post(new Event(C.EventKey.UPDATE_SP_LIST,  ""));
    }

    public void updateStaffList() {
        EventBus.getDefault().post(new Event(C.EventKey.UPDATE_STAFF_LIST,  ""));
    }

    /**
     * The boolean is autoboxed to a Boolean payload.
     */
    public void nimLoginStatus(boolean status) {
        EventBus.getDefault().post(new Event(C.EventKey.NIM_LOGIN_STATUS,  status));
    }
    /**
     * Login status goes through EventNotifierKit with C.LoginStatus strings, not through EventBus
     * and C.EventKey.
     */
    public void loginNotify() {
        EventNotifierKit.Companion.getInstance().loginStatusChange(LoginStatus.LOGIN_STATUS_LOGIN);
    }
    /**
     * The H5 token refresh event is posted before the logout status change, so it goes out even
     * though the logout itself uses EventNotifierKit rather than EventBus.
     */
    public void logoutNotify() {
        refreshH5Token();
        EventNotifierKit.Companion.getInstance().loginStatusChange(LoginStatus.LOGIN_STATUS_LOGOUT);
    }
    public void locationChange(){
        EventBus.getDefault().post(new Event(C.EventKey.LOCATIONCHANGE,  ""));
    }
    public void goShoppingCar(){
        EventBus.getDefault().post(new Event(C.EventKey.GOSHOPPINGCAR,  ""));
    }
    public void goHomePage(){
        EventBus.getDefault().post(new Event(C.EventKey.GOHOMEPAGE,  ""));
    }

}
