/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelector: a plain stand-in with no
 * gallery, so opening one picks nothing. obtainMultipleResult reads a result Intent's
 * "extra_result_media" list (empty when there is none).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    /**
     * The activity is not kept here, unlike the library, which starts its gallery from it.
     */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object result = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) result;
    }
}
