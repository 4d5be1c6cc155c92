/*
 * Stand-in for BigImageViewer (cc.shinichi.library) ImagePreview: a plain stand-in that takes the
 * images to preview; start() opens no viewer.
 */
package cc.shinichi.library;

import android.content.Context;

import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        return this;
    }

    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        return this;
    }

    /**
     * Does nothing here; the library's start() opens its image previewer.
     */
    public void start() {
    }
}
