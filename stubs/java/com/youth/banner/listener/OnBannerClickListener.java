/*
 * Stand-in for Banner 1.4 (com.youth.banner) listener.OnBannerClickListener: the old listener,
 * told the 1-based position of the page tapped.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
