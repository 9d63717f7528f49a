package com.fenvenor.base;

/**
 * A web page host: supplies the JS bridge object, pushes data to the page, receives its title.
 */
public interface DisJsInterFace {
    void initJs();

    Object getJsApi();

    void showTitle(boolean isFast, String title);
}
