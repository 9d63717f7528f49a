// Stand-in for the NetEase IM SDK custom system notification.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
    private String content;

    public String getContent() { return content; }
}
