/*
 * Drives the people screen's three role blocks. bind pairs each block binding with one
 * RolePeopleInfo by index (roles 0, 1 and 2), gives each block its own PeopleAdapter and keeps its
 * list view, then starts a load. loadPeoples fetches everyone and splits them by role into the
 * three infos, and toggleExpand flips one block between folded and expanded. Both end in
 * refreshLists, because the adapters read each info's shown people on every call and must be told
 * when those change.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityPeoplesBinding;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.util.icon.UserRoleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员列表 view model: the people of the current house, one block a role (super admin, admin,
 * user), each block folded to its first person until expanded.
 */
public class PeopleListViewModel extends BaseViewModel {

    /**
     * Order matters: index i is both the role value and the block that bind attaches to it.
     */
    private final RolePeopleInfo[] roles = {new RolePeopleInfo(0), new RolePeopleInfo(1), new RolePeopleInfo(2)};
    private final List<RecyclerView> lists = new ArrayList<>();

    public PeopleListViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bind(ActivityPeoplesBinding binding) {
        // Same order as roles, so the first block shows role 0, the second role 1 and the third
        // role 2.
        ViewRolePeoplesBinding[] blocks = {binding.roleFirst, binding.roleSecond, binding.roleThird};
        for (int i = 0; i < blocks.length; i++) {
            blocks[i].setInfo(roles[i]);
            blocks[i].setListener(this);
            RecyclerView list = blocks[i].recyclerView;
            list.setLayoutManager(new LinearLayoutManager(mActivity));
            list.setAdapter(new PeopleAdapter(roles[i]));
            lists.add(list);
        }
        loadPeoples();
    }

    public void loadPeoples() {
        DataRepository.getInstance().getPeoples()
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<List<PeopleModel>>(mActivity) {
                    @Override
                    protected void onSuccess(List<PeopleModel> response) {
                        super.onSuccess(response);
                        // Each role gets a new list holding only its people. A person with a role
                        // outside 0 to 2 shows in no block, and a null response empties all three.
                        for (RolePeopleInfo info : roles) {
                            List<PeopleModel> ofRole = new ArrayList<>();
                            if (response != null) {
                                for (PeopleModel people : response) {
                                    if (people.getRole() == info.getRole()) {
                                        ofRole.add(people);
                                    }
                                }
                            }
                            info.setPeoples(ofRole);
                        }
                        refreshLists();
                    }
                });
    }

    /** Expands or folds the block of the given role. */
    public void toggleExpand(int role) {
        for (RolePeopleInfo info : roles) {
            if (info.getRole() == role) {
                // An unknown role matches no block and changes nothing, though the lists are still
                // refreshed.
                info.setEnabled(!info.isEnabled());
            }
        }
        refreshLists();
    }

    private void refreshLists() {
        for (RecyclerView list : lists) {
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /** One row a person: name (or cellphone) and state. */
    private static class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RolePeopleInfo info;

        PeopleAdapter(RolePeopleInfo info) {
            this.info = info;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Padding is in pixels, since setPadding takes pixels.
            view.setPadding(40, 30, 40, 30);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reads the shown people, so a folded block binds only position 0.
            PeopleModel people = info.getShownPeoples().get(position);
            // Falls back to the cellphone when the name is null or empty; the row is that text,
            // two spaces, then the state name from UserRoleUtil.
            String name = people.getName() == null || people.getName().isEmpty() ? people.getCellphone() : people.getName();
            ((TextView) holder.itemView).setText(name + "  " + UserRoleUtil.getStatusName(people.getState()));
        }

        @Override
        public int getItemCount() {
            // A folded block counts at most one row; an expanded one counts everyone.
            return info.getShownPeoples().size();
        }
    }
}
