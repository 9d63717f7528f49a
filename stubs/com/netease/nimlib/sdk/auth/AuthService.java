// Stand-in for the NetEase IM SDK login service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImServer;

public class AuthService {
    /** Answers 200 for an account and token the server issued, 302 otherwise. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        boolean ok = ImServer.login(info);
        return new AbortableFuture<>(info, ok ? 200 : 302);
    }

    public void logout() {
        ImServer.logout();
    }
}
