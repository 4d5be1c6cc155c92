/*
 * A Glide BitmapTransformation that centre-crops to the target size, then redraws the crop through
 * a BitmapShader as a rounded rectangle and fills any corner flagged square back in. Its identity
 * string combines the class id, the radius and the four flags. That string drives equals, hashCode
 * and the disk cache key, so set the flags before the transform is handed to Glide.
 */
package com.brisanex.haohansdjh.Utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The app's Glide transformation: centre-crops the image and rounds its
 * corners by a radius in pixels. setCorners marks corners that stay square (all false: all four
 * corners rounded).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * A fixed prefix so that cache keys of this class stay distinct from those of other
     * transformations.
     */
    private static final String ID = "com.brisanex.haohansdjh.Utils.glide.RoundedCornersTransform";

    private final float radius;
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // setHasAlpha lets the cut-away corners stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps source pixels one to one onto the canvas, so any shape drawn with
        // this paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted over with plain rectangles.
        if (squareTopLeft) {
            // Each square corner is a radius-by-radius rectangle drawn with the same shader,
            // refilling the area the rounding removed. For example, radius 20 on a 200x100 image
            // makes the bottom-right square span (180,80) to (200,100).
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareTopRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Concatenates a float and booleans as text. For example, radius 20 with only the top-left
        // corner square gives ID + "20.0truefalsefalsefalse".
        return ID + radius + squareTopLeft + squareTopRight + squareBottomLeft + squareBottomRight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
