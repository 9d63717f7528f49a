/*
 * Turns an Rx error into a readable message for onFail; ResultBaseObservable reuses message().
 */
package com.fenvenor.api;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.functions.Action1;

/**
 * Error action that hands on a readable message.
 */
public abstract class ApiFailAction implements Action1<Throwable> {
    public abstract void onFail(String message);

    @Override
    public void call(Throwable e) {
        onFail(message(e));
    }

    /**
     * SocketTimeoutException is an IOException, so it is tested first. An HttpException gets its
     * status appended, for example 500 after the server-error text.
     */
    static String message(Throwable e) {
        if (e instanceof SocketTimeoutException) return "网络连接超时";
        if (e instanceof IOException) return "网络连接失败";
        if (e instanceof HttpException) return "服务器错误" + ((HttpException) e).code();
        return String.valueOf(e.getMessage());
    }
}
