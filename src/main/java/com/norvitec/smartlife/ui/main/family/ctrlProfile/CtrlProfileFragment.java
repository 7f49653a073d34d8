/*
 * Shows a list of control profiles in a plain RecyclerView and opens the profile editor for a
 * tapped row. The hosting screen pushes each page's profiles through setProfiles, which refills
 * the one list the adapter was built over, so the adapter sees the latest contents without being
 * recreated. Tap events reach every registered page through the event bus. Only the resumed page
 * acts on them, so one tap launches one editor.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.adapter.CtrlProfileAdapter;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileSelectedEvent;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One page of the control profile screen: the profiles of one area, or of the whole house (then
 * each row shows its area). A row's button runs the profile (ProfileExecuteEvent); a tap on the row
 * opens it in the profile editor (ProfileSelectedEvent).
 */
public class CtrlProfileFragment extends BaseFragment {

    /**
     * Argument key for whether the rows show their area.
     */
    private static final String KEY_SHOW_SUBAREA = "show_subarea";

    /**
     * Shared by reference with the adapter and only ever cleared and refilled, never replaced, so
     * the adapter keeps pointing at the current data.
     */
    private final List<CtrlProfilesResponse> profiles = new ArrayList<>();
    private CtrlProfileAdapter adapter;

    /**
     * Stores the flag in the arguments so it is still there when the system recreates the
     * fragment.
     */
    public static CtrlProfileFragment newInstance(boolean showSubarea) {
        CtrlProfileFragment fragment = new CtrlProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_SUBAREA, showSubarea);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // With no arguments the area stays hidden.
        boolean showSubarea = getArguments() != null && getArguments().getBoolean(KEY_SHOW_SUBAREA);
        adapter = new CtrlProfileAdapter(inflater.getContext(), profiles, showSubarea, true);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * May run before onCreateView: the list is filled and the adapter starts from it once created.
     * A null list just empties the page.
     */
    public void setProfiles(List<CtrlProfilesResponse> list) {
        profiles.clear();
        if (list != null) {
            profiles.addAll(list);
        }
        // The adapter is null until the view exists, and then there is nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A row tapped: the page in front (the others are not resumed) opens its profile in the editor. */
    @Subscribe
    public void onProfileSelected(ProfileSelectedEvent event) {
        if (isResumed()) {
            Bundle bundle = new Bundle();
            // The editor receives only the profile id, under the key "profileId".
            bundle.putString("profileId", event.profile.getId());
            launchActivity(ProfileEditActivity.class, bundle);
        }
    }

    /**
     * Returns the live list, not a copy; changing it without notifying the adapter leaves the rows
     * stale.
     */
    public List<CtrlProfilesResponse> getProfiles() {
        return profiles;
    }
}
