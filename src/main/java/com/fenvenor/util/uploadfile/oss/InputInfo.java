/*
 * Pairs a request parameter name with a local file and exposes both through
 * CompressImageInfoGetter. Token2UrlFunc reads the key and upFile fields directly, and
 * setParamsName replaces the key.
 */
package com.fenvenor.util.uploadfile.oss;

import com.fenvenor.util.compressimage.CompressImageInfoGetter;

import java.io.File;

public class InputInfo implements CompressImageInfoGetter {
    String key;
    File upFile;


    public InputInfo(String _key, File _file) {
        key = _key;
        upFile = _file;
    }

    @Override
    public void setParamsName(String paramsName) {
        key = paramsName;
    }

    @Override
    public String imageFilePath() {
        return upFile.getPath();
    }

    @Override
    public String imageFileName() {
        return upFile.getName();
    }

    @Override
    public String requestPramsName() {
        return key;
    }


}
