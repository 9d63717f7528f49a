/*
 * Context, activity and fragment extensions for unit conversion, media scanning, toasts, dialing,
 * a not-logged-in prompt and runtime permissions. The login checks read the cached token and
 * either run the caller's callback or fall into showOut, which builds an alert dialog; the
 * activity version keeps that dialog in the shared activityDialog. checkAuthority hands the fixed
 * PERMISSION list to PermissionsManager and runs the callback on grant.
 */
package com.fenvenor.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenvenor.base.BaseActivity
import com.fenvenor.base.BaseFragment
import com.fenvenor.permissions.PermissionsManager
import com.fenvenor.permissions.PermissionsResultAction
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.CommonUtil
import java.io.File

/**
 * Adding 0.5 before truncating rounds positive results to the nearest integer: 45 px at density
 * 2.0 gives 22.5 + 0.5 = 23.
 */
fun Context.px2Dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun Context.dp2Px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Same computation as dp2px below: the argument goes to applyDimension as dp and pixels come back
 * truncated.
 */
fun Context.px2dp(dpValue: Float): Int {
    val pxValue = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics
    )
    return pxValue.toInt()
}

fun Context.dp2px(dpValue: Float): Int {
    // Treats the argument as dp and returns pixels truncated.
    val pxValue = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics
    )
    return pxValue.toInt()
}


/**
 * 扫描指定目录下指定名称的文件到图库
 * @param file
 */
fun Context.scanFile(file: File?) {
    // A null file is ignored; otherwise the completion callback only logs the scanned path and
    // uri.
    if (file == null) return
    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null
    ) { path, uri -> Log.d("SCANNER", "scanFile() called with: path = [$path], uri = [$uri]") }
}

fun Context.showToast(msg: String) {
    CommonUtil.showToast(msg, this)
}

fun Context.call(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // NEW_TASK lets a non-activity context start the dialer; ACTION_DIAL only prefills the number
    // without placing the call.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * Shared by every BaseActivity: built for the calling activity and reused while it calls again.
 */
var activityDialog: AlertDialog? = null
fun BaseActivity.checkLogin(
    hasLogin: (() -> Unit)? = null
) {
    // A null or empty cached token means not logged in; with a token but no callback nothing
    // happens.
    val token = CacheHelper.getInstance().token
    when {
        token.isNullOrEmpty() -> showOut()
        hasLogin != null -> hasLogin()
        else -> {
        }
    }
}

fun BaseActivity.showOut() {
    val builder = AlertDialog.Builder(this)
        .setTitle("提示！")
        .setMessage("您还未登录,前去登录?")
        .setNegativeButton("取消", null)
        .setPositiveButton("登录") { _, _ ->
            activityDialog?.let { it.dismiss() }
        }
    if (!isFinishing) {
        // The shared dialog is rebuilt only when a different activity calls; repeat calls from the
        // same activity reuse it, and the isShowing check keeps it from being shown twice.
        if (activityDialog?.ownerActivity != this) {
            activityDialog = builder
                .setCancelable(false)
                .create().apply { setOwnerActivity(this@showOut) }
        }
        if (!activityDialog!!.isShowing) {
            activityDialog!!.show()
        }
    }

}

fun BaseFragment.checkLogin(
    hasLogin: (() -> Unit)? = null
) {
    val token = CacheHelper.getInstance().token
    when {
        token.isNullOrEmpty() -> showOut()
        hasLogin != null -> hasLogin()
        else -> {
        }
    }
}

fun BaseFragment.showOut() {
    // fragmentDialog is local, so each call builds a new dialog; the positive button's lambda
    // captures this variable to dismiss it.
    var fragmentDialog: AlertDialog? = null

    val builder = AlertDialog.Builder(context!!)
        .setTitle("提示！")
        .setMessage("您还未登录,前去登录?")
        .setNegativeButton("取消", null)
        .setPositiveButton("登录") { _, _ ->
            fragmentDialog?.dismiss()
        }
    // Nothing is shown unless the fragment is attached.
    if (this.isAdded) {
        if (fragmentDialog == null) {
            fragmentDialog = builder
                .setCancelable(false)
                .create()
        }
        if (!fragmentDialog!!.isShowing) {
            fragmentDialog!!.show()
        }
    }

}
/**
 * Camera plus storage read and write, requested together by both checkAuthority overloads.
 */
private val PERMISSION = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
/**
 * granted runs only from onGranted.
 */
fun Activity.checkAuthority(
    granted: (() -> Unit)? = null
) = PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, PERMISSION, object : PermissionsResultAction() {
    override fun onGranted() {
        granted?.invoke()
    }
    // The toast text is the same whichever permission is reported.
    override fun onDenied(permission: String) {
        showToast("请求相机权限被拒绝")
    }
})

fun Fragment.checkAuthority(
    granted: (() -> Unit)? = null
) = PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, PERMISSION, object : PermissionsResultAction() {
    override fun onGranted() {
        granted?.invoke()
    }
    override fun onDenied(permission: String) {
        showToast("请求相机权限被拒绝")
    }
})
