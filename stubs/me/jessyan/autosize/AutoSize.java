// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): scales each activity's density so the screen is as wide as the manifest's design_width_in_dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        Application app = (Application) context.getApplicationContext();
        int designWidth;
        try {
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            designWidth = meta == null ? 0 : meta.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException e) {
            designWidth = 0;
        }
        if (designWidth <= 0) return; // no design size given: sizes stay as Android sets them
        final float width = designWidth;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                DisplayMetrics m = a.getResources().getDisplayMetrics();
                m.density = m.widthPixels / width;
                m.scaledDensity = m.density;
                m.densityDpi = (int) (m.density * 160);
            }

            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }
}
