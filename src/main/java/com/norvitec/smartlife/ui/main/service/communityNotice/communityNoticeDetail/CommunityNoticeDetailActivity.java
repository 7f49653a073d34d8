/*
 * Builds a scrolling column of three text views in code and fetches the notice whose id came in
 * the intent. When the reply arrives it fills in the title, time and text.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model.CommunityNoticeDetailBean;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.NoticeUnReadCntClearEvent;

/**
 * 公告详情: one community notice (id under "BUNDLE_KEY_COMMUNITY_NOTICE_ID"); opening it counts as
 * reading it.
 */
public class CommunityNoticeDetailActivity extends BaseCActivity {

    private TextView titleText;
    private TextView timeText;
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("公告详情");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The padding is in raw pixels, 40 on each side, and is not scaled by screen density.
        content.setPadding(40, 40, 40, 40);
        titleText = new TextView(this);
        timeText = new TextView(this);
        contentText = new TextView(this);
        content.addView(titleText);
        content.addView(timeText);
        content.addView(contentText);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);

        // A missing extra gives null, which is passed to the request unchanged.
        String id = getIntent().getStringExtra("BUNDLE_KEY_COMMUNITY_NOTICE_ID");
        mDataManager.getCommunityNoticeDetail(id)
                .compose(bindLifecycle())
                .subscribe(new ApiObserver<CommunityNoticeDetailBean>(this) {
                    @Override
                    protected void onSuccess(CommunityNoticeDetailBean notice) {
                        super.onSuccess(notice);
                        // A null field shows as empty text, since TextView.setText treats null as
                        // empty.
                        titleText.setText(notice.getTitle());
                        timeText.setText(notice.getCreate_time());
                        contentText.setText(notice.getContent());
                        // The clear event is posted only after a successful load, so a failed
                        // fetch leaves the unread count as it was. It is posted on every
                        // successful open, even for a notice that was already read.
                        RxBus.getInstance().post(new NoticeUnReadCntClearEvent());
                    }
                });
    }
}
