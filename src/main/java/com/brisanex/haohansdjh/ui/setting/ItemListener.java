/*
 * Callback the setting adapters use to report an action as an integer code; their footer buttons
 * send 1.
 */
package com.brisanex.haohansdjh.ui.setting;

public interface ItemListener {
    void onActionSelected(int action);
}
