package com.fenvenor.api;

/**
 * Sees every failed API code (for example an expired token) before the caller handles it.
 */
public interface OnErrorCodeIntercept {
    void onErrorCode(int code, String msg);
}
