/*
 * Dialog listing the user's houses for selection. The constructor fills the list from the AppPrefs
 * cache and sizes the content through the data binding. showWithTitle stores the current house id,
 * applies the cancel mode and shows the dialog. It then refreshes the list from DataRepository,
 * caches the result and scrolls to that house. selectHouse records the picked house id in title
 * and forwards the house to the registered listener.
 */
package com.norvitec.smartlife.ui.main.home.select;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.DialogSelectHouseBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.ScreenUtil;

import java.util.List;

public class SelectHouseDialog extends Dialog {
    /**
     * Holds a house id, which both showWithTitle and selectHouse set.
     */
    public ObservableField<String> title = new ObservableField<>();

    private OnHouseSelectListener listener;
    private BaseBindingRecycleViewAdapter<HouseBean> adapter;
    private List<HouseBean> houses;
    private RecyclerView houseList;
    private ImageView closeView;
    private BaseActivity activity;

    public SelectHouseDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.dialog_select_house_loading);
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        DialogSelectHouseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_house, null, false);
        View view = binding.getRoot();
        houses = AppPrefs.getHouseList();
        // Starts with the cached houses, so the list has content before the network refresh
        // returns.
        adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_select_house, houses, this);
        houseList = view.findViewById(R.id.dialog_house_list);
        houseList.setHasFixedSize(true);
        houseList.addItemDecoration(AppUtils.createCustomDivider(activity, R.color.color_divider, 1, 1, 20, 20));
        houseList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        houseList.setAdapter(adapter);
        closeView = view.findViewById(R.id.dialog_select_house_close);
        closeView.setOnClickListener(this::onCloseClick);
        // Width is 80% of the screen's short side and height follows a 110:285 ratio. A 1080-pixel
        // short side gives a width of 864 and a height of 864*110/285 = 333.47, truncated to 333.
        float width = ScreenUtil.getShortSide() * 0.8f;
        float height = width * 110 / 285;
        binding.setSelectedHouse(new DialogSize((int) width, (int) height));
        setContentView(view);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void selectHouse(HouseBean houseBean) {
        // title is updated before the listener runs, so the listener already sees the new id.
        title.set(houseBean.getId());
        if (listener != null) {
            listener.onItemClick(houseBean);
        }
    }

    public void setOnItemClickListener(OnHouseSelectListener listener) {
        this.listener = listener;
    }

    public interface OnHouseSelectListener {
        public void onItemClick(HouseBean houseBean);
    }

    public void showWithTitle(Boolean cancel, final String title) {
        this.title.set(title);
        if (cancel) {
            enableCancel();
        } else {
            disableCancel();
        }
        // The dialog is shown first with the cached list, and the server result replaces it when
        // it arrives.
        show();
        DataRepository.getInstance()
                .getHouses()
                .compose(this.activity.bindToLifecycle())
                .subscribe(new ApiObserver<List<HouseBean>>(activity ,false) {
                    @Override
                    protected void onSuccess(List<HouseBean> responses) {
                        super.onSuccess(responses);
                        // Caching the fresh list means later refreshHouses calls and new dialogs
                        // start from it.
                        AppPrefs.setHouseList(responses);
                        setHouses(responses);
                        // Scrolls to the house whose id matches the id passed to showWithTitle, or
                        // to the top if none matches.
                        houseList.getLayoutManager().scrollToPosition(findHousePosition(title));
                    }
                });
    }

    /**
     * Searches the adapter items linearly by id. It returns 0 when there are no items, the id is
     * null or nothing matches. For example, ids [a, b, c] with b give 1, and with d give 0.
     */
    private int findHousePosition(String houseId) {
        if (adapter.getItems() == null || adapter.getItems().isEmpty() || houseId == null) {
            return 0;
        }
        int size = adapter.getItems().size();
        for (int i = 0; i < size; i++) {
            if (adapter.getItems().get(i).getId().equals(houseId)) {
                return i;
            }
        }
        return 0;
    }

    public void enableCancel() {
        closeView.setVisibility(View.VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void disableCancel() {
        // INVISIBLE keeps the close icon's space, so the layout does not shift between the two
        // modes.
        closeView.setVisibility(View.INVISIBLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Reloads from the AppPrefs cache, unlike setHouses, which takes the caller's list.
     */
    public void refreshHouses() {
        adapter.setItems(AppPrefs.getHouseList());
        adapter.notifyDataSetChanged();
    }

    public void setHouses(List<HouseBean> houses) {
        adapter.setItems(houses);
        adapter.notifyDataSetChanged();
    }

    /**
     * Width and height passed to the layout binding as observables in the constructor.
     */
    public static class DialogSize {
        public ObservableInt width = new ObservableInt();
        public ObservableInt height = new ObservableInt();

        public DialogSize(int width, int height) {
            this.width.set(width);
            this.height.set(height);
        }
    }
}
