package com.fenvenor.util.compressimage;

/**
 * An image to upload: its file and the request parameter it goes under.
 */
public interface CompressImageInfoGetter {
    void setParamsName(String paramsName);

    String imageFilePath();

    String imageFileName();

    String requestPramsName();
}
