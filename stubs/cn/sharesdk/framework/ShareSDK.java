// Stand-in for ShareSDK: hands out the platforms that exist here (WeChat only).
package cn.sharesdk.framework;

import android.app.Activity;
import cn.sharesdk.wechat.friends.Wechat;
import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (!Wechat.NAME.equals(name)) return null;
        Platform p = platforms.get(name);
        if (p == null) platforms.put(name, p = new Wechat());
        return p;
    }

    /** Nothing is shown here, so no activity is needed. */
    public static void setActivity(Activity a) { }
}
