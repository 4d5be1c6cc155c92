/*
 * Two unrelated helpers: decoding bytes with a fixed charset, and fixing the height of a ListView
 * whose parent scrolls by measuring every row.
 */
package com.brisanex.haohansdjh.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.nio.charset.Charset;

/**
 * The app's UI helper: text from UTF-8 bytes, and sizing a ListView that
 * sits inside another scrolling list to the full height of its rows.
 */
public class UiUtils {

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }

    public static void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            // Every row is inflated fresh, with no convert view, on each call.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
