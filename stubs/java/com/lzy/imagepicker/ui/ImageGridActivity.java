/*
 * Stand-in for the lzy ImagePicker ui.ImageGridActivity, the picker screen: there is no gallery or
 * camera here, so it closes at once with nothing picked (RESULT_CANCELED).
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
