// Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): one picked image.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public String path;

    public String getImageFilterPath() {
        return path;
    }
}
