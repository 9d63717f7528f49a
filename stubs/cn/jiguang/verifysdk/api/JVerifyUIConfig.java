// Stand-in for JiGuang JVerification JVerifyUIConfig: keeps every value the builder was given.
package cn.jiguang.verifysdk.api;

import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    final Map<String, Object> values;
    final List<View> customViews;

    JVerifyUIConfig(Map<String, Object> values, List<View> customViews) {
        this.values = values;
        this.customViews = customViews;
    }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();
        private final List<View> views = new ArrayList<>();

        private Builder put(String key, Object... value) {
            v.put(key, value.length == 1 ? value[0] : Arrays.asList(value));
            return this;
        }

        public Builder setDialogTheme(int w, int h, int x, int y, boolean bottom) { return put("dialogTheme", w, h, x, y, bottom); }
        public Builder setAuthBGImgPath(String s) { return put("authBGImgPath", s); }
        public Builder setLogoHidden(boolean b) { return put("logoHidden", b); }
        public Builder setLogoOffsetY(int i) { return put("logoOffsetY", i); }
        public Builder setLogoImgPath(String s) { return put("logoImgPath", s); }
        public Builder setNumFieldOffsetY(int i) { return put("numFieldOffsetY", i); }
        public Builder setNumberColor(int c) { return put("numberColor", c); }
        public Builder setSloganOffsetY(int i) { return put("sloganOffsetY", i); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setLogBtnOffsetY(int i) { return put("logBtnOffsetY", i); }
        public Builder setLogBtnImgPath(String s) { return put("logBtnImgPath", s); }
        public Builder setLogBtnText(String s) { return put("logBtnText", s); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setLogBtnWidth(int i) { return put("logBtnWidth", i); }
        public Builder setLogBtnHeight(int i) { return put("logBtnHeight", i); }
        public Builder setPrivacyOffsetX(int i) { return put("privacyOffsetX", i); }
        public Builder setPrivacyOffsetY(int i) { return put("privacyOffsetY", i); }
        public Builder setCheckedImgPath(String s) { return put("checkedImgPath", s); }
        public Builder setUncheckedImgPath(String s) { return put("uncheckedImgPath", s); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", base, link); }
        public Builder setPrivacyText(String before, String after) { return put("privacyText", before, after); }
        public Builder setPrivacyCheckboxHidden(boolean b) { return put("privacyCheckboxHidden", b); }
        public Builder setPrivacyCheckboxSize(int i) { return put("privacyCheckboxSize", i); }
        public Builder setPrivacyCheckboxInCenter(boolean b) { return put("privacyCheckboxInCenter", b); }
        public Builder setPrivacyTextCenterGravity(boolean b) { return put("privacyTextCenterGravity", b); }
        public Builder setPrivacyTextSize(int i) { return put("privacyTextSize", i); }
        public Builder setNavTransparent(boolean b) { return put("navTransparent", b); }
        public Builder setNavReturnImgPath(String s) { return put("navReturnImgPath", s); }
        public Builder setStatusBarHidden(boolean b) { return put("statusBarHidden", b); }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            if (callback != null) view.setOnClickListener(x -> callback.onClicked(x.getContext(), x));
            views.add(view);
            return this;
        }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(new HashMap<>(v), new ArrayList<>(views)); }
    }
}
