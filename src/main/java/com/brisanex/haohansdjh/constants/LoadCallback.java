/*
 * Callback pair that a caller invokes when a load begins and when it ends.
 */
package com.brisanex.haohansdjh.constants;

public interface LoadCallback {

    void onLoadStarted();

    void onLoadFinished();

}
