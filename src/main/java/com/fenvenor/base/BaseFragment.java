/*
 * Shared fragment setup: mContext is kept from onAttach. onViewCreated hooks a TopBar with id
 * topbar to the empty click callbacks here, registers with EventBus when eventBusEnable is true,
 * then calls initView. Registration follows the view's life: it is undone in onDestroyView and
 * made again on the next onViewCreated, so a fragment without a view gets no events.
 */
package com.fenvenor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvenor.R;
import com.fenvenor.util.CommonUtil;
import com.fenvenor.widget.TopBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: afterOnCreateView() runs once the content exists, initView() once the view is
 * created; the TopBar in the content reports here.
 */
public class BaseFragment extends Fragment implements TopBar.onTopBarClickListener {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;
    public View mContentView;

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View topBar = view.findViewById(R.id.topbar);
        // instanceof also turns away a null lookup, so layouts without a top bar pass through.
        if (topBar instanceof TopBar) ((TopBar) topBar).setTopBarClickListener(this);
        // The guard avoids a second registration, which EventBus rejects.
        if (eventBusEnable() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void afterOnCreateView() {
    }

    public void initView() {
    }

    public boolean eventBusEnable() {
        return false;
    }

    public void showToast(String msg) {
        // mContext is null before onAttach, and then nothing is shown.
        if (msg != null && mContext != null) CommonUtil.showToast(msg, mContext);
    }

    @Override
    public void onTopBarViewClick(View v) {
    }

    @Override
    public void onTopBarRightTextClick() {
    }
}
