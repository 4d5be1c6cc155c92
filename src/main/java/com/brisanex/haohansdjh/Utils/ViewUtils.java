/*
 * Casts the found view to whatever type the caller assigns it to; a wrong type fails at that
 * assignment, not here.
 */
package com.brisanex.haohansdjh.Utils;

import android.view.View;

/**
 * The app's view helper: a typed findViewById on any root view.
 */
public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }
}
