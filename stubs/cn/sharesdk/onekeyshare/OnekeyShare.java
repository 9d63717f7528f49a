// Stand-in for ShareSDK OnekeyShare: shares to WeChat, which reports the share cancelled.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private ShareContentCustomizeCallback customizeCallback;

    /** The share is cancelled here before anything is sent, so the picture is not kept. */
    public void setImageData(Bitmap image) { }
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback cb) { customizeCallback = cb; }

    public void show(Context context) {
        Platform p = ShareSDK.getPlatform(Wechat.NAME);
        if (customizeCallback != null) customizeCallback.onShare(p, params);
        PlatformActionListener old = p.getPlatformActionListener();
        p.setPlatformActionListener(null);
        p.share(params);
        p.setPlatformActionListener(old);
    }
}
