// Stand-in for ShareSDK PlatformDb: what an authorisation left; nothing is ever authorised here.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;

    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
