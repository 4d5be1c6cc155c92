/*
 * A FrameLayout that hosts short-lived flying views. Each startBezierAnim call inflates its own
 * view and computes its start, end and control points once, in this layer's coordinates. One
 * ValueAnimator then drives position and scale. Several flights can run at once because no state
 * is shared between calls.
 */
package com.brisanex.haohansdjh.Utils.bezier;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's add-to-cart animation layer (id bezier_anim, laid over the
 * screen): startBezierAnim flies a copy of the goods picture from the tapped view to the cart icon
 * along a quadratic Bezier curve, shrinking it on the way, then removes it.
 */
public class FSWBazierAnimView extends FrameLayout {

    private static final long DURATION = 800;

    public FSWBazierAnimView(Context context) {
        super(context);
    }

    public FSWBazierAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param startView  where the picture starts (the tapped button)
     * @param endView    where it lands (the cart icon)
     * @param layoutRes  layout of the flying item; its first ImageView shows the picture
     * @param imageUrl   picture of the goods
     */
    public void startBezierAnim(View startView, View endView, int layoutRes, String imageUrl) {
        // Inflating with this as the parent but attachToRoot false gives the item FrameLayout
        // layout params without adding it yet.
        final View flyingView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        ImageView imageView = findImageView(flyingView);
        if (imageView != null) {
            Glide.with(getContext()).load(imageUrl).into(imageView);
        }

        // Points are taken once at the start, so if either view moves during the flight, the path
        // does not follow it.
        final PointF startPoint = centerOf(startView);
        final PointF endPoint = centerOf(endView);
        // 控制点：两点中间偏上，使轨迹成抛物线
        final PointF controlPoint = new PointF((startPoint.x + endPoint.x) / 2,
                Math.min(startPoint.y, endPoint.y) - getResources().getDisplayMetrics().density * 120);

        addView(flyingView);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Quadratic Bezier example: with start (100,800), end (900,100) and density 2, the
                // control point is (500,-140). At t 0.5, x is 0.25*100 + 0.5*500 + 0.25*900 = 500,
                // and y is 0.25*800 + 0.5*(-140) + 0.25*100 = 155.
                float x = u * u * startPoint.x + 2 * t * u * controlPoint.x + t * t * endPoint.x;
                float y = u * u * startPoint.y + 2 * t * u * controlPoint.y + t * t * endPoint.y;
                flyingView.setX(x - flyingView.getWidth() / 2f);
                flyingView.setY(y - flyingView.getHeight() / 2f);
                // Scale falls linearly from 1 at t 0 to 0.3 at the end.
                float scale = 1 - 0.7f * t;
                flyingView.setScaleX(scale);
                flyingView.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view on end stops finished copies from piling up in the layer. A
                // cancelled animator also reaches onAnimationEnd.
                removeView(flyingView);
            }
        });
        animator.start();
    }

    /** Centre of the view in this layer's coordinates. */
    private PointF centerOf(View view) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(other);
        // Subtracting this layer's window position turns the other view's window position into
        // local coordinates. For example, with the layer at (0,50) and a 40x40 view at (200,300),
        // the result is (220,270).
        return new PointF(other[0] - own[0] + view.getWidth() / 2f, other[1] - own[1] + view.getHeight() / 2f);
    }

    /**
     * Depth-first search in child order. The root itself or the first ImageView found gets the
     * picture; null leaves the item without one.
     */
    private ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
