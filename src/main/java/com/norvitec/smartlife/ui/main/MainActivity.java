/*
 * Hosts the app's main screen: a four-button bottom tab bar whose checked button picks the
 * fragment shown in fl_content, plus a voice button and a status-bar overlay. A tab change runs
 * onCheckedChanged, then selectTab, then showFragment, which hides the previous fragment and adds
 * or shows the next, so every visited tab stays alive. The two middle tabs are refused while no
 * room id is stored, and the last tab requires login. The checked button id is kept in currentId
 * and restored on recreation, and onAttachFragment recovers fragments the fragment manager brings
 * back. EventBus sticky events and new intents return to the home tab, refresh house data or open
 * other screens, and a broadcast receiver registered in onCreate is released in onDestroy.
 */
package com.norvitec.smartlife.ui.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.CodeHolder;
import com.norvitec.smartlife.data.event.EmptyResult;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.base.notice.NoticeFlag;
import com.norvitec.smartlife.ui.base.notice.NoticePlaceholder;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentHelper;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupFragment;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.home.model.RegiseterAddHouseEvent;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.speech.SpeechPopup;
import com.norvitec.smartlife.ui.main.technology.TechnologyFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyTocFragment;
import com.norvitec.smartlife.ui.splash.AppUpdateChecker;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.LoginUtils;
import com.norvitec.smartlife.util.SdkInitThread;
import com.norvitec.smartlife.util.VibrateUtils;
import com.norvitec.smartlife.util.PushSource;
import com.norvitec.smartlife.util.icon.PushTimeoutUtil;
import com.norvitec.smartlife.webSocket.WebSocketReceiver;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 主界面Activity
 */

public class MainActivity extends BaseCActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fl_content)
    FrameLayout mContentLayout;
    @BindView(R.id.btn_home)
    RadioButton mHomeBtn;
    @BindView(R.id.btn_house)
    RadioButton mHouseBtn;
    @BindView(R.id.btn_my)
    RadioButton mMyBtn;
    @BindView(R.id.btn_service)
    RadioButton mServiceBtn;
    @BindView(R.id.iv_voice)
    ImageView mVoiceIv;
    @BindView(R.id.rg_tabbar)
    RadioGroup mTabbarRadioGroup;
    @BindView(R.id.view_statusbar_overlay)
    View mStatusBarOverlay;

    private FragmentManager fragmentManager;
    /**
     * The fragment now visible in fl_content; null until the first showFragment, which uses it to
     * decide whether anything must be hidden.
     */
    private Fragment currentFragment = null;

    /**
     * One lazily created instance per tab screen, reused on every later visit; onAttachFragment
     * can also fill these from fragments restored after recreation.
     */
    private HomeFragment homeFragment;
    private FamilyFragmentNew familyFragment;
    private TechnologyFragment technologyFragment;
    private TechnologyTocFragment technologyTocFragment;
    private MineFragment mineFragment;
    private FamilyGroupFragment familyGroupFragment;

    /**
     * Index 0 to 3 of the tab whose fragment is shown, in tabIds order; -1 until the first
     * selection.
     */
    public int selectedTab = -1;


    /**
     * Resource id of the last checked tab button, written to and read from the "id" bundle key.
     */
    private int currentId = -1;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 makes the first
     * press always show it.
     */
    private long lastBackPressTime = 0L;

    /**
     * Order matters: the index in this list is the tab's selectTab index.
     */
    private List<Integer> tabIds = Arrays.asList(R.id.btn_home, R.id.btn_house, R.id.btn_service, R.id.btn_my);

    /**
     * True until the first checked change; showNoHouseDialogIfNeeded shows its dialog only after
     * this turns false.
     */
    private Boolean initialCheck = true;
    private BroadcastReceiver messageReceiver;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // On recreation the fragment manager reattaches the fragments it had; keeping the first
        // instance of each type stops selectTab from adding a second copy of the same tab.
        if (null == homeFragment && fragment instanceof HomeFragment) {
            this.homeFragment = (HomeFragment) fragment;
        } else if (null == familyFragment && fragment instanceof FamilyFragmentNew) {
            this.familyFragment = (FamilyFragmentNew) fragment;
        } else if (null == technologyFragment &&
                fragment instanceof TechnologyFragment) {
            this.technologyFragment = (TechnologyFragment) fragment;
        } else if (null == technologyTocFragment &&
                fragment instanceof TechnologyTocFragment) {
            this.technologyTocFragment = (TechnologyTocFragment) fragment;
        } else if (null == mineFragment &&
                fragment instanceof MineFragment) {
            this.mineFragment = (MineFragment) fragment;
        } else if (null == familyGroupFragment &&
                fragment instanceof FamilyGroupFragment) {
            this.familyGroupFragment = (FamilyGroupFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SdkInitThread.scheduleInit();

        CrashReport.setUserId(AppPrefs.getCellphone());
        fragmentManager = getSupportFragmentManager();
        // The listener is attached before the first check so that this check runs onCheckedChanged
        // and shows a fragment.
        mTabbarRadioGroup.setOnCheckedChangeListener(this);
        if (savedInstanceState != null) {
            currentId = savedInstanceState.getInt("id");
            // Any saved id that is not one of the four tab buttons falls back to home.
            if (tabIds.contains(currentId)) {
                mTabbarRadioGroup.check(currentId);
            } else {
                mTabbarRadioGroup.check(R.id.btn_home);
            }
        } else {
            mTabbarRadioGroup.check(R.id.btn_home);
        }
        // The overlay is sized to the status bar height and stays hidden until a NoticeFlag with
        // selected set arrives.
        setViewHeight(mStatusBarOverlay, CommonUtil.getStatusBarHeight((Context) this));
        mStatusBarOverlay.setVisibility(View.GONE);

        subscribeHouseChanges();

        new AppUpdateChecker(this).checkUpdate();
        switchPushSource(false);

        // The receiver takes broadcasts with this action and the app's package name as category;
        // onDestroy unregisters it, so the two calls stay paired.
        messageReceiver = new WebSocketReceiver();
        IntentFilter intentFilter = new IntentFilter("com.norvitec.android.intent.ON_MESSAGE");
        intentFilter.addCategory(getPackageName());
        registerReceiver(messageReceiver, intentFilter);
    }

    /**
     * Picks the push channel messages are taken from: JPush, or the app's own push socket (mode 1),
     * which is connected.
     */
    private void switchPushSource(boolean viaJPush) {
        PushSource.switchTo(getApplication(), viaJPush);
    }

    private void setViewHeight(View targetView, int height) {
        // Only the height of the view's existing layout params changes, so the params must already
        // be set, which holds after setContentView.
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.height = height;
        targetView.setLayoutParams(params);
    }

    @Subscribe
    public void onVoiceCtrlOpenEvent(NoticeFlag noticeFlag) {
        if (noticeFlag.selected) {
            mStatusBarOverlay.setVisibility(View.VISIBLE);
        } else {
            mStatusBarOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to re-check the same tab after recreation.
        outState.putInt("id", currentId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Three routes: an unbind extra refreshes house authorisation, the notification extra set
        // by registerHomeDialogEvent opens the home dialog, and anything else re-checks the
        // current tab or home.
        if (intent != null && "unbind".equals(intent.getStringExtra("type"))) {
            refreshHouseAuth();
        } else if (intent != null && "notification_dialog".equals(intent.getStringExtra("extra_name_notification"))) {
            returnToHome();
        } else if (tabIds.contains(currentId)) {
            mTabbarRadioGroup.check(currentId);
        } else {
            mTabbarRadioGroup.check(R.id.btn_home);
        }
    }

    private void refreshHouseAuth() {
        // Home is checked first so the screen sits on a tab that needs no house while
        // authorisation is fetched again.
        mTabbarRadioGroup.check(R.id.btn_home);
        // bindToLifecycle ties the request to this activity's lifecycle; on success the current
        // house is resynced from the returned rooms and a NoticePlaceholder is posted for
        // listeners.
        dataManager.checkAuth()
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<CheckAuthResponse>(this, false) {
                    @Override
                    protected void onSuccess(CheckAuthResponse response) {
                        super.onSuccess(response);
                        AppUtils.syncCurrentHouse(response.getRooms());
                        EventBus.getDefault().post(new NoticePlaceholder());
                    }

                    @Override
                    protected void showToast(String content) {
                        super.showToast(content);
                    }
                });
    }

    private void returnToHome() {
        mTabbarRadioGroup.check(R.id.btn_home);
        homeFragment.showNotificationDialog();
    }

    @Subscribe(sticky = true)
    public void watchHomeInitEventFromRegister(RegiseterAddHouseEvent event) {
        // Fetches the house list, stores it and syncs the current house from it; the sticky event
        // is removed right after the request starts, so it is handled once and not delivered to a
        // later subscriber.
        dataManager.getHouses()
                .compose(bindToLifecycle())
                .subscribeWith(new ApiObserver<List<HouseBean>>(this) {
                    @Override
                    protected void onSuccess(List<HouseBean> houseBeans) {
                        AppPrefs.setHouseList(houseBeans);
                        AppUtils.syncCurrentHouse(houseBeans);
                    }
                });
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * 点击tab的处理
     *
     * @param id tab id
     */
    private void selectTab(int id) {
        // Indexes follow tabIds: 0 home, 1 the btn_house button, 2 btn_service, 3 btn_my; any
        // other value only records selectedTab.
        if (selectedTab == id) {
            return;
        }
        selectedTab = id;
        switch (id) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                showFragment(homeFragment);
                break;
            case 1:
                // The fragment for tab 1 depends on a flag of the stored current house, read on
                // each selection; because of the early return above, a changed flag shows only
                // after switching away and back.
                if (AppPrefs.getCurrentHouse().isIs_jinji_2c()) {
                    if (null == technologyTocFragment) {
                        technologyTocFragment = new TechnologyTocFragment();
                    }
                    showFragment(technologyTocFragment);
                } else {
                    if (null == technologyFragment) {
                        technologyFragment = new TechnologyFragment();
                    }
                    showFragment(technologyFragment);
                }
                break;
            case 2:
                // Tab 2 shows the group fragment when AppPrefs reports a key-area group, otherwise
                // the family fragment.
                if (AppPrefs.isKeyAreaGroup()) {
                    if (null == familyGroupFragment) {
                        familyGroupFragment = new FamilyGroupFragment();
                    }
                    showFragment(familyGroupFragment);
                } else {
                    if (familyFragment == null) {
                        familyFragment = new FamilyFragmentNew();
                    }
                    showFragment(familyFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                showFragment(mineFragment);
                break;
            default:
                break;
        }
    }

    private void showFragment(Fragment target) {
        // Fragments are hidden and shown rather than replaced, so each added tab keeps its view
        // and state; asking for the visible one again does nothing.
        if (currentFragment == target) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A first visit adds the fragment to fl_content and later visits only show it; the
        // previous fragment, if any, is hidden in the same transaction.
        if (!target.isAdded()) {
            if (currentFragment == null) {
                ft.add(R.id.fl_content, target).commit();
            } else {
                ft.hide(currentFragment).add(R.id.fl_content, target).commit();
            }
        } else {
            if (currentFragment == null) {
                ft.show(target).commit();
            } else {
                ft.hide(currentFragment).show(target).commit();
            }
        }
        // Set right after commit, so the next call compares against this target even before the
        // transaction has run.
        currentFragment = target;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit: a press at 10,000 ms shows the toast, one at 11,500
            // ms (1,500 later) finishes, while one at 12,500 ms (2,500 later) only shows the toast
            // again.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtils.show(this, "再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                PushTimeoutUtil.sendMessage("退出应用");
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (initialCheck) {
            initialCheck = false;
        }
        // Recorded even when the change is then refused; a refused branch checks the previous
        // button again, which sets currentId back whenever an earlier tab exists.
        currentId = checkedId;
        switch (checkedId) {
            case R.id.btn_home:
                // Home and the last tab clear the support action bar; the two middle tabs install
                // mToolbar with a title.
                setSupportActionBar(null);
                selectTab(0);
                break;
            case R.id.btn_house:
                // A blocked tab gives the check back to the tab still shown, so tapping it again
                // fires a change.
                if (showNoHouseDialogIfNeeded()) {
                    // selectedTab is -1 before any tab is shown, and then there is no tab to
                    // return to.
                    if (selectedTab >= 0) {
                        group.check(tabIds.get(selectedTab));
                    }
                    return;
                }
                setSupportActionBar(mToolbar);
                setTitle("科技");
                selectTab(1);
                break;
            case R.id.btn_service:
                if (showNoHouseDialogIfNeeded()) {
                    if (selectedTab >= 0) {
                        group.check(tabIds.get(selectedTab));
                    }
                    return;
                }
                setSupportActionBar(mToolbar);
                setTitle("我的i家");
                selectTab(2);
                break;
            case R.id.btn_my:
                // When login is required, the previously shown tab's button is clicked to move the
                // check back; with no earlier tab nothing is clicked and the My button stays
                // checked.
                if (LoginUtils.redirectToLoginIfNeeded(this)) {
                    if (selectedTab == 0) {
                        mHomeBtn.performClick();
                    } else if (selectedTab == 1) {
                        mHouseBtn.performClick();
                    } else if (selectedTab == 2) {
                        mServiceBtn.performClick();
                    }
                    return;
                }
                setSupportActionBar(null);
                selectTab(3);
                break;
            default:
                break;
        }
    }

    private SpeechPopup speechController;
    private GestureDetectorCompat gestureDetector;
    private boolean longPressed = false;

    private Boolean showNoHouseDialogIfNeeded() {
        // Shows the shared dialog and returns true when no room id is stored; callers treat true
        // as a reason to abandon their action.
        if (!initialCheck && TextUtils.isEmpty(AppPrefs.getRoomId())) {
            NoHouseDialogManager.getOrCreateDialog(this).show();
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void subscribeHouseChanges() {
        // Gestures on the voice icon: any touch-down vibrates, a single tap opens the speech
        // popup, and a long press starts speech that ends on the next finger-up in onVoiceTouch.
        gestureDetector = new GestureDetectorCompat(this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (showNoHouseDialogIfNeeded()) {
                            return true;
                        }
                        // One SpeechPopup is created on first use and shared by tap and long
                        // press.
                        if (null == speechController) {
                            speechController = new SpeechPopup(MainActivity.this, -1, true);
                        }
                        speechController.showPopupAt(true, true);
                        return super.onSingleTapUp(e);
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        VibrateUtils.vibrate(MainActivity.this);
                        return super.onDown(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        // Set before the house check, so the next finger-up resets it even when
                        // speech never started.
                        longPressed = true;
                        if (showNoHouseDialogIfNeeded()) {
                            return;
                        }
                        if (null == speechController) {
                            speechController = new SpeechPopup(MainActivity.this, -1, true);
                        }
                        speechController.startSpeech();
                    }
                });
        mVoiceIv.setOnTouchListener(this::onVoiceTouch);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private boolean onVoiceTouch(View v, MotionEvent event) {
        // Every event goes to the gesture detector first; returning true consumes the whole
        // sequence, so the detector and the finger-up check keep receiving events after
        // ACTION_DOWN.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a long press started speech, so only then is it stopped on finger-up.
            if (longPressed && speechController != null) {
                speechController.stopSpeech();
            }
            longPressed = false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate; the no-house dialog builder holds the context it
        // was built with, so it is dropped here too.
        unregisterReceiver(messageReceiver);
        NoHouseDialogManager.dismissDialog();
        if (speechController != null) {
            speechController.dismissPopup();
        }
        super.onDestroy();
    }

    @Subscribe(sticky = true)
    public void registerHomeDialogEvent(EmptyResult holder) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This extra is the value onNewIntent matches to check home and show the notification
        // dialog.
        intent.putExtra("extra_name_notification", "notification_dialog");
        startActivity(intent);
        EventBus.getDefault().removeStickyEvent(holder);
    }

    @Subscribe(sticky = true)
    public void registerEnvironmentOptimizeEvent(CodeHolder result) {
        // Opens the screen EnvironmentHelper picks for the event's code, then removes the sticky
        // event so it is acted on once.
        EnvironmentHelper.INSTANCE.navigateTo(this, result.getCode());
        EventBus.getDefault().removeStickyEvent(result);
    }

    public static class EmptyHolder {
    }

}
