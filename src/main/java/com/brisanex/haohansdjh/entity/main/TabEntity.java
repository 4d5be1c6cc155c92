/*
 * Adapts a title and two icon resources to the tab library's entry interface. The three overrides
 * return the values given to the constructor, and because the fields are final, an entry never
 * changes after it is created.
 */
package com.brisanex.haohansdjh.entity.main;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * The app's tab entry of FSWMainBadgeActivity's flyco CommonTabLayout: a title
 * with its selected and unselected icon resources.
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

}
