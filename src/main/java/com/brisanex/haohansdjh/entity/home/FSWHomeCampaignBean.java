/*
 * Holds one campaign card for a multi-type list. getItemType tells the adapter which layout to
 * use, and each of the three nested Campaign objects carries one image URL. Fields have getters
 * only.
 */
package com.brisanex.haohansdjh.entity.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The app's bean of a home campaign card (adapter.home.HomeCampaignAdapter): a
 * title and three campaign pictures; the item type (0 or 1) picks the card layout.
 */
public class FSWHomeCampaignBean implements MultiItemEntity, Serializable {

    private int itemType;
    private String title;
    /**
     * Any of the three campaigns may be null, since nothing here creates them.
     */
    private Campaign cpOne;
    private Campaign cpTwo;
    private Campaign cpThree;

    /**
     * Required by MultiItemEntity; the value returned picks this card's layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public Campaign getCpOne() {
        return cpOne;
    }

    public Campaign getCpTwo() {
        return cpTwo;
    }

    public Campaign getCpThree() {
        return cpThree;
    }

    /**
     * One campaign picture of a card.
     */
    public static class Campaign implements Serializable {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }

}
