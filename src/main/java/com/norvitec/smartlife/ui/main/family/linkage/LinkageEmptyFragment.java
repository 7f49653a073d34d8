package com.norvitec.smartlife.ui.main.family.linkage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag;
import com.norvitec.smartlife.ui.main.family.linkage.event.AddNewLinkageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Placeholder shown when there are no linkages; tapping it posts an AddNewLinkageEvent for
 * whoever handles adding a linkage.
 */
public class LinkageEmptyFragment extends Fragment {

    @BindView(R.id.placeholder_linkage)
    PlaceholderView mPlaceholderView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage_empty,container,false);
        ButterKnife.bind(this,view);
        // The listener is set only after ButterKnife.bind has filled mPlaceholderView.
        mPlaceholderView.setOnClickListener(this::onPlaceholderClick);
        return view;
    }

    private void onPlaceholderClick(){
        goAddLinkage();
    }

    // The annotation's aspect runs this only when its check on the given code passes
    @ClickEventTag("CONDITION_PROFILE_EDIT_PLACE_HOLDER_ADD")
    private void goAddLinkage(){
        EventBus.getDefault().post(new AddNewLinkageEvent());
    }
}
