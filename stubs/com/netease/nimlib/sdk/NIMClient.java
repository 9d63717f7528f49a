// Stand-in for the NetEase IM SDK entry point, backed by the in-process ImServer.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NIMClient {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static boolean notification;
    private static int notificationId;

    /** A saved LoginInfo logs in at once. */
    public static void init(Context ctx, LoginInfo info, SDKOptions opts) {
        context = ctx.getApplicationContext();
        options = opts == null ? new SDKOptions() : opts;
        if (options.sdkStorageRootPath != null) new File(options.sdkStorageRootPath).mkdirs();
        if (info != null) ImServer.login(info);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> cls) {
        // Each class gets one cached instance made by its no-argument constructor, whereas the SDK
        // returns its own implementation of the requested service interface.
        return (T) services.computeIfAbsent(cls, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(c.getName(), e);
            }
        });
    }

    public static String getCurrentAccount() {
        return ImServer.account;
    }

    /** With notifications on, an incoming message shows in the status bar and opens the configured entrance. */
    static void notifyIncoming(IMMessage msg) {
        StatusBarNotificationConfig c = options == null ? null : options.statusBarNotificationConfig;
        if (!notification || c == null || context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("nim", "消息", NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = c.notificationEntrance == null ? new Intent() : new Intent(context, c.notificationEntrance);
        nm.notify(++notificationId, new Notification.Builder(context, "nim").setSmallIcon(c.notificationSmallIconId)
                .setContentTitle(msg.getFromAccount()).setContentText(msg.getContent()).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE)).build());
    }

    public static void toggleNotification(boolean on) {
        notification = on;
    }

    /** No message is ever revoked here, so there is no revoke notice to switch. */
    public static void toggleRevokeMessageNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        options.statusBarNotificationConfig = config;
    }
}
