/*
 * Lists the brands available for one device type and gateway, sorted by pinyin, with frequently
 * used brands indexed as "☆" and a letter side bar that scrolls to the matching section. The
 * gateway id is read from the "ir_adapter" device bean and the type from the "deviceType" extra.
 * Both are passed on unchanged to AddRemoteControlActivity when a brand is tapped. Brands are
 * converted and sorted in loadBrands inside the request stream. The adapter, layout manager and
 * click listener are set up only once onSuccess delivers the sorted list.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import com.norvitec.smartlife.data.DataRepository;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.bugly.crashreport.CrashReport;
import com.calvirio.sdk.model.Brand;
import com.calvirio.sdk.model.BrandResult;
import com.calvirio.sdk.model.DeviceType;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter.RemoteControlSelectBrandAdapter;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.BrandBean;
import com.norvitec.smartlife.util.PaddingItemDecoration;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.pinyin.IndexedItem;
import com.norvitec.smartlife.util.pinyin.PinyinComparator;
import com.norvitec.smartlife.util.pinyin.PinyinUtils;
import com.norvitec.smartlife.widget.ListIndicatorSideBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 遥控器品牌选择
 */
public class RemoteControlSelectBrandActivity extends BaseCActivity {
    @BindView(R.id.rv_remote_control_select_brand)
    RecyclerView mRecyclerView;
    @BindView(R.id.dialog)
    TextView mDialogTv;
    @BindView(R.id.sidebar)
    ListIndicatorSideBar mSideBar;

    /**
     * Set only in onSuccess, which is why scrollToLetter checks it for null.
     */
    private LinearLayoutManager layoutManager;
    private RemoteControlSelectBrandAdapter adapter;
    /**
     * Created before the request starts, so loadBrands always has a comparator to sort with.
     */
    private PinyinComparator comparator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control_select_brand);

        // Catches only synchronous failures, such as a missing extra, a failed cast or a null in
        // the device-id chain. Errors from the request go to the observer instead.
        try {
            DeviceType deviceType = getIntent().getParcelableExtra("deviceType");
            SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>> data = (SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>>) getIntent().getSerializableExtra("ir_adapter");
            String gatewayId = data.getDeviceState().getParams().getVendorParams().getDeviceId();

            mSideBar.setTextView(mDialogTv);
            mSideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);

            comparator = new PinyinComparator(); // 拼音处理

            // loadBrands sits ahead of observeOn, so conversion and sorting are done before
            // results are handed to the main thread.
            DataRepository.getInstance().getRemoteBrands(gatewayId, deviceType.getTid())
                    .compose(bindLifecycle())
                    .map(this::loadBrands)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<List<IndexedItem<Brand>>>(this, true) {
                        @Override
                        protected void onSuccess(List<IndexedItem<Brand>> brands) {
                            super.onSuccess(brands);
                            adapter = new RemoteControlSelectBrandAdapter(RemoteControlSelectBrandActivity.this, brands);

                            layoutManager = new LinearLayoutManager(RemoteControlSelectBrandActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            mRecyclerView.addItemDecoration(new PaddingItemDecoration(1));
                            mRecyclerView.setAdapter(adapter);
                            mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(RemoteControlSelectBrandActivity.this, mRecyclerView,
                                    new RecyclerViewClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // brands is the same sorted list the adapter was built
                                            // from, so a touched position maps to the brand shown
                                            // there.
                                            Brand b = brands.get(position).getValue();
                                            openAddRemote(b, deviceType, data);
                                        }
                                    }));
                        }
                    });
        } catch (Exception e) {
            // Reports the exception to Bugly, shows a toast and closes the screen.
            CrashReport.postCatchedException(e);
            ToastUtils.show(this, "数据有误, 请重试");
            finish();
        }
    }

    private void scrollToLetter(String index) {
        // Before the brands load, adapter is null and the touch is ignored. A return of -1
        // means no brand starts with that letter.
        if (adapter == null || layoutManager == null) {
            return;
        }
        // Only the first character of the side-bar string is used for the lookup.
        int position = adapter.getPositionForLetter(index.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Runs inside the stream's map step, so an exception thrown here reaches the observer as an
     * error.
     */
    private List<IndexedItem<Brand>> loadBrands(BrandResult data) throws Exception {
        List<IndexedItem<Brand>> sortables = convertBrands(data.getRs());
        Collections.sort(sortables, comparator);
        return sortables;
    }

    private List<IndexedItem<Brand>> convertBrands(List<Brand> brands) {
        List<IndexedItem<Brand>> items = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            Brand brand = brands.get(i);
            IndexedItem<Brand> item = new IndexedItem<>();
            item.setName(brand.getName());
            item.setValue(brand);

            // Brands with common == 1 get the "☆" index and keep their plain name as the group,
            // with no pinyin conversion.
            if (brand.getCommon() == 1) { // 常用品牌
                item.setIndex("☆");
                item.setGroup(brand.getName());
                items.add(item);
            } else { // 拼音标识
                String pinyin = PinyinUtils.toPinyin(brand.getName());
                // Only the first pinyin letter counts: a name whose pinyin begins with "h" gets
                // "H". A first character outside A–Z after upper-casing, such as a digit, gets
                // "#".
                String index = pinyin.substring(0, 1).toUpperCase();
                if (index.matches("[A-Z]")) {
                    item.setIndex(index.toUpperCase());
                } else {
                    item.setIndex("#");
                }
                // Other brands store their full pinyin string as the group.
                item.setGroup(pinyin);
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Wraps the Brand in a BrandBean for the bundle and forwards the device type and device bean
     * this screen received.
     */
    private void openAddRemote(Brand brand, DeviceType deviceType, SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>> data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand", new BrandBean(brand));
        bundle.putParcelable("deviceType", deviceType);
        bundle.putSerializable("ir_adapter", data);
        openActivity(AddRemoteControlActivity.class, bundle);
    }
}
