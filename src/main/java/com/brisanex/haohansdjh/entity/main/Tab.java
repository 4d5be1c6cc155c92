/*
 * Holds one tab's fragment class, title resource and icon resource. All three are final and set
 * once in the constructor, so a tab never changes after it is created.
 */
package com.brisanex.haohansdjh.entity.main;

/**
 * The app's tab of FSWMainActivity's FragmentTabHost: the fragment class, the
 * title string resource and the icon (selector) drawable resource.
 */
public class Tab {

    private final Class fragment;
    private final int title;
    private final int icon;

    public Tab(Class fragment, int title, int icon) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }

    public Class getFragment() {
        return fragment;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

}
