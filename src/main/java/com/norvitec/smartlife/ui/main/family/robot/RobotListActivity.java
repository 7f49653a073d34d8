/*
 * Shows the house's robots in a RecyclerView backed by RobotListViewModel. The view model owns the
 * robots list; the inner adapter reads it directly and binds each row to its robot and to the view
 * model, which handles clicks. Each onResume reloads the list, and the view model's onLoaded
 * callback, set to notifyDataSetChanged, refreshes the rows once the data arrives. The add menu
 * item opens a dialog that chooses between two add flows.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityRobotListBinding;
import com.norvitec.smartlife.databinding.ItemRobotListRecyclerViewBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixActivity;

/**
 * The robot list of the family tab: the house's speakers, with adding a Qualerix speaker (power
 * on, find, bind, network) or an AI speaker by scanning its code.
 */
public class RobotListActivity extends BaseCActivity {

    private ActivityRobotListBinding binding;
    private RobotListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_robot_list);
        setTitle("机器人");
        // Created before the adapter, because the adapter reads viewModel.robots for its count and
        // its rows.
        viewModel = new RobotListViewModel(this);
        binding.setViewModel(viewModel);
        RobotAdapter adapter = new RobotAdapter();
        binding.robotListView.setLayoutManager(new LinearLayoutManager(this));
        binding.robotListView.setAdapter(adapter);
        // The callback runs on the main thread right after robots has been replaced, so the
        // adapter's count matches the list it redraws.
        viewModel.setOnLoaded(adapter::notifyDataSetChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows robots added in a flow launched from this screen.
        viewModel.load();
    }

    /**
     * Asks which kind of speaker to add and opens its add flow.
     */
    public void addRobot() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"Qualerix 音箱", "AI 音箱 (扫码)"}, (dialog, which) -> {
                    // which is the index of the tapped label: 0 opens the first flow, and any
                    // other index opens the scan flow.
                    if (which == 0) {
                        launchActivity(QualerixActivity.class);
                    } else {
                        launchActivity(ScanAddAiSpekerActivity.class);
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Item id 1 links this entry to onOptionsItemSelected.
        menu.add(0, 1, 0, "添加").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        if (item.getItemId() == 1) {
            addRobot();
            return true;
        }
        // Any other item id goes to the base handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps no list of its own and always mirrors viewModel.robots.
     */
    private class RobotAdapter extends RecyclerView.Adapter<RobotAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemRobotListRecyclerViewBinding item;

            Holder(ItemRobotListRecyclerViewBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_robot_list_recycler_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.setRobot(viewModel.robots.get(position));
            holder.item.setHandler(viewModel);
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous robot.
            holder.item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return viewModel.robots.size();
        }
    }
}
