/*
 * Pairs a path string with an Android View and keeps a strong reference to that view, which stays
 * reachable while this model is; unlike the neighbouring beans, it is not Serializable.
 */
package com.brisanex.haohansdjh.entity.home;

import android.view.View;

public class FSWBannerViewModel {

    private String path;
    private View view;

    public FSWBannerViewModel() {
    }

    public String getPath() {
        return path;
    }

    public View getView() {
        return view;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setView(View view) {
        this.view = view;
    }

    public FSWBannerViewModel(String path, View view) {
        this.path = path;
        this.view = view;
    }
}
