// Stand-in for Tencent X5 JsResult: the page's alert or confirm waits for one of these.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();
    void cancel();
}
