// Stand-in for the NetEase IM UIKit session customization.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** The "+" panel's actions. */
    public ArrayList<BaseAction> actions;
}
