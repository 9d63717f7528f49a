// Stand-in for the NetEase IM UIKit toolbar options.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public String titleString;
}
