// Stand-in for ShareSDK Platform: no client app is installed here, so authorisation and sharing come back cancelled.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public PlatformDb getDb() { return db; }

    public boolean isAuthValid() { return db.getToken() != null; }

    public PlatformActionListener getPlatformActionListener() { return listener; }

    public void setPlatformActionListener(PlatformActionListener l) { listener = l; }

    /** No client app is installed here, so there is no single sign-on to switch. */
    public void SSOSetting(boolean disable) { }

    public void showUser(String account) { cancelled(ACTION_USER_INFOR); }

    public void share(ShareParams params) { cancelled(SHARE); }

    private void cancelled(int action) {
        if (listener != null) listener.onCancel(this, action);
    }

    public static class ShareParams {
    }
}
