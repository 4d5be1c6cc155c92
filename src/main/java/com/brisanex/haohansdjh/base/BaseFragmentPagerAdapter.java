package com.brisanex.haohansdjh.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已实例化Fragment的TAG，便于按位置更新页面
 *
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;

    private List<String> tagList = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    /**
     * 获取指定位置与id 的Fragment的TAG，用于动态获取对应的Fragment
     * @param viewId viewpage 的id
     * @param index viewpage中Fragment的位置
     * @return Fragment 的TAG
     */
    private static String makeFragmentName(int viewId, long index) {
        // Uses the same tag format FragmentPagerAdapter gives its page fragments, so
        // findFragmentByTag can find them.
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Only the first matching tag is removed.
        tagList.remove(makeFragmentName(container.getId(),getItemId(position)));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tag is recorded before the super call creates or reattaches the fragment.
        tagList.add(makeFragmentName(container.getId(),getItemId(position)));
        return super.instantiateItem(container, position);
    }


    /**
     * 更新viewPager  tag 位置的界面
     */
    public void update(int index, int tag) {
        // tag is the page position; the recorded tag for that page's item id is looked up.
        // Pages not currently instantiated, detached pages and fragments that are not
        // UpdateAble are skipped.
        String fragmentTag = null;
        for (String t : tagList) {
            if (t.endsWith(":" + getItemId(tag))) {
                fragmentTag = t;
                break;
            }
        }
        if (fragmentTag == null) {
            return;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentTag);
        if(fragment == null) {
            return;
        }
        if(fragment instanceof UpdateAble){
            ((UpdateAble)fragment).update(index);
        }
    }

    public interface UpdateAble {
        void update(int index);
    }

}
