// Stand-in for the NetEase IM UIKit "+" panel action.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId, titleId;
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() { return iconResId; }
    public int getTitleId() { return titleId; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public Container getContainer() { return container; }
    public void setContainer(Container container) { this.container = container; }

    protected void sendMessage(IMMessage msg) {
        container.proxy.sendMessage(msg);
    }

    public abstract void onClick();
}
