// Stand-in for the NetEase IM UIKit base activity.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.common.fragment.TFragment;

public abstract class UI extends AppCompatActivity {
    private Toolbar toolbar;

    /**
     * Only the title is applied here; the UIKit also sets the toolbar as action bar.
     */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (options.titleString != null) toolbar.setTitle(options.titleString);
    }

    /** setTitle shows on the toolbar. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) toolbar.setTitle(title);
    }

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    public TFragment switchContent(TFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }
}
