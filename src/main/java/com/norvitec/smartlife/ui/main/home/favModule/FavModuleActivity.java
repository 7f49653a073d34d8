/*
 * Screen for choosing exactly three favourite service modules. onCreate builds the list of
 * services to offer, either a whole catalog list picked by room type or one mapped from stored
 * module keys. It passes that list, with the stored favourite keys, to FavModuleAdapter, which
 * edits the key list in place as rows are tapped. The Done title button hands the adapter's list
 * to saveModules. saveModules either shows the three-only dialog or sends the keys to the server,
 * then posts an EmptyToken on RxBus and closes.
 */
package com.norvitec.smartlife.ui.main.home.favModule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.EmptyToken;
import com.norvitec.smartlife.data.model.request.FavModulesRequest;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.service.ServiceCatalog;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class FavModuleActivity extends BaseCActivity {
    @BindView(R.id.rv_fav_module)
    RecyclerView mFavModuleRv;
    private FavModuleAdapter adapter;
    /**
     * Built once in onCreate and shown again each time a save is refused for not having three
     * modules.
     */
    private UniversalDialog.Builder limitDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_module);
        // Stored favourite keys. The adapter receives and edits this same list.
        List<String> selectedModules = AppPrefs.getFavModuleList();
        limitDialog = subscribeHouseChanges();
        mTitleRightTv.setText("完成");
        mTitleRightTv.setOnClickListener(this::onCompleteClick);
        //获取原显示的模块
        List<String> keyShowModules = AppPrefs.getKeyShowModules();
        List<ServiceBean> favServiceList;
        // With no stored keys, the whole catalog list for the room type is offered: a non-zero
        // room type uses familyServiceOrder, and zero uses allServiceList.
        if (CollectionUtils2.isEmpty(keyShowModules)) {
            favServiceList = AppPrefs.getRoomType() != 0 ? ServiceCatalog.familyServiceOrder : ServiceCatalog.allServiceList;
        } else {
            favServiceList = new ArrayList<>();
            // Keys are mapped in stored order, and unknown keys are skipped. A non-zero room type
            // recognises only the first eight keys. For stored keys [arm, butler, robot] it yields
            // [arm, robot], while room type 0 also maps the five community keys and yields [arm,
            // butler, robot].
            if (AppPrefs.getRoomType() != 0) {
                for (String str : keyShowModules) {
                    switch (str) {
                        case "environment_center":
                            favServiceList.add(ServiceCatalog.environmentCenter);
                            break;
                        case "multi_control":
                            favServiceList.add(ServiceCatalog.multiControl);
                            break;
                        case "energy_manage":
                            favServiceList.add(ServiceCatalog.energyManage);
                            break;
                        case "monitor_center":
                            favServiceList.add(ServiceCatalog.monitorCenter);
                            break;
                        case "remoter_center":
                            favServiceList.add(ServiceCatalog.remoteCenter);
                            break;
                        case "open_the_door":
                            favServiceList.add(ServiceCatalog.openDoor);
                            break;
                        case "arm":
                            favServiceList.add(ServiceCatalog.arm);
                            break;
                        case "robot":
                            favServiceList.add(ServiceCatalog.robot);
                            break;
                    }
                }
            } else {
                for (String str : keyShowModules) {
                    switch (str) {
                        case "environment_center":
                            favServiceList.add(ServiceCatalog.environmentCenter);
                            break;
                        case "multi_control":
                            favServiceList.add(ServiceCatalog.multiControl);
                            break;
                        case "energy_manage":
                            favServiceList.add(ServiceCatalog.energyManage);
                            break;
                        case "monitor_center":
                            favServiceList.add(ServiceCatalog.monitorCenter);
                            break;
                        case "remoter_center":
                            favServiceList.add(ServiceCatalog.remoteCenter);
                            break;
                        case "open_the_door":
                            favServiceList.add(ServiceCatalog.openDoor);
                            break;
                        case "arm":
                            favServiceList.add(ServiceCatalog.arm);
                            break;
                        case "robot":
                            favServiceList.add(ServiceCatalog.robot);
                            break;
                        case "community_notice":
                            favServiceList.add(ServiceCatalog.communityNotice);
                            break;
                        case "visitor_invitation":
                            favServiceList.add(ServiceCatalog.visitorInvitation);
                            break;
                        case "complaint_praise":
                            favServiceList.add(ServiceCatalog.complaintPraise);
                            break;
                        case "butler":
                            favServiceList.add(ServiceCatalog.butler);
                            break;
                        case "intelligent_traffic":
                            favServiceList.add(ServiceCatalog.intelligentTraffic);
                            break;
                    }
                }
            }
        }
        // The adapter keeps selectedModules and changes it directly as rows are toggled.
        adapter = new FavModuleAdapter(this, favServiceList, selectedModules);
        mFavModuleRv.setAdapter(adapter);
    }

    private void onCompleteClick(View view) {
        if (adapter != null) {
            // This is the adapter's live list, so it reflects every toggle made since onCreate.
            List<String> moduleList = adapter.getSelectedModules();
            saveModules(moduleList);
        }
    }

    /**
     * Builds, without showing, the single-button dialog telling the user that only three modules
     * may be chosen.
     */
    private UniversalDialog.Builder subscribeHouseChanges() {
        return new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
                .setMessage("常用模块只能选择3个哦")
                .setButtonTexts(new String[]{"知道了"})
                .setButtonColors(new int[]{R.color.color_primary})
                .setCancelable(false);
    }

    private void saveModules(List<String> selectedModules) {
        // Exactly three keys are required: 0, 2 or 4 selected keys show the limit dialog and send
        // no request.
        if (CollectionUtils2.isEmpty(selectedModules) || selectedModules.size() != 3) {
            if (limitDialog != null) {
                limitDialog.show();
            }
            return;
        }
        // The request is bound to the activity lifecycle. onSuccess is the only path here that
        // closes the screen.
        dataManager.updateFavModules(new FavModulesRequest(selectedModules))
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Notifies EmptyToken subscribers on RxBus that the favourite modules
                        // changed, before the screen closes.
                        RxBus.getInstance().post(new EmptyToken());
                        finish();
                    }
                });
    }
}
