// Stand-in for the NetEase IM UIKit entry point, over the in-process IM SDK stand-in.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamServiceObserver;

public final class NimUIKit {
    private static UIKitOptions options;
    private static String account;
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider pushContentProvider;
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final TeamChangedObservable teamObservable = new TeamChangedObservable();
    private static final ContactChangedObservable contactObservable = new ContactChangedObservable();

    /**
     * The context and both providers are ignored in this stub; the NetEase UIKit uses the
     * providers for user and contact data.
     */
    public static void init(Context ctx, UIKitOptions opts, IUserInfoProvider userInfoProvider, ContactProvider contactProvider) {
        options = opts == null ? new UIKitOptions() : opts;
        account = NIMClient.getCurrentAccount();
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObservable::notifyTeamDataUpdate, true);
    }

    /** Logs in through the SDK; on success the account becomes UIKit's. */
    public static AbortableFuture<LoginInfo> login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /**
     * Stored but never read in this stub; the UIKit uses it to pick and show locations in location
     * messages.
     */
    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        pushContentProvider = provider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactObservable;
    }
}
