/*
 * Reads the request type from the "type" extra, titles the screen with its label, and builds a
 * HouseKeeperReqPresenter for that type. It binds the layout to the presenter and then hands the
 * presenter the layout's image selector. Every activity result is forwarded to the presenter,
 * which tells sub type picks apart from image picks.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperReqBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;

/**
 * 报修/求助: a new house-keeper request of the type given under "type".
 */
public class HouseKeeperReqActivity extends BaseVMActivity {

    private HouseKeeperReqPresenter presenter;

    /**
     * The way in that puts the "type" extra, on which onCreate relies for the title and the
     * presenter.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, HouseKeeperReqActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        // A missing or unknown type has no label, and string concatenation with null then makes
        // the title read 我要null.
        setTitle("我要" + HouseKeeperConstants.TYPE_NAMES.get(type));
        presenter = new HouseKeeperReqPresenter(this, type);
        ActivityHouseKeeperReqBinding binding = (ActivityHouseKeeperReqBinding) bindContentView(R.layout.activity_house_keeper_req, presenter);
        presenter.bind(binding.imageSelector);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
