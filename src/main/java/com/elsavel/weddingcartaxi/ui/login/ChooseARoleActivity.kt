/*
 * Lets the user pick a role and then opens the main screen. On first display it shows a splash
 * view unless the cached flag isShowGuangGao is already set. The flag is set only in the dismiss
 * callback, so leaving before the splash is dismissed shows it again next time. chooseIdentity
 * writes the chosen type to AccountManagement before MainActivity is started.
 */
package com.elsavel.weddingcartaxi.ui.login

import android.util.Log
import android.view.View
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.databinding.ActivityChooseARoleBinding
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Constant
import com.jkyeo.splashview.SplashView
import com.fenvenor.base.BaseViewBindActivity

class ChooseARoleActivity : BaseViewBindActivity<ActivityChooseARoleBinding>() {

    override fun initView() {
        super.initView()
        if (!CacheDataHelper.instance.isShowGuangGao) {
            SplashView.showSplashView(this, 6, R.drawable.default_img, object : SplashView.OnSplashViewActionListener {
                override fun onSplashImageClick(actionUrl: String) {
                    Log.d("SplashView", "img clicked. actionUrl: $actionUrl");
                }

                override fun onSplashViewDismiss(initiativeDismiss: Boolean) {
                    CacheDataHelper.instance.isShowGuangGao = true
                    Log.d("SplashView", "dismissed, initiativeDismiss: $initiativeDismiss");
                }
            })
        }
    }


    /**
     * Takes the tapped view; a view that is neither role button falls back to the user identity.
     */
    fun chooseIdentity(view: View) {
        var identity = Constant.IDENTITY_USER;
        if (view == viewBinding.tvIamUser) {
            identity = Constant.IDENTITY_USER;
        } else if (view == viewBinding.tvIamCarOwner) {
            identity = Constant.IDENTITY_CAROWNER;
        }
        AccountManagement.instance.currentUserType = identity
        showActivity(MainActivity::class.java)
    }


}
