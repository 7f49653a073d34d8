/*
 * Drives the dialogs for creating and sharing a visitor sound wave. A create dialog holds start
 * and end time pickers, validates the chosen range and sends it to the server in seconds. A
 * loading dialog covers the request, and a success dialog then offers playback and sharing. Every
 * dialog and picker is built lazily once and reused, while listeners tied to each call are
 * replaced on every show. The owner learns when creation starts and ends through StatusListener,
 * and shareWave is also called from outside to share an existing wave.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bumptech.glide.Glide;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.util.WavePlayer;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.DateUtils;
import com.norvitec.smartlife.util.ShareHelper;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.SharePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WaveDialogHelper {

    private BaseActivity activity;
    /**
     * Both pickers are created in updateTimeViews, which runs when the create dialog shows. The
     * time fields that open them are only reachable once that dialog is visible.
     */
    private DateTimePicker startPicker, endPicker;
    /**
     * Built once in showCreateDialog. Its button listener keeps the start and end TextViews from
     * that first build.
     */
    private UniversalDialog.Builder createDialog;
    private UniversalDialog.Builder successDialog;
    /**
     * Kept across requests. Its showing state doubles as the in-flight flag in createWaveOnServer.
     */
    private UniversalDialog.Builder loadingDialog;
    private DoorVoipManager waveRepository;
    private StatusListener statusListener;

    public WaveDialogHelper(BaseActivity activity, DoorVoipManager waveRepository) {
        this.activity = activity;
        this.waveRepository = waveRepository;
    }

    public void setOnWaveStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    /**
     * The default range runs from now until 24 hours later: TimeUnit.HOURS.toMillis(24) is
     * 86,400,000 ms added to the current time.
     */
    public void createDefaultWave() {
        Date startTime = new Date();
        Date endTime = new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24));
        createWave(startTime, endTime);
    }

    public void createWaveFromText(@NonNull String start, @NonNull String end) {
        Date startTime = DateUtils.parse(start);
        Date endTime = DateUtils.parse(end);
        // If either string fails to parse, the method returns without showing anything and gives
        // no message.
        if (startTime == null || endTime == null) {
            return;
        }
        createWave(startTime, endTime);
    }

    /**
     * The dates only decide what the dialog shows first. The values actually sent come from the
     * text views when the user confirms.
     */
    public void createWave(@NonNull Date start, @NonNull Date end) {
        showCreateDialog(start, end).show();
    }

    private DateTimePicker createTimePicker() {
        // date mode 0, time mode 3
        DateTimePicker picker = new DateTimePicker(activity, 0, 3);
        // The shared app theme is applied to each picker as it is created.
        AppUtils.applyPickerTheme(activity, picker);
        return picker;
    }

    private void initPicker(DateTimePicker picker, Date initialTime) {
        if (picker == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The earliest selectable date is today, so neither picker can go back to a past day.
        // Calendar.MONTH counts from 0, hence the +1: January gives 0, and the picker receives 1.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // A separate Calendar holds the initial selection, so the range start above stays at
        // today.
        Calendar initialC = Calendar.getInstance();
        initialC.setTime(initialTime);
        picker.setSelectedItem(
                initialC.get(Calendar.YEAR),
                initialC.get(Calendar.MONTH) + 1,
                initialC.get(Calendar.DAY_OF_MONTH),
                initialC.get(Calendar.HOUR_OF_DAY),
                initialC.get(Calendar.MINUTE)
        );
    }

    private UniversalDialog.Builder showCreateDialog(Date start, Date end) {
        // The layout, views and button wiring are made only on the first call. Later calls reuse
        // the same builder and views.
        if (createDialog == null) {
            View content = LayoutInflater.from(activity).inflate(R.layout.dialog_create_wave, null);
            final TextView startView = content.findViewById(R.id.tv_start_time);
            final TextView endView = content.findViewById(R.id.tv_end_time);

            startView.setOnClickListener(v -> showStartPicker(v));
            endView.setOnClickListener(v -> showEndPicker(v));

            createDialog = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW_TITLE);
            // Button index 0 is "取消" and index 1 is "生成". onCreateConfirmed only acts on 1.
            createDialog.setTitle("创建访客声波").setButtons(new String[]{"取消", "生成"})
                    .setOnButtonClickListener(which -> onCreateConfirmed(startView, endView, which))
                    .setCustomView(content);
        }
        // The show listener is replaced on every call, so the start and end passed most recently
        // are what the views and pickers show.
        createDialog.setOnShowListener(() -> updateTimeViews(start, end));
        return createDialog;
    }

    private void showStartPicker(View v) {
        startPicker.show();
    }

    private void showEndPicker(View v) {
        endPicker.show();
    }

    private void onCreateConfirmed(TextView startView, TextView endView, int whichButton) {
        // Any other button index falls through, which leaves the dialog to its default handling.
        if (whichButton == 1) {
            // All three values are whole seconds, the fraction is cut off: 90,500 ms / 1000 gives
            // 90.
            int nowT = (int) (System.currentTimeMillis() / 1000);
            // The times are read back from the text views. These hold either
            // DateUtils.formatDateTime output or the picker's "y-m-d h:m" text, so DateUtils.parse
            // must accept both forms.
            int startT = (int) (DateUtils.parse(startView.getText().toString()).getTime() / 1000);
            int endT = (int) (DateUtils.parse(endView.getText().toString()).getTime() / 1000);
            // An end equal to the start passes. Only an end strictly before the start is rejected.
            // The dialog stays open so the user can correct it.
            if (startT > endT) {
                com.norvitec.common.widget.toast.ToastUtils.show(activity, "过期时间不能早于生效时间");
                return;
            }
            // A start already in the past is accepted as long as the end is not before now. For
            // example, with now = 1000 s, start = 900 s and end = 1000 s pass, but end = 999 s is
            // rejected.
            if (endT < nowT) {
                com.norvitec.common.widget.toast.ToastUtils.show(activity, "过期时间不能早于当前时间");
                return;
            }
            // The dialog closes only after both checks pass, then the request is sent.
            createDialog.getDialog().dismiss();
            createWaveOnServer(startT, endT);
        }
    }

    private void updateTimeViews(Date start, Date end) {
        final TextView startView = createDialog.getCustomView().findViewById(R.id.tv_start_time);
        final TextView endView = createDialog.getCustomView().findViewById(R.id.tv_end_time);
        // The pickers and their listeners are created on the first show only. The listeners write
        // into the views found here, which are the same views on every show because the dialog
        // content is built once.
        if (startPicker == null) {
            startPicker = createTimePicker();
            startPicker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (year, month, day, hour, minute) -> setStartText(startView, year, month, day, hour, minute));
        }
        if (endPicker == null) {
            endPicker = createTimePicker();
            endPicker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (year, month, day, hour, minute) -> setEndText(endView, year, month, day, hour, minute));
        }
        // Both pickers are reset on each show so their selection matches the dates passed to this
        // call.
        initPicker(startPicker, start);
        initPicker(endPicker, end);
        // Text is set last, after the pickers, so the visible text always matches the dates given
        // rather than any earlier picker choice.
        startView.setText(DateUtils.formatDateTime(start));
        endView.setText(DateUtils.formatDateTime(end));
    }

    private static void setStartText(TextView startTextview, String year, String month, String day, String hour, String min) {
        // Joins the picker's string parts into "year-month-day hour:min". This text is then parsed
        // on confirm.
        String startTime = String.format("%s-%s-%s %s:%s", year, month, day, hour, min);
        startTextview.setText(startTime);
    }

    private static void setEndText(TextView endTextview, String year, String month, String day, String hour, String min) {
        String endtime = String.format("%s-%s-%s %s:%s", year, month, day, hour, min);
        endTextview.setText(endtime);
    }


    /**
     * start and end are Unix seconds from onCreateConfirmed.
     */
    private void createWaveOnServer(int start, int end) {
        final UniversalDialog.Builder loading = getLoadingDialog();
        // A loading dialog that is already showing means a request is in flight, so a second
        // confirm is dropped and no duplicate wave is created.
        if (loading.getDialog().isShowing()) {
            return;
        }
        loading.show();
        // onCreateStarted always comes before the request, and exactly one onCreateFinished
        // follows through either the success or the error path below.
        if (statusListener != null) {
            statusListener.onCreateStarted();
        }
        waveRepository.createUnlockWaveObservable(start, end)
                .compose(this.activity.bindToLifecycle())
                .subscribe(new ResponseObserver<CreateUnlockWaveInfo>(this.activity, false) {
                    @Override
                    protected void onSuccess(CreateUnlockWaveInfo data) {
                        super.onSuccess(data);
                        loading.getDialog().dismiss();
                        if (statusListener != null) {
                            statusListener.onCreateFinished(true);
                        }

                        // The success dialog is shown after the listener is notified, and it
                        // carries the returned wave so play and share use its URL.
                        showSuccessDialog(data).show();
                    }

                    @Override
                    protected void showErrorMessage(String errorCode, Throwable e) {
                        // On failure the loading dialog is closed and the listener gets false
                        // before the toast, so the owner can re-enable its controls.
                        loading.getDialog().dismiss();
                        if (statusListener != null) {
                            statusListener.onCreateFinished(false);
                        }
                        ToastUtils.showToast("创建访客声波失败");
                    }
                });
    }

    /**
     * Built once. Glide loads the drawable as an animated GIF into the image, and the same view is
     * reused for later requests.
     */
    private UniversalDialog.Builder getLoadingDialog() {
        if (loadingDialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_create_wave_loading, null);
            ImageView iv = view.findViewById(R.id.iv_create_wave);
            Glide.with(activity).asGif().load(Integer.valueOf(R.drawable.ic_create_wave)).into(iv);
            loadingDialog = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW_TITLE);
            loadingDialog.setCustomView(view);
        }
        return loadingDialog;
    }

    private UniversalDialog.Builder showSuccessDialog(CreateUnlockWaveInfo waveInfo) {
        // The layout and buttons are set once. Index 0 is "我知道了" and index 1 is "分享".
        if (successDialog == null) {
            successDialog = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW);
            View successContent = LayoutInflater.from(activity).inflate(R.layout.dialog_create_wave_success, null);
            successDialog.setCustomView(successContent).setButtons(new String[]{"我知道了", "分享"});
        }
        // Both listeners are replaced on every call, so play and share act on the wave from the
        // latest creation and not on the one from when the dialog was first built.
        successDialog.setOnShowListener(() -> bindPlayButton(waveInfo));
        successDialog.setOnButtonClickListener(which -> onSuccessAction(waveInfo, which));
        return successDialog;
    }

    private void bindPlayButton(CreateUnlockWaveInfo waveInfo) {
        // The play button is looked up on each show because its click listener captures this
        // call's waveInfo.
        ImageView playView = successDialog.getCustomView().findViewById(R.id.iv_play_wave);
        playView.setOnClickListener(v -> playWave(waveInfo, v));
    }

    private static void playWave(CreateUnlockWaveInfo waveInfo, View v) {
        WavePlayer.playAudio(waveInfo.getAudio_url());
    }

    private void onSuccessAction(CreateUnlockWaveInfo waveInfo, int button) {
        // Only "分享" at index 1 starts sharing.
        if (button == 1) {
            shareWave(waveInfo);
        }
    }

    /**
     * Also called from WaveShareActivity for waves already in the list. A null wave ends the
     * method before any toast or picker appears.
     */
    public void shareWave(CreateUnlockWaveInfo waveInfo) {
        if (waveInfo == null) {
            return;
        }
        ToastUtils.showToast(activity.getString(R.string.tip_share_wave_invitation));
        SharePicker.create(activity, activity.getSupportFragmentManager())
                .setShareActionListener(new SharePicker.ShareActionListener() {
                    @Override
                    public void onShareWeChat() {
                        // WeChat gets the audio as music with the fixed title "声波邀请函". The
                        // description is the effect and expiry times in "MM-dd HH:mm 至 MM-dd
                        // HH:mm" form.
                        ShareHelper.getInstance()
                                .shareMusicToWeChat
                                        (activity,
                                                waveInfo.getAudio_url(),
                                                "声波邀请函",
                                                DateUtils.formatTimestamp("MM-dd HH:mm",
                                                        waveInfo.getEffect_time()) + " 至 " +
                                                        DateUtils.formatTimestamp("MM-dd HH:mm", waveInfo
                                                                .getExpired_time()));
                    }

                    @Override
                    public void onShareQq() {
                        // QQ gets the same URL and title, but its description is the expiry alone
                        // in "yyyy.MM.dd HH:mm" form. Only this path reports success, cancel or
                        // failure with a toast.
                        ShareHelper.getInstance().shareToQq(activity, waveInfo.getAudio_url(), "声波邀请函",
                                "有效期至:" + DateUtils.formatTimestamp("yyyy.MM.dd HH:mm", waveInfo.getExpired_time
                                        ()), new ShareHelper.ShareCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ToastUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onCancel2() {
                                        ToastUtils.showToast("分享取消");
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        ToastUtils.showToast("分享失败");
                                    }
                                });
                    }

                    @Override
                    public void onPickerCreated(SharePicker picker) {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    /**
     * Lets the owner react to one server create request: onCreateStarted before it is sent, then
     * onCreateFinished with true or false.
     */
    public interface StatusListener {
        void onCreateStarted();

        void onCreateFinished(boolean success);
    }
}
