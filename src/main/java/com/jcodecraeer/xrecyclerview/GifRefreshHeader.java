/*
 * A pull-to-refresh header view that grows as the user drags, steps through 28 frame images by
 * pull distance, and stays open while refreshing. onMove changes height, state and frame during a
 * drag; releaseAction decides on release whether to start a refresh and animates the height;
 * refreshComplete collapses the header and returns to state 0 after 300 ms. The visible height
 * lives only in the container's layout params, read and written by getVisibleHeight and
 * setVisibleHeight.
 */
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class GifRefreshHeader extends LinearLayout implements BaseRefreshHeader{
	/**
	 * Header state: 0 while collapsed or pulled no further than headerHeight, 1 once pulled past
	 * it, 2 while refreshing, 3 from refreshComplete until the delayed reset.
	 */
	private int state = 0;

	private LinearLayout container;
	private ImageView loadingImage;
	/**
	 * It is both the pull distance that triggers a refresh and the height the header holds while
	 * refreshing.
	 */
	public int headerHeight;

	public GifRefreshHeader(Context context) {
		super(context);
		initView();
	}
	
	public GifRefreshHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.listview_header_gif, null);
		LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, 0, 0);
		this.setLayoutParams(lp);
		this.setPadding(0, 0, 0, 0);
		// the header starts collapsed; its height grows while pulling
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		setGravity(Gravity.BOTTOM);
		loadingImage = (ImageView) findViewById(R.id.img_load);
		measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Taken once from this measure pass and not updated afterwards.
		headerHeight = getMeasuredHeight();
	}


	@SuppressLint("NewApi")
	private void animateHeightTo(int height) {
        // Starting from the current height lets an animation take over mid-drag; each frame goes
        // through setVisibleHeight, so the clamp at 0 applies.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
		        setVisibleHeight((Integer) animation.getAnimatedValue());
			}
		});
        animator.start();
    }

	@Override
	public void onMove(float delta) {
		int height = getVisibleHeight();
		// Acts only when the header is already showing or the move is downward, so an upward move
		// on a collapsed header is ignored; a negative delta shrinks the header.
		if (height > 0 || delta > 0) {
			setVisibleHeight((int) delta + height);
			// In states 2 and 3 the height still follows the finger but state and image stay put;
			// the checks below use the height from before this move.
			if (state <= 1) {
				if (height > headerHeight) {
					setState(1);
				} else {
					setState(0);
					// pick the animation frame matching how far the header is pulled
					if (height > 0 && height <= (headerHeight * 29)/56.0){//1
						loadingImage.setImageResource(R.drawable.refresh1);
					}else if (height <= (headerHeight * 30)/56.0){//2
						loadingImage.setImageResource(R.drawable.refresh2);
					}else if (height <= (headerHeight * 31)/56.0){//3
						loadingImage.setImageResource(R.drawable.refresh3);
					}else if (height <= (headerHeight * 32)/56.0){//4
						loadingImage.setImageResource(R.drawable.refresh4);
					}else if (height <= (headerHeight * 33)/56.0){//5
						loadingImage.setImageResource(R.drawable.refresh5);
					}else if (height <= (headerHeight * 34)/56.0){//6
						loadingImage.setImageResource(R.drawable.refresh6);
					}else if (height <= (headerHeight * 35)/56.0){//7
						loadingImage.setImageResource(R.drawable.refresh7);
					}else if (height <= (headerHeight * 36)/56.0){//8
						loadingImage.setImageResource(R.drawable.refresh8);
					}else if (height <= (headerHeight * 37)/56.0){//9
						loadingImage.setImageResource(R.drawable.refresh9);
					}else if (height <= (headerHeight * 38)/56.0){//10
						loadingImage.setImageResource(R.drawable.refresh10);
					}else if (height <= (headerHeight * 39)/56.0){//11
						loadingImage.setImageResource(R.drawable.refresh11);
					}else if (height <= (headerHeight * 40)/56.0){//12
						loadingImage.setImageResource(R.drawable.refresh12);
					}else if (height <= (headerHeight * 41)/56.0){//13
						loadingImage.setImageResource(R.drawable.refresh13);
					}else if (height <= (headerHeight * 42)/56.0){//14
						loadingImage.setImageResource(R.drawable.refresh14);
					}else if (height <= (headerHeight * 43)/56.0){//15
						loadingImage.setImageResource(R.drawable.refresh15);
					}else if (height <= (headerHeight * 44)/56.0){//16
						loadingImage.setImageResource(R.drawable.refresh16);
					}else if (height <= (headerHeight * 45)/56.0){//17
						loadingImage.setImageResource(R.drawable.refresh17);
					}else if (height <= (headerHeight * 46)/56.0){
						loadingImage.setImageResource(R.drawable.refresh18);
					}else if (height <= (headerHeight * 47)/56.0){
						loadingImage.setImageResource(R.drawable.refresh19);
					}else if (height <= (headerHeight * 48)/56.0){
						loadingImage.setImageResource(R.drawable.refresh20);
					}else if (height <= (headerHeight * 49)/56.0){
						loadingImage.setImageResource(R.drawable.refresh21);
					}else if (height <= (headerHeight * 50)/56.0){
						loadingImage.setImageResource(R.drawable.refresh22);
					}else if (height <= (headerHeight * 51)/56.0){
						loadingImage.setImageResource(R.drawable.refresh23);
					}else if (height <= (headerHeight * 52)/56.0){
						loadingImage.setImageResource(R.drawable.refresh24);
					}else if (height <= (headerHeight * 53)/56.0){
						loadingImage.setImageResource(R.drawable.refresh25);
					}else if (height <= (headerHeight * 54)/56.0){
						loadingImage.setImageResource(R.drawable.refresh26);
					}else if (height <= (headerHeight * 55)/56.0){
						loadingImage.setImageResource(R.drawable.refresh27);
					}else if (height <= (headerHeight * 56)/56.0){
						loadingImage.setImageResource(R.drawable.refresh28);
					}

				}
			}
		}
	}

	@Override
	public boolean releaseAction() {

		// A fully collapsed header goes back to the first frame for the next pull.
		if (getVisibleHeight() == 0){
			loadingImage.setImageResource(R.drawable.refresh1);
		}
		boolean isOnRefresh = false;
		// Only a release past headerHeight from state 0 or 1 starts a refresh; setState(2) also
		// animates the header to headerHeight.
		if (getVisibleHeight() > headerHeight && state < 2) {
			setState(2);
			isOnRefresh = true;
		}

		// A header that is not refreshing collapses; one that is refreshing, from this release or
		// an earlier one, returns to headerHeight, and the method returns true only when this
		// release began the refresh.
		if (state != 2) {
			animateHeightTo(0);
		}
		if (state == 2) {
			animateHeightTo(headerHeight);
		}
		return isOnRefresh;
	}

	@Override
	public void refreshComplete() {
		setState(3);

		resetWithDelay();
	}

	public void resetWithDelay()
	{
		animateHeightTo(0);
		// The 300 ms delay matches the collapse animation, so state 0 returns once the header has
		// closed. The Handler posts to the calling thread's looper.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setState(0);
			}
		},300);

	}

	public int getState()
	{
		return state;
	}
	
	public int getVisibleHeight() {
		// The container's layout-param height is the only record of how far the header is open.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
		return lp.height;
	}

	public void setState(int state) {
		// Repeat calls are ignored, so entering state 2 sets the image and starts the animation
		// only once.
		if (state == this.state)
			return;
		
		if (state == 2) {// refreshing: show the loading image and open the header fully
			loadingImage.setImageResource(R.drawable.refresh_g);
			animateHeightTo(headerHeight);
		}

		this.state = state;
	}
	
	public void setVisibleHeight(int height) {
		// Keeps drags and animations from making the height negative.
		if (height < 0)
			height = 0;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}
	

}
