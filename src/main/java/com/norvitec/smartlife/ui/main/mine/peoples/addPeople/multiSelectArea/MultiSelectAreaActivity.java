/*
 * Shows every area returned by getSubareasForUser as a checkable row, and checks the rows whose id
 * appears in the passed-in list once the fetch returns. The areas field and the adapter's names
 * share one index, so row i is always areas.get(i). confirm walks that index to collect the
 * checked areas, posts them on RxBus, and then finishes.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.AreaUpdateEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses several areas of the house: the areas given are checked at the start; confirming posts
 * an AreaUpdateEvent with the areas checked and closes the screen.
 */
public class MultiSelectAreaActivity extends BaseActivity {

    private static final String KEY_SELECTED = "selected_areas";
    private static final String KEY_TYPE = "select_type";

    /**
     * Filled only in onSuccess and in the same order as the rows, so a row position indexes
     * straight into it.
     */
    private final List<SubareaBean> areas = new ArrayList<>();
    private ListView listView;

    public static void start(Activity activity, List<SubareaBean> selected, int type) {
        Intent intent = new Intent(activity, MultiSelectAreaActivity.class);
        // A null list becomes an empty one, and the copy is an ArrayList so it can go through
        // putExtra as a Serializable.
        intent.putExtra(KEY_SELECTED, selected == null ? new ArrayList<SubareaBean>() : new ArrayList<>(selected));
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // the menu's 确定 shows on the toolbar over the list
        setContentUnderToolbar(listView);
        setTitle("选择区域");
        // Only the ids of the passed areas are kept, and they are matched against the fetched
        // areas by id. A passed area that is absent from the fetch is therefore dropped and never
        // posted back.
        Serializable extra = getIntent().getSerializableExtra(KEY_SELECTED);
        List<String> selectedIds = new ArrayList<>();
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                selectedIds.add(((SubareaBean) o).getId());
            }
        }
        dataManager.getSubareasForUser()
                .compose(bindLifecycle())
                .subscribe(new ApiObserver<List<SubareaBean>>(this) {
                    @Override
                    protected void onSuccess(List<SubareaBean> data) {
                        super.onSuccess(data);
                        // Clearing first and guarding against null data keep areas and names the
                        // same length; with null data both stay empty and confirm posts an empty
                        // list.
                        areas.clear();
                        List<String> names = new ArrayList<>();
                        if (data != null) {
                            areas.addAll(data);
                            for (SubareaBean area : data) {
                                names.add(area.getName());
                            }
                        }
                        listView.setAdapter(new ArrayAdapter<>(MultiSelectAreaActivity.this,
                                android.R.layout.simple_list_item_multiple_choice, names));
                        // The checks are applied after setAdapter so that they refer to the new
                        // adapter's positions.
                        for (int i = 0; i < areas.size(); i++) {
                            listView.setItemChecked(i, selectedIds.contains(areas.get(i).getId()));
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id 1 is the one onOptionsItemSelected tests; the two must stay equal.
        menu.add(Menu.NONE, 1, Menu.NONE, "确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            confirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Posts the areas checked and closes the screen. */
    public void confirm() {
        // No adapter means the fetch has not succeeded yet, so the screen closes without posting
        // and the caller keeps its current areas.
        if (listView.getAdapter() == null) {
            finish();
            return;
        }
        List<SubareaBean> chosen = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            if (listView.isItemChecked(i)) {
                chosen.add(areas.get(i));
            }
        }
        RxBus.getInstance().post(new AreaUpdateEvent(chosen));
        finish();
    }
}
