package com.fenvenor.api;

import com.fenvenor.AppProxy;
import com.fenvenor.model.entity.ResultBase;

import rx.functions.Action1;

/**
 * Action for a whole ResultBase: the success code goes to onSuccess, any other to onFail.
 */
public abstract class ApiSuccessAction<T> implements Action1<T> {
    public abstract void onSuccess(T result);

    public void onFail(int code, String msg) {
        if (AppProxy.onErrorCodeIntercept != null) AppProxy.onErrorCodeIntercept.onErrorCode(code, msg);
    }

    @Override
    public void call(T t) {
        ResultBase<?> result = (ResultBase<?>) t;
        if (result.code == ResultBaseObservable.SUCCESS_CODE) onSuccess(t);
        else onFail(result.code, result.msg);
    }
}
