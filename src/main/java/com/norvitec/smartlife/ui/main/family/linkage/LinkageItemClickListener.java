/*
 * Each row gets its own listener, built with its adapter, position and condition profile, and a
 * click passes that position and profile to the adapter's itemClickListener. The adapter's
 * listener field is read when the click happens, not when the row is built, so a listener set
 * after binding still receives the click.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;

import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;

/**
 * Row click listener that forwards to the adapter's item listener with the position and response
 * captured at bind time. The annotation tags the click for tracking.
 */
class LinkageItemClickListener implements View.OnClickListener {

    final LinkageAdapter adapter;
    /**
     * Set once in the constructor and never updated here.
     */
    final int position;
    final ConditionProfilesResponse response;

    LinkageItemClickListener(LinkageAdapter linkageAdapter, int i, ConditionProfilesResponse conditionProfilesResponse) {
        adapter = linkageAdapter;
        position = i;
        response = conditionProfilesResponse;
    }

    @ClickEventTag("CONDITION_PROFILE_EDIT_LIST_ITEM")
	@Override
	public void onClick(View v) {
		// Clicks do nothing until setItemClickListener has been called.
		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onItemClick(position, response);
		}
	}

}
