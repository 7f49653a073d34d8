/*
 * Gives every fragment a lifecycle event stream for the RxLifecycle transformers, sends loading
 * and toast calls to the hosting BaseActivity, and wraps activity starts and fragment
 * transactions. Each lifecycle callback pushes its FragmentEvent into one BehaviorSubject.
 * applySchedulers and its aliases compose bindToLifecycle, so a stream ends at the event paired
 * with the stage in which it was subscribed. ButterKnife binding is made in onViewCreated and
 * released in onDestroyView. An instance initializer attaches EventBusRegistration to the
 * fragment's own lifecycle.
 */
package com.norvitec.smartlife.ui.base;

import com.norvitec.smartlife.data.DataRepository;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvitec.common.widget.loading.LoadingDialog;
import com.norvitec.smartlife.util.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Root of every fragment: lifecycle-bound Rx transformers, loading and toasts through the hosting
 * BaseActivity, and the navigation helpers the fragments call.
 */
public class BaseFragment extends Fragment implements LoadingDialog, LifecycleProvider<FragmentEvent> {

    /**
     * BehaviorSubject replays its latest event to each new subscriber, so a transformer built at
     * any point knows the current stage. The first event pushed into it is ATTACH.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /** The data layer; the fragments reach it under these names. */
    protected DataRepository mDataManager = DataRepository.getInstance();
    /**
     * These names and dataService all point to the one DataRepository instance read into
     * mDataManager when the fields initialise.
     */
    protected DataRepository dataManager = mDataManager;
    protected DataRepository mApi = mDataManager;

    /**
     * Set in onAttach only when the host is a BaseActivity. With any other host it stays null and
     * showLoading and hideLoading do nothing.
     */
    protected BaseActivity mActivity;
    private Unbinder unbinder;

    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() lets callers observe the events without being able to cast the stream back to the
        // subject and push events of their own.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Completes the stream when the given event is next emitted; for example,
        // bindUntilEvent(DESTROY_VIEW) ends a subscription when onDestroyView runs.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event paired with the latest one. A stream subscribed after
        // CREATE_VIEW ends at DESTROY_VIEW, after START at STOP, and after RESUME at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /** Runs the upstream on the io scheduler, delivers on the main thread and ends with the view. */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // The upstream is subscribed on the io pool and emissions are moved to the main thread.
        // The lifecycle binding is then composed, so its end event is chosen from the fragment's
        // stage at subscription.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle());
    }

    /**
     * bindLifecycle, observableTransformer and existFragment return exactly the applySchedulers
     * transformer under other names.
     */
    public <T> ObservableTransformer<T, T> bindLifecycle() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> observableTransformer() { return applySchedulers(); }

    public <T> ObservableTransformer<T, T> existFragment() { return applySchedulers(); }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The instanceof check keeps a host of another activity type from causing a
        // ClassCastException.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
        // Creation-side events are pushed after super, so subscribers see each stage only once the
        // framework has entered it.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated view fields to the inflated view. onViewCreated runs only when
        // onCreateView returned a view, so unbinder can stay null.
        unbinder = ButterKnife.bind(this, view);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Teardown events are pushed before super, so streams bound to PAUSE, STOP, DESTROY_VIEW
        // and the later events end while the fragment is still intact.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // DESTROY_VIEW goes out before unbinding, so streams that touch bound views end before
        // those fields are cleared.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Null when no view was bound. Nulling it after unbind keeps a repeated onDestroyView from
        // unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    // ---- loading and messages ----

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    public void showToast(String message) {
        // A null message becomes an empty string before it reaches ToastUtils.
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
        Activity host = getActivity();
        // getActivity() is null while the fragment is not attached, and the call then returns
        // without starting anything.
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode) {
        launchActivityForResult(cls, requestCode, null);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Activity host = getActivity();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the fragment, so this fragment's onActivityResult receives the result
        // for requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void openActivity(Class<?> cls) { launchActivity(cls, null); }

    public void openActivity(Class<?> cls, Bundle bundle) { launchActivity(cls, bundle); }

    /** Replaces this fragment, in its container, by {@code fragment}; optionally on the back stack. */
    public void navigateTo(Fragment fragment, boolean addToBackStack) {
        // getId() is the container this fragment sits in. The new fragment therefore takes this
        // one's place in the parent manager, and this fragment is removed.
        androidx.fragment.app.FragmentTransaction t = getParentFragmentManager().beginTransaction()
                .replace(getId(), fragment);
        if (addToBackStack) {
            // With a back-stack entry, Back undoes the replace and restores this fragment. Without
            // one, the replace is final.
            t.addToBackStack(null);
        }
        // commitAllowingStateLoss does not throw after the host has saved its state, but such a
        // transaction can be missing after a restore.
        t.commitAllowingStateLoss();
    }

    public void navigateTo(Fragment fragment) { navigateTo(fragment, false); }

    /**
     * Despite its name, this replaces this fragment through navigateTo; it does not add alongside
     * it.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) { navigateTo(fragment, addToBackStack); }

    public void addFragment(Fragment fragment) { navigateTo(fragment, false); }

    public void replaceFragment(int containerId, Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void addChildFragment(int containerId, Fragment fragment) {
        // Child transactions belong to this fragment's own manager, so those children go away with
        // this fragment.
        getChildFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void replaceChildFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** The data layer under the name some fragments use. */
    protected DataRepository dataService = mDataManager;

    /** Whether the fragment defers its loading until shown; plain fragments do not. */
    public boolean isLazyEnabled() {
        // Plain fragments return false from this hook and the ones below; subclasses override
        // them.
        return false;
    }

    /** Adds {@code fragment} as a child of this fragment, into the container of the given id. */
    public void addFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    /** Whether the fragment shows its own toolbar; plain fragments do not. */
    protected boolean shouldShowToolbar() {
        return false;
    }

    /** Whether the fragment's toolbar is drawn under the status bar; plain fragments do not. */
    protected boolean usesImmersiveToolbar() {
        return false;
    }

    /** Whether the fragment keeps its view between showings; plain fragments do not. */
    protected boolean isCacheable() {
        return false;
    }

    // ---- EventBus: a fragment with @Subscribe methods receives events while it exists ----
    {
        // Runs after Fragment's constructor has created its lifecycle, so every fragment has the
        // observer before any callback. this::useEventBus is a bound reference, so a subclass
        // override decides the answer at ON_CREATE.
        getLifecycle().addObserver(new EventBusRegistration(this, this::useEventBus));
    }

    /**
     * Whether this fragment's @Subscribe methods are registered on the default EventBus.
     */
    protected boolean useEventBus() {
        // Returning true is harmless for a fragment without @Subscribe methods, because
        // EventBusRegistration swallows the exception that register throws for such a class.
        return true;
    }

    /** Whether the fragment's list can be pulled to refresh. */
    protected boolean isSwipeEnabled() {
        return false;
    }
}
