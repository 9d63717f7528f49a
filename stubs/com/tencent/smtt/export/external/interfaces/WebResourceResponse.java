// Stand-in for Tencent X5 WebResourceResponse.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    private final int statusCode;

    /**
     * Holds only a status code; the X5 class also carries MIME type, encoding and a data stream.
     */
    public WebResourceResponse(int statusCode) { this.statusCode = statusCode; }

    public int getStatusCode() { return statusCode; }
}
