package com.brisanex.haohansdjh.cusview.category;

/**
 * 右侧每一条目购买份数改变监听器
 */
public abstract class CountChangeListener {

    /**
     *
     * @param position
     * @param increase 如果为true表明增长数量；如果为false表明减少数量
     */
    public abstract void onCountChanged(int position, boolean increase);
}
