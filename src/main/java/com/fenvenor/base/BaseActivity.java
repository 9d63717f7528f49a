/*
 * Shared screen setup: onCreate sets the content, applies the optional immersive status bar and
 * registers with EventBus when asked. Only then does it call beforeInitView and initView, so those
 * see inflated views and live event delivery. Subclasses opt in by overriding immersionEnable and
 * eventBusEnable, and give content through initLayout or setContentLayout. One loading dialog is
 * built lazily, reused by every showLoading call and closed in onDestroy along with EventBus
 * unregistration.
 */
package com.fenvenor.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvenor.databinding.ViewLoadingDialogBinding;
import com.fenvenor.permissions.PermissionsManager;
import com.fenvenor.util.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen: content from initLayout(), optional immersion and EventBus, loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();
    public Context mContext = this;
    private Dialog loadingDialog;
    private ViewLoadingDialogBinding loadingBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        if (immersionEnable()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
        if (eventBusEnable()) {
            // EventBus rejects an object that has no @Subscribe methods, so only subscribers
            // should return true from eventBusEnable.
            EventBus.getDefault().register(this);
        }
        beforeInitView(savedInstanceState);
        initView();
    }

    /** Sets the content view; BaseViewBindActivity sets its binding's root instead. */
    protected void setContentLayout() {
        setContentView(initLayout());
    }

    /**
     * Must be overridden unless setContentLayout is, since its value goes straight to
     * setContentView.
     */
    public int initLayout() {
        return 0;
    }

    public void beforeInitView(@Nullable Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public boolean immersionEnable() {
        return false;
    }

    public boolean eventBusEnable() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        if (msg != null) CommonUtil.showToast(msg, this);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // Built once; later calls only change the text.
        if (loadingDialog == null) {
            loadingBinding = ViewLoadingDialogBinding.inflate(getLayoutInflater());
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(loadingBinding.getRoot());
            // Not cancelable, so only disMissLoading or onDestroy closes it.
            loadingDialog.setCancelable(false);
        }
        loadingBinding.tvMessage.setText(msg);
        if (!isFinishing()) loadingDialog.show();
    }

    public void disMissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipActivity(Class<?> cls) {
        showActivity(cls);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to the shared PermissionsManager, whatever the request code.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        disMissLoading();
        // The check covers screens that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
