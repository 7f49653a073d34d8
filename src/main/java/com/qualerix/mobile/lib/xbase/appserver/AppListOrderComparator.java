/*
 * Integer.compare avoids the overflow a subtraction could hit. For example, sequences 3 and 1 give
 * a positive result, so the app with sequence 1 sorts first.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;

import java.util.Comparator;

/** Orders internal apps by their sequence, ascending. */
final class AppListOrderComparator implements Comparator<InternalAppBean> {

    private final AppConfigHelper helper;

    AppListOrderComparator(AppConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(InternalAppBean a, InternalAppBean b) {
        return Integer.compare(a.getSequence(), b.getSequence());
    }
}
