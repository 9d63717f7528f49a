package com.fenvenor.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {
    /** Work on the io scheduler, results on the main thread. */
    public static <T> Observable.Transformer<T, T> normalSchedulers() {
        return o -> o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
