/*
 * Loads the invitation list of the current house into histories, which load clears and refills in
 * place. After each load, f gets the count and onChanged runs so the page can redraw. Helper
 * methods turn each row's times, plates and state into display text. Cancelling an invitation
 * reloads the whole list.
 */
package com.norvitec.smartlife.ui.main.home.visitor.visitorHistory;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录 view model: the invitations of the current house (f is their number); an active one
 * can be cancelled.
 */
public class VisitorHistoryViewModel extends BaseViewModel {

    public ObservableInt f = new ObservableInt(0);
    public final List<VisitorHistoryBean> histories = new ArrayList<>();
    /**
     * Set by the page; when it is null, a load still updates histories and f.
     */
    private Runnable onChanged;

    public VisitorHistoryViewModel(BaseActivity activity) {
        super(activity);
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void load() {
        DataRepository.getInstance().getVisitorHistory()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<List<VisitorHistoryBean>>(mActivity) {
                    @Override
                    protected void onSuccess(List<VisitorHistoryBean> response) {
                        super.onSuccess(response);
                        // A null response leaves the list empty rather than keeping the old rows.
                        histories.clear();
                        if (response != null) {
                            histories.addAll(response);
                        }
                        // f is updated before onChanged runs, so the callback already sees the new
                        // count.
                        f.set(histories.size());
                        if (onChanged != null) {
                            onChanged.run();
                        }
                    }
                });
    }

    /**
     * A missing end is shown as empty. For example, "a" and null give "a - ".
     */
    public String formatTime(String from, String to) {
        return (from == null ? "" : from) + " - " + (to == null ? "" : to);
    }

    /**
     * Joins with the Chinese enumeration comma: ["A", "B"] gives "A、B", and null gives an empty
     * string.
     */
    public String joinPlateNumbers(List<String> plates) {
        return plates == null ? "" : TextUtils.join("、", plates);
    }

    /**
     * An empty list counts as no car: [] gives "无车辆", and ["A"] gives "车牌：A".
     */
    public String formatPlateNumber(List<String> plates) {
        return plates == null || plates.isEmpty() ? "无车辆" : "车牌：" + joinPlateNumbers(plates);
    }

    public String getStateText(String stateCode) {
        if ("active".equals(stateCode)) {
            return "有效";
        } else if ("cancelled".equals(stateCode)) {
            return "已取消";
        } else if ("expired".equals(stateCode)) {
            return "已过期";
        }
        // Any other code, null included, shows no state text.
        return "";
    }

    /** Only an active invitation can be cancelled. */
    public boolean isShowVisitorActive(String stateCode) {
        return "active".equals(stateCode);
    }

    /** Cancels the invitation of the given id. */
    public void onActionClick(View view, String id) {
        DataRepository.getInstance().deleteVisitor(id)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        load();
                    }
                });
    }
}
