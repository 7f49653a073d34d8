/*
 * Only stores the context, the owning fragment and, after attachView, the view contract. The view
 * stays null until attachView runs, and a later call replaces it.
 */
package com.norvitec.smartlife.ui.main.home;

import android.content.Context;

/**
 * Data source of the home page, attached to the view it feeds.
 */
public class HomeRepository {

    private final Context context;
    private final HomeFragment fragment;
    private HomeContract view;

    public HomeRepository(Context context, HomeFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void attachView(HomeContract view) {
        this.view = view;
    }
}
