/*
 * Provides the base activity that every screen extends. Lifecycle events are pushed into a
 * BehaviorSubject, so Rx chains composed with its transformers are disposed when the screen ends.
 * Every setContentView also runs ButterKnife and finds the toolbar, the title, the right-hand text
 * and the back views by resource name, then wires them. A counted loading dialog balances
 * showLoading against hideLoading. Two lifecycle observers are attached at construction: one
 * registers EventBus, and the other applies the title-bar hooks on start and reports the Wi-Fi
 * state on resume.
 */
package com.norvitec.smartlife.ui.base;

import com.norvitec.smartlife.data.DataRepository;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norvitec.common.widget.loading.LoadingDialog;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.popup.NotificationHolder;
import com.norvitec.smartlife.widget.popup.NotificationPopup;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Root of every screen: lifecycle-bound Rx transformers, the loading indicator, toasts, the toolbar
 * (a Toolbar found in the content view becomes the action bar; its back arrow finishes the screen)
 * and the navigation helpers the screens call.
 */
public class BaseActivity extends AppCompatActivity implements LoadingDialog, LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so bindToLifecycle knows the
     * screen's current stage even when a chain is composed late.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /** The data layer; the screens reach it under these names. */
    protected DataRepository mDataManager = DataRepository.getInstance();
    /**
     * Each of these aliases holds the same DataRepository instance. Field initializers run in
     * declaration order, so each alias copies mDataManager only after it has been set.
     */
    protected DataRepository dataManager = mDataManager;
    protected DataRepository mApi = mDataManager;


    protected Toolbar mToolbar;
    protected TextView mTitleTv;
    protected TextView mTitleRightTv;
    private Dialog loadingDialog;
    private Menu menu;
    /**
     * Counts the showLoading calls not yet matched by hideLoading; the dialog closes only when the
     * count returns to 0.
     */
    private int loadingCount;

    // ---- lifecycle ----

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is chosen from the latest event: create ends at destroy, start at stop,
        // resume at pause, pause at stop and stop at destroy. For example, a request subscribed in
        // onResume is disposed in onPause.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /** Runs the upstream on the io scheduler, delivers on the main thread and ends with the screen. */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // The order matters. subscribeOn puts the upstream work on the io pool, observeOn moves
        // results to the main thread for the views, and the lifecycle bind comes last so that it
        // disposes the whole chain at the matching end event.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle());
    }

    /**
     * This method and the aliases after it return the same transformer, so screens that use any of
     * these names behave alike.
     */
    public <T> ObservableTransformer<T, T> bindLifecycle() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> observableTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> composeTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> transformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> schedulerTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> ioToMain() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> getTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> applyTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> lifecycleTransformer() { return applySchedulers(); }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the way up, each event is emitted after super, once the platform step has run.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // On the way down, each event is emitted before super, so chains bound to pause, stop or
        // destroy are disposed while the screen is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // A dialog that is still showing when its activity is destroyed leaks its window, so it is
        // closed here whatever loadingCount says.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    // ---- content and toolbar ----

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onContentChanged2();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentChanged2();
    }

    /**
     * Sets a content view built in code under a Toolbar, which becomes the action bar (the theme has none), so the
     * screen's options menu shows there.
     */
    protected void setContentUnderToolbar(View content) {
        // The page stacks the Toolbar above the content, which fills the rest. setContentView then
        // runs the wiring, which finds this Toolbar and makes it the action bar.
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new Toolbar(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(page);
    }

    private void onContentChanged2() {
        ButterKnife.bind(this);
        View content = findViewById(android.R.id.content);
        // mToolbar is null when the content has no Toolbar, and the action-bar set-up below is
        // then skipped.
        mToolbar = findToolbar(content);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                // The action-bar title is turned off because the title text view, when it is
                // found, shows the title instead.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            // Arrow clicks go through onBackPressed, so isBackStackEnabled still decides what back
            // does.
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        // Views are looked up by resource name, so a layout without the id leaves the field null.
        // tv_toolbar_title is tried only when tv_title is absent or is not a TextView.
        mTitleTv = findById("tv_title", TextView.class);
        if (mTitleTv == null) {
            mTitleTv = findById("tv_toolbar_title", TextView.class);
        }
        mTitleRightTv = findById("tv_right", TextView.class);
        // An iv_back view of any type also routes its clicks to onBackPressed.
        View back = findViewById(getResources().getIdentifier("iv_back", "id", getPackageName()));
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        // The title view is seeded with the activity title here; later setTitle calls reach it
        // through onTitleChanged.
        if (mTitleTv != null && getTitle() != null) {
            mTitleTv.setText(getTitle());
        }
    }

    /**
     * Resolves the id by name at run time. A result of 0 means the name is unknown, and a view of
     * the wrong type is returned as null instead of causing a cast failure.
     */
    private <V extends View> V findById(String name, Class<V> type) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        View v = id == 0 ? null : findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /**
     * Recursive pre-order search: a view is tested before its children, the children are searched
     * in index order, and the first match is returned. A view that is not a group and is not a
     * Toolbar ends its branch with null.
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /** The menu icon of the toolbar (id iv_menu), shown when asked for. */
    public ImageView getMenuImageView() {
        // Each call looks the view up again and makes it visible, so merely asking for the icon
        // shows it.
        ImageView menu = findById("iv_menu", ImageView.class);
        if (menu != null) {
            menu.setVisibility(View.VISIBLE);
        }
        return menu;
    }

    /** The empty-state view of the screen (id empty_view or placeholder), if the layout has one. */
    public View getEmptyView() {
        View v = findById("empty_view", View.class);
        // When both ids exist, empty_view takes precedence.
        return v != null ? v : findById("placeholder", View.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /** The options menu once created (the permission checks hide its items), else null. */
    public Menu getMenu() {
        return menu;
    }

    // ---- loading and messages ----

    @Override
    public void showLoading() {
        // The call is ignored while the screen is finishing, and the count is left unchanged.
        if (isFinishing()) {
            return;
        }
        loadingCount++;
        if (loadingDialog == null) {
            // The dialog is built once and reused. It cannot be cancelled, so back does not close
            // it while work runs.
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        // Nested calls only raise the count; the dialog is shown once.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The count is clamped at 0, so an unmatched hideLoading cannot drive it negative. For
        // example, show, show, hide leaves 1 and the dialog stays open; the next hide reaches 0
        // and closes it.
        loadingCount = Math.max(0, loadingCount - 1);
        if (loadingCount == 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        // Forgets all pending showLoading calls: with the count at 0, hideLoading clamps 0 - 1
        // back to 0 and closes the dialog.
        loadingCount = 0;
        hideLoading();
    }

    public void showToast(String message) {
        // A null message is turned into an empty string before it reaches ToastUtils.
        ToastUtils.showToast(message == null ? "" : message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    // ---- navigation ----

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode) {
        launchActivityForResult(cls, requestCode, null);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * The helpers below are aliases: those taking a bundle go to launchActivity, and those taking
     * a requestCode go to launchActivityForResult.
     */
    public void openActivity(Class<?> cls) { launchActivity(cls, null); }

    public void openActivity(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void launchActivityWithBundle(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void startPage(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void startPage(Class<?> cls, int requestCode) { launchActivityForResult(cls, requestCode, null); }

    public void startPageWithBundle(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void openPageWithBundle(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void navigateTo(Class<?> cls) { launchActivity(cls, null); }

    public void navigateTo(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    public void launchForResult(Class<?> cls, int requestCode) { launchActivityForResult(cls, requestCode, null); }

    public void addFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets the commit go through after the state has been saved
        // instead of throwing; the change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void loadFragment(int containerId, Fragment fragment) {
        // This behaves like replaceFragment, so whatever the container held is removed first.
        replaceFragment(containerId, fragment);
    }

    /** The data layer under the name some screens use. */
    protected DataRepository dataSource = mDataManager;

    /** The toolbar's right-hand text (id tv_right), if the layout has one. */
    public TextView getRightTextView() {
        return mTitleRightTv;
    }

    /**
     * Shows {@code to} in the container, hiding {@code from}; a fragment is added once and shown
     * again later. Returns the fragment now shown.
     */
    public Fragment switchFragment(Fragment from, int containerId, Fragment to) {
        // A null target, or the fragment already shown, changes nothing and returns from.
        if (to == null || to == from) {
            return from;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        // A fragment that is already added is only shown, keeping its state, and a new one is
        // added to the container. Hidden fragments stay added, so switching back to one does not
        // recreate it.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
        return to;
    }

    /** Whether the screen uses the shared toolbar and status-bar set-up; most screens do. */
    protected boolean isDefaultFeatureEnabled() {
        return true;
    }

    // ---- EventBus: a screen with @Subscribe methods receives events while it exists ----
    {
        // An instance initializer runs during construction, so each screen attaches this observer
        // before onCreate. EventBusRegistration is given the screen and a condition that always
        // returns true.
        getLifecycle().addObserver(new EventBusRegistration(this, () -> true));
    }

    private NotificationPopup notificationPopup;

    /** A pushed alarm (PushMessageHandler) shows in the notification popup of the screen in front. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotification(NotificationHolder holder) {
        // Returns unless the screen is at least resumed, so a screen that sits behind another does
        // not show the popup.
        if (!getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            return;
        }
        if (notificationPopup == null) {
            notificationPopup = new NotificationPopup(this);
        }
        notificationPopup.showNotification(holder.getMessage());
    }

    /**
     * Whether back goes to handleBack (a screen's own fragment stack) instead of closing the screen.
     */
    public boolean isBackStackEnabled() {
        return false;
    }

    public void handleBack() {
        // By default the screen closes in the usual way. Calling super directly means this never
        // re-enters this class's onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isBackStackEnabled()) {
            handleBack();
        } else {
            super.onBackPressed();
        }
    }

    // ---- screen hooks: the title bar, its back button, the Wi-Fi the phone is on ----
    {
        // This observer fires on every start and every resume, so the hooks run each time the
        // screen returns to the foreground, not only the first time.
        getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                applyTitleBarHooks();
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                dispatchWifiState();
            }
        });
    }

    /** Whether the screen's title bar (its toolbar) is shown. */
    protected boolean isTitleBarShown() {
        return true;
    }

    /** Whether the title bar shows its back button. */
    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Told the Wi-Fi state (WifiManager.WIFI_STATE_*, 3 = enabled) and the SSID the phone is on
     * (empty when none) each time the screen comes to the front.
     */
    protected void onWifiChanged(int wifiStatus, String curWifiSSID) {
    }

    private void applyTitleBarHooks() {
        // The hook only hides the toolbar; a later start does not show it again.
        if (mToolbar != null && !isTitleBarShown()) {
            mToolbar.setVisibility(View.GONE);
        }
        if (!shouldShowBackButton()) {
            // Both kinds of back control are removed: the iv_back view and the toolbar's
            // navigation icon.
            View back = findViewById(getResources().getIdentifier("iv_back", "id", getPackageName()));
            if (back != null) {
                back.setVisibility(View.GONE);
            }
            if (mToolbar != null) {
                mToolbar.setNavigationIcon(null);
            }
        }
    }

    private void dispatchWifiState() {
        // The manager is taken from the application context; if there is none, the screen gets no
        // callback.
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        int state = wifi.getWifiState();
        String ssid = "";
        android.net.wifi.WifiInfo info = wifi.getConnectionInfo();
        // The platform reports no network as "<unknown ssid>" and wraps real names in double
        // quotes. Both cases are normalised here: "Home" becomes Home, and the unknown marker
        // leaves the SSID empty.
        if (info != null && info.getSSID() != null && !"<unknown ssid>".equals(info.getSSID())) {
            ssid = info.getSSID().replace("\"", "");
        }
        onWifiChanged(state, ssid);
    }
}
