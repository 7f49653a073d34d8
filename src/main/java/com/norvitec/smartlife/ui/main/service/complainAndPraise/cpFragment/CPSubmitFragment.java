/*
 * Builds the complaint or praise form, taking its type from the arguments that build sets, with a
 * CPSubmitViewModel driving the form. Each ImageSelectedEvent on RxBus feeds its picture to the
 * form's image selector until the fragment's lifecycle ends the subscription.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentComplainAndPraiseSubmitBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.model.ImageSelectedEvent;

/**
 * The form of a complaint or a praise; picked pictures come back through ImageSelectedEvent.
 */
public class CPSubmitFragment extends BaseVMFragment {

    private static final String KEY_TYPE = "BUNDLE_KEY_TYPE";

    public static CPSubmitFragment build(String type) {
        CPSubmitFragment fragment = new CPSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no arguments or no type key the form is a praise form; "complaint" gives the
        // complaint texts.
        String type = getArguments() == null ? "praise" : getArguments().getString(KEY_TYPE, "praise");
        CPSubmitViewModel viewModel = new CPSubmitViewModel(this, type);
        FragmentComplainAndPraiseSubmitBinding binding = (FragmentComplainAndPraiseSubmitBinding)
                inflateBinding(inflater, container, R.layout.fragment_complain_and_praise_submit, viewModel);
        // The selector is handed over before any submit, so the view model can check uploads and
        // collect picture URLs.
        viewModel.bind(binding.imageSelector);
        // Every ImageSelectedEvent posted while this view lives reaches this selector, whoever
        // posted it.
        RxBus.getInstance().toObservable(ImageSelectedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> binding.imageSelector.onActivityResultData(event.getBean()));
        return binding.getRoot();
    }
}
