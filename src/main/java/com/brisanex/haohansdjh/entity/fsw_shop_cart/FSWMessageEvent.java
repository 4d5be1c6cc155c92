/*
 * Carries one tab code from the sender to the main screen. The field is final, so a posted event
 * cannot be altered by any subscriber that receives it.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

/**
 * The app's EventBus event that asks FSWMainActivity.onMessageEvent to switch
 * tab: type 0 the first tab, 1 the second (category), 3 the fourth (cart).
 */
public class FSWMessageEvent {

    private final int type;

    public FSWMessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
