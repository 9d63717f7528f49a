// Stand-in for the NetEase IM SDK future of a request.
package com.netease.nimlib.sdk;

/** Holds the outcome of a request the in-process server answered at once. */
public class AbortableFuture<T> {
    private final T result;
    private final int code;

    public AbortableFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (code == 200) callback.onSuccess(result);
        else callback.onFailed(code);
    }
}
