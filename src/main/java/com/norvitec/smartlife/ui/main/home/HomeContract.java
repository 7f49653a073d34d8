/*
 * Callback through which a loaded HomeInfo reaches the home page.
 */
package com.norvitec.smartlife.ui.main.home;

import com.norvitec.smartlife.ui.main.home.model.HomeInfo;

/**
 * The home page as its repository sees it.
 */
public interface HomeContract {

    void showHomeInfo(HomeInfo info);
}
