/*
 * Routes each ResultBase by its code: 200 sends only the payload to onSuccess, and any other code
 * sends the code, message and whole result to onFail. Transport errors reach onFail too, as code
 * -1 with the text from ApiFailAction.message. The default onFail logs and passes the code to the
 * global AppProxy intercept, so an override that skips super loses that step.
 */
package com.fenvenor.api;

import com.fenvenor.AppProxy;
import com.fenvenor.model.entity.ErrorResult;
import com.fenvenor.model.entity.ResultBase;
import com.fenvenor.util.LogX;

import rx.Subscriber;

/**
 * Splits an API result: the success code goes to onSuccess, any other code and transport errors
 * to onFail.
 */
public abstract class ResultBaseObservable<T> extends Subscriber<ResultBase<T>> {
    public static final int SUCCESS_CODE = 200;

    public abstract void onSuccess(T result);

    @SuppressWarnings("rawtypes")
    public void onFail(int errorCode, String msg, ResultBase errorResult) {
        LogX.e("ResultBaseObservable", "onFail: " + errorCode + " " + msg);
        if (AppProxy.onErrorCodeIntercept != null) AppProxy.onErrorCodeIntercept.onErrorCode(errorCode, msg);
    }

    @Override
    public void onNext(ResultBase<T> result) {
        if (result.code == SUCCESS_CODE) onSuccess(result.result);
        else onFail(result.code, result.msg, result);
    }

    @Override
    public void onError(Throwable e) {
        String msg = ApiFailAction.message(e);
        onFail(-1, msg, new ErrorResult(-1, msg));
    }

    @Override
    public void onCompleted() {
    }
}
