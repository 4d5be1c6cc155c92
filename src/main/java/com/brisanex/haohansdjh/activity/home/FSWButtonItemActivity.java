/*
 * Fills a FlowLayout with selectable tag views for a fixed list of labels. buildTagGroup creates a
 * SelectableAdapter whose hooks inflate each tag, color it by its selection state, and show a
 * toast when the selection limit is hit. It then sets the labels, attaches the adapter to the
 * layout, and stores the adapter's selected-items map in selectedValues.
 */
package com.brisanex.haohansdjh.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.flyco.roundview.RoundTextView;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FlowLayout;
import com.brisanex.haohansdjh.cusview.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FSWButtonItemActivity extends AppCompatActivity {

    private Map<String, String> selectedValues = new HashMap<>();
    String[] labels = {"人文", "科技", "摄影", "艺术", "画画儿", "建筑"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actitity_button_item);

        FlowLayout fl_multi_check = (FlowLayout) findViewById(R.id.fl_multi_check);

        buildTagGroup(fl_multi_check, labels, R.color.common_text_red);

    }
    /**
     * The color is given as a resource id and resolved once into colorInt. The binding hook reuses
     * that value for every tag.
     */
    private SelectableAdapter<String> buildTagGroup(final FlowLayout flowLayout, String[] labels, @ColorRes int color) {
        final int colorInt = ContextCompat.getColor(this, color);
        SelectableAdapter<String> adapter = new SelectableAdapter<String>() {

            @Override
            protected void onSelectLimitReached(int limit) {
                super.onSelectLimitReached(limit);
                Toast.makeText(FSWButtonItemActivity.this, "最多只能选择" + limit + "个", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected View createItemView() {
                // Passing false for attachToRoot gives the view layout params from the flow layout
                // without adding it, which leaves adding to the layout itself.
                return FSWButtonItemActivity.this.getLayoutInflater().inflate(R.layout.item_tag, flowLayout, false);
            }

            @Override
            protected void bindItemView(View v, String s, boolean selected) {
                RoundTextView tv = (RoundTextView) v.findViewById(R.id.tv_content);
                tv.setText(s);
                tv.getDelegate().setStrokeColor(colorInt);
                // A selected tag is filled with the color and shows white text. An unselected tag
                // has a clear fill and colored text. Both keep the same stroke color.
                if (selected) {
                    tv.setTextColor(Color.WHITE);
                    tv.getDelegate().setBackgroundColor(colorInt);
                } else {
                    tv.setTextColor(colorInt);
                    tv.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                }

            }
        };
        adapter.setItems(toList(labels));
        flowLayout.setAdapter(adapter);
        // The double cast through a raw Map compiles whatever type parameters getSelectedItems
        // declares.
        selectedValues = (Map<String, String>) (Map) adapter.getSelectedItems();
        return adapter;
    }

    /**
     * Copies the array in its order into a new modifiable list. An empty array gives an empty
     * list.
     */
    ArrayList<String> toList(String[] data) {
        ArrayList<String> list = new ArrayList<>();
        for (String item : data) {
            list.add(item);
        }
        return list;
    }

}
