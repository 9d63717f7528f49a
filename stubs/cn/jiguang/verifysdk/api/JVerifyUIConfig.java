// Stand-in for JiGuang JVerification JVerifyUIConfig: no auth page is shown here, so the builder keeps nothing.
package cn.jiguang.verifysdk.api;

import android.view.View;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder setDialogTheme(int w, int h, int x, int y, boolean bottom) { return this; }
        public Builder setAuthBGImgPath(String s) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setLogoOffsetY(int i) { return this; }
        public Builder setLogoImgPath(String s) { return this; }
        public Builder setNumFieldOffsetY(int i) { return this; }
        public Builder setNumberColor(int c) { return this; }
        public Builder setSloganOffsetY(int i) { return this; }
        public Builder setSloganTextColor(int c) { return this; }
        public Builder setLogBtnOffsetY(int i) { return this; }
        public Builder setLogBtnImgPath(String s) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnTextColor(int c) { return this; }
        public Builder setLogBtnWidth(int i) { return this; }
        public Builder setLogBtnHeight(int i) { return this; }
        public Builder setPrivacyOffsetX(int i) { return this; }
        public Builder setPrivacyOffsetY(int i) { return this; }
        public Builder setCheckedImgPath(String s) { return this; }
        public Builder setUncheckedImgPath(String s) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean b) { return this; }
        public Builder setPrivacyCheckboxSize(int i) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean b) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean b) { return this; }
        public Builder setPrivacyTextSize(int i) { return this; }
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavReturnImgPath(String s) { return this; }
        public Builder setStatusBarHidden(boolean b) { return this; }

        /**
         * The custom view and its click callback are dropped as well, so the callback is never
         * called, whereas the JVerification SDK places such views on its auth page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
