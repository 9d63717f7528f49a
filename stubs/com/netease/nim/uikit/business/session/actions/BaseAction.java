// Stand-in for the NetEase IM UIKit "+" panel action.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.business.session.module.Container;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId, titleId;
    private transient int index;
    /**
     * Kept but unreachable in this stub; UIKit actions send messages through their container.
     */
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() { return iconResId; }
    public int getTitleId() { return titleId; }
    public void setIndex(int index) { this.index = index; }
    public void setContainer(Container container) { this.container = container; }

    public abstract void onClick();
}
