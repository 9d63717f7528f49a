// Stand-in for the NetEase IM UIKit message-screen context.
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    /**
     * Activity dropped here; the UIKit Container keeps it.
     */
    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
