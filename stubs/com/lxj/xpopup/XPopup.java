// Stand-in for XPopup (com.lxj.xpopup, not served): the builder that places a custom popup and shows it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private View atView;
        private PopupPosition position = PopupPosition.Bottom;
        private boolean destroyOnDismiss;

        /**
         * The context is dropped in this stub, whereas XPopup's Builder stores it.
         */
        public Builder(Context context) {
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition p) {
            position = p;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            popup.position = position;
            popup.destroyOnDismiss = destroyOnDismiss;
            return popup;
        }
    }
}
