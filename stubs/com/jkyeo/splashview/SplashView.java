// Stand-in for SplashView (com.jkyeo.splashview, not served): an ad image laid over the activity for some seconds, with a skip button.
package com.jkyeo.splashview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class SplashView extends FrameLayout {
    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }

    private static final String PREFS = "splash_view", IMG_URL = "img_url", ACT_URL = "act_url";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView skip;
    private OnSplashViewActionListener listener;
    private int left;

    private SplashView(Activity activity) {
        super(activity);
        skip = new TextView(activity);
        skip.setBackgroundColor(0x66000000);
        skip.setTextColor(0xFFFFFFFF);
        skip.setPadding(30, 12, 30, 12);
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File imageFile(Context c) {
        return new File(c.getFilesDir(), "splash_img");
    }

    /** Stores the image and action URLs and downloads the image for the next showSplashView. */
    public static void updateSplashData(Activity activity, String imgUrl, String actionUrl) {
        final Context app = activity.getApplicationContext();
        prefs(app).edit().putString(IMG_URL, imgUrl).putString(ACT_URL, actionUrl).apply();
        new Thread(() -> {
            File tmp = new File(app.getFilesDir(), "splash_img.part");
            try (InputStream in = new URL(imgUrl).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                tmp.delete();
                return;
            }
            tmp.renameTo(imageFile(app));
        }).start();
    }

    /** Shows the stored image (or defaultRes when none is stored yet) for durationSecs seconds. */
    public static void showSplashView(Activity activity, Integer durationSecs, Integer defaultRes, OnSplashViewActionListener listener) {
        SplashView view = new SplashView(activity);
        view.listener = listener;
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        File f = imageFile(activity);
        if (f.exists()) image.setImageBitmap(BitmapFactory.decodeFile(f.getPath()));
        else if (defaultRes != null) image.setImageResource(defaultRes);
        String actionUrl = prefs(activity).getString(ACT_URL, "");
        image.setOnClickListener(v -> {
            if (view.listener != null) view.listener.onSplashImageClick(actionUrl);
        });
        view.addView(image, new LayoutParams(-1, -1));
        view.addView(view.skip, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.skip.setOnClickListener(v -> view.dismiss(true));
        view.setClickable(true);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new LayoutParams(-1, -1));
        view.left = durationSecs == null ? 3 : durationSecs;
        view.tick();
    }

    private void tick() {
        if (left <= 0) {
            dismiss(false);
            return;
        }
        skip.setText("跳过 " + left--);
        handler.postDelayed(this::tick, 1000);
    }

    private void dismiss(boolean initiative) {
        handler.removeCallbacksAndMessages(null);
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onSplashViewDismiss(initiative);
    }
}
