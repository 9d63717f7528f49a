// Stand-in for Banner 1.x (com.youth.banner, not served): told which banner item was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
