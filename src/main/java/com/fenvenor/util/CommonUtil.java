/*
 * Static helpers that read an application context stored once by setAppContext: toasts, dp
 * conversion, process check and string emptiness.
 */
package com.fenvenor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.fenvenor.ext.ContextExtKt;
import com.fenvenor.ext.ToastExtKt;

import java.util.List;

public class CommonUtil {
    private static Context appContext;

    public static void setAppContext(Context context) {
        // The application context is kept rather than the one passed, so no activity is held;
        // showToast(msg) and dp2px need this call first.
        appContext = context.getApplicationContext();
    }

    /** True unless this process is known to be another process of the app. */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                // The process whose pid is ours decides: a name other than the package name, such
                // as pkg:remote, gives false.
                if (p.pid == Process.myPid()) return context.getPackageName().equals(p.processName);
            }
        }
        // No service, no process list, or our pid missing from it all count as the main process.
        return true;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static void showToast(String msg) {
        showToast(msg, appContext);
    }

    public static void showToast(String msg, Context context) {
        ToastExtKt.showToast(context, msg);
    }

    public static int dp2px(float dp) {
        return ContextExtKt.dp2Px(appContext, dp);
    }
}
