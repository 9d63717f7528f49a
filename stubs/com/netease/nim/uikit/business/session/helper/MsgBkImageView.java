// Stand-in for the NetEase IM UIKit message-list background image, as a plain view.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;

public class MsgBkImageView extends android.widget.ImageView {
    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
