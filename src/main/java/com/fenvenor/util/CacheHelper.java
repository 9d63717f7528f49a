/*
 * One shared instance gives access to app-level cached state: flags, version name and login token
 * go through PrefUtility under keys from C.PrefName, while the server clock offset lives only in
 * memory and is lost when the process restarts. Privacy consent counts as current only when the
 * stored version name equals the running app version, so setVersionName must be called after
 * consent, or isAgreePrivacyAndVersion stays false.
 */
package com.fenvenor.util;

import com.blankj.utilcode.util.AppUtils;

import java.util.Objects;

/**
 * 缓存工具类.
 * 
 */
public class CacheHelper {

	private static final String TAG = "CacheHelper";

	private static CacheHelper instance = null;

	/**
	 * 服务器时间与本地时间差
	 */
	private long difftime = 0L;

	DbHelper dbHelper = DbHelper.getInstance();

	// APP是否首次安装
	public void setFirstInStatus(boolean status) {
		PrefUtility.put(C.PrefName.PREF_IS_FIRSTIN_APP, status);
	}

	// APP是否首次安装 true 是 false 不是
	public boolean isFirstInApp() {
		return PrefUtility.getBoolean(C.PrefName.PREF_IS_FIRSTIN_APP, true);
	}

	// APP是否同意了隐私政策 true 同意
	public void setAgreePrivacy(boolean status) {
		PrefUtility.put(C.PrefName.PREF_IS_AGREE_PRIVACY, status);
	}

	// APP是否同意了隐私政策 true 同意
	public boolean isAgreePrivacy() {
		return PrefUtility.getBoolean(C.PrefName.PREF_IS_AGREE_PRIVACY, false);
	}

	//是否同意隐私政策并且保存的版本名称与当前版本一致
	public boolean isAgreePrivacyAndVersion() {
		// Example: consent true, stored "1.2", app running "1.3" gives false until the version is
		// stored again.
		return isAgreePrivacy() && Objects.equals(getVersionName(), AppUtils.getAppVersionName());
	}

	//设置当前版本名称
	public void setVersionName(String versionName) {
		PrefUtility.put("VersionName", versionName);
	}

	//获取App当前版本名称
	public String getVersionName() {
		return PrefUtility.get("VersionName", "");
	}

	public static CacheHelper getInstance() {
		if (instance == null) {
			synchronized (CacheHelper.class) {
				if (instance == null) {
					instance = new CacheHelper();
				}
			}
		}
		return instance;
	}

	private CacheHelper() {

	}

	public void requestData() {

	}

	public long getDifftime() {
		return difftime;
	}

	public void setDifftime(long systemTime) {
		// Keeps server minus local milliseconds; server 1000500 against local 1000000 gives 500,
		// which added to local time approximates server time.
		difftime = systemTime - System.currentTimeMillis();
	}

	public void setToken(String token) {
		PrefUtility.put(C.PrefName.APP_LOGIN_TOKEN, token);
	}

	public String getToken() {
		return PrefUtility.get(C.PrefName.APP_LOGIN_TOKEN, "");
	}

}
