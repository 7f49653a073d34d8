/*
 * Builds the message centre's tabbed pager. bind sets the toolbar texts and clicks, attaches a
 * pager adapter that reads the pages and types lists, ties the tab layout to the pager and starts
 * loading the message types. When the types arrive, each becomes a tab title and a
 * MessagePageFragment for its code, and the adapter is told to redraw. The right toolbar text
 * forwards to the page that is currently shown.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心 view model: one tab per message type the cloud lists, each a page of that type's
 * messages; the toolbar's right text marks the shown page's messages read.
 */
public class MessageCenterViewModel extends BaseViewModel {

    private ActivityMessageCenterBinding binding;
    /**
     * Kept index for index with pages: types.get(i) titles the tab of pages.get(i), so both lists
     * are cleared and filled together.
     */
    private final List<MessageTypeBean> types = new ArrayList<>();
    private final List<MessagePageFragment> pages = new ArrayList<>();

    public MessageCenterViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bind(ActivityMessageCenterBinding binding, FragmentManager fragmentManager) {
        this.binding = binding;
        binding.tvToolbarTitle.setText("消息中心");
        binding.tvToolbarRightText.setText("全部已读");
        binding.tvToolbarRightText.setOnClickListener(v -> markAllRead());
        binding.ivBack.setOnClickListener(v -> mActivity.finish());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return types.get(position).getName();
            }
        });
        // Set up after the adapter is attached, so the tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        loadTypes();
    }

    private void loadTypes() {
        DataRepository.getInstance().getMessageTypes()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<List<MessageTypeBean>>(mActivity) {
                    @Override
                    protected void onSuccess(List<MessageTypeBean> response) {
                        super.onSuccess(response);
                        types.clear();
                        pages.clear();
                        if (response != null) {
                            for (MessageTypeBean type : response) {
                                types.add(type);
                                pages.add(MessagePageFragment.newInstance(type.getCode()));
                            }
                        }
                        // The adapter reads pages and types on each call, so this notify is what
                        // makes the new tabs appear; a null response leaves no tabs.
                        binding.viewPager.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /** Marks every message of the shown page read. */
    public void markAllRead() {
        int index = binding.viewPager.getCurrentItem();
        // Guards an empty pager: with no pages the current item is 0, which fails the size check,
        // so nothing happens.
        if (index >= 0 && index < pages.size()) {
            pages.get(index).markAllRead();
        }
    }
}
