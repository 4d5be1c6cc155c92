/*
 * Stand-in for the lwkandroid NineGridView (com.lwkandroid.widget.ninegridview), written from the
 * app's calls: lays its images out in columnCount columns (one image alone at singleImageSize px
 * and singleImageRatio width/height). In edit mode each image has a delete icon and, while fewer
 * than maxNum images are shown, an "add more" cell ends the grid. Taps go to the
 * onItemClickListener.
 */
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {

    private final List<NineGridBean> dataList = new ArrayList<>();
    private INineGridImageLoader imageLoader;
    private onItemClickListener listener;
    private int columnCount = 3;
    private boolean isEditMode;
    private int singleImageSize;
    private float singleImageRatio = 1f;
    private int maxNum = 9;
    private int spaceSize;
    private int icDeleteResId;
    private float ratioOfDeleteIcon = 0.2f;
    private int icAddMoreResId;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(INineGridImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        requestLayout();
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        refresh();
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /** Space between cells, in dp. */
    public void setSpcaeSize(int spaceSize) {
        this.spaceSize = (int) (spaceSize * getResources().getDisplayMetrics().density);
    }

    public void setIcDeleteResId(int icDeleteResId) {
        this.icDeleteResId = icDeleteResId;
    }

    public void setRatioOfDeleteIcon(float ratioOfDeleteIcon) {
        this.ratioOfDeleteIcon = ratioOfDeleteIcon;
    }

    public void setIcAddMoreResId(int icAddMoreResId) {
        this.icAddMoreResId = icAddMoreResId;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<NineGridBean> list) {
        dataList.clear();
        addDataList(list);
    }

    /** Adds images up to maxNum. */
    public void addDataList(List<NineGridBean> list) {
        for (NineGridBean bean : list) {
            if (dataList.size() < maxNum) {
                dataList.add(bean);
            }
        }
        refresh();
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final NineGridBean bean = dataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            if (imageLoader != null) {
                imageLoader.displayNineGridImage(getContext(), bean.getOriginUrl(), container.imageView);
            }
            container.deleteView.setImageResource(icDeleteResId);
            container.deleteView.setVisibility(isEditMode ? VISIBLE : GONE);
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNineGirdItemClick(dataList.indexOf(bean), bean, container);
                    }
                }
            });
            container.deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = dataList.indexOf(bean);
                    dataList.remove(bean);
                    refresh();
                    if (listener != null) {
                        listener.onNineGirdItemDeleted(position, bean, container);
                    }
                }
            });
            addView(container);
        }
        if (isEditMode && dataList.size() < maxNum) {
            ImageView addMore = new ImageView(getContext());
            addMore.setImageResource(icAddMoreResId);
            addMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNineGirdAddMoreClick(maxNum - dataList.size());
                    }
                }
            });
            addView(addMore);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cellWidth = (width - getPaddingLeft() - getPaddingRight() - spaceSize * (columnCount - 1)) / columnCount;
        int cellHeight = cellWidth;
        if (count == 1 && !isEditMode && singleImageSize > 0) {
            cellWidth = singleImageSize;
            cellHeight = (int) (singleImageSize / singleImageRatio);
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof NineGirdImageContainer) {
                LayoutParams lp = ((NineGirdImageContainer) child).deleteView.getLayoutParams();
                lp.width = (int) (cellWidth * ratioOfDeleteIcon);
                lp.height = lp.width;
            }
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int rows = (count + columnCount - 1) / columnCount;
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * spaceSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columnCount) * (child.getMeasuredWidth() + spaceSize);
            int top = getPaddingTop() + (i / columnCount) * (child.getMeasuredHeight() + spaceSize);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface onItemClickListener {
        void onNineGirdAddMoreClick(int dValue);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }
}
