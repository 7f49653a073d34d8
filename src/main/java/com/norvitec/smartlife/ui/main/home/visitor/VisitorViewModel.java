/*
 * Drives the visitor invitation form through one-letter bindable members. a toggles the plates
 * section, b and c fill the start and end time from a time picker, and f checks the form and sends
 * it. A successful send closes the activity. The plates list grows and shrinks through addPlate
 * and removePlate.
 */
package com.norvitec.smartlife.ui.main.home.visitor;

import android.app.TimePickerDialog;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.visitor.model.VisitorRequest;
import com.norvitec.smartlife.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 访客邀请 view model. The page's binding names the members by letters: g the visitor's name, f
 * the phone, h and i the start and end time, k whether car plates are asked for, l whether the
 * visitor gets an SMS; a() asks for plates, b() and c() pick the start and end time, f() sends.
 * plates are the car plate fields (addPlate / removePlate).
 */
public class VisitorViewModel extends BaseViewModel {

    public ObservableField<String> g = new ObservableField<>("");
    public ObservableField<String> f = new ObservableField<>("");
    public ObservableField<String> h = new ObservableField<>("");
    public ObservableField<String> i = new ObservableField<>("");
    public ObservableBoolean k = new ObservableBoolean(false);
    /**
     * Starts true, so the visitor gets an SMS unless the user turns it off.
     */
    public ObservableBoolean l = new ObservableBoolean(true);
    /**
     * One observable string per plate field, kept in on-screen order. removePlate takes a position
     * in this list.
     */
    public List<ObservableField<String>> plates = new ArrayList<>();

    public VisitorViewModel(BaseActivity activity) {
        super(activity);
    }

    /** Asks for car plates (one empty field to start with). */
    public void a() {
        // The plate fields are kept when k is turned off. f simply ignores them while k is false.
        k.set(!k.get());
        // A field is added only when the list is empty, so turning k on again brings back the
        // plates typed before.
        if (k.get() && plates.isEmpty()) {
            addPlate();
        }
    }

    /** Picks the start time. */
    public void b() {
        pickTime(h);
    }

    /** Picks the end time. */
    public void c() {
        pickTime(i);
    }

    private void pickTime(ObservableField<String> target) {
        // The picker opens at the current hour and minute in 24-hour mode.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(mActivity, (view, hour, minute) -> {
            // Only the hour and minute are chosen, so the date is always today's. Picking 14:30
            // gives today's date followed by 14:30.
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            // A fixed locale keeps the digits and the separators the same whatever the device
            // language is.
            target.set(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time.getTime()));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    public void addPlate() {
        plates.add(new ObservableField<>(""));
    }

    public void removePlate(int position) {
        // A position outside the list is ignored rather than throwing.
        if (position >= 0 && position < plates.size()) {
            plates.remove(position);
        }
    }

    /** Sends the invitation; name, phone and both times are needed. */
    public void f() {
        if (TextUtils.isEmpty(g.get()) || TextUtils.isEmpty(f.get())) {
            ToastUtils.showToast("请输入访客姓名和手机号");
            return;
        }
        if (TextUtils.isEmpty(h.get()) || TextUtils.isEmpty(i.get())) {
            ToastUtils.showToast("请选择到访时间");
            return;
        }
        List<String> plateNumbers = new ArrayList<>();
        if (k.get()) {
            // Only non-empty fields are sent, each one trimmed. When k is off the list goes out
            // empty rather than null.
            for (ObservableField<String> plate : plates) {
                if (!TextUtils.isEmpty(plate.get())) {
                    plateNumbers.add(plate.get().trim());
                }
            }
        }
        // Field order here is name, phone, start, end, SMS flag and plates.
        DataRepository.getInstance().addVisitor(new VisitorRequest(g.get(), f.get(), h.get(), i.get(), l.get(), plateNumbers))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("邀请成功");
                        // Only success closes the screen and shows 邀请成功.
                        mActivity.finish();
                    }
                });
    }
}
