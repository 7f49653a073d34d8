/*
 * Turns a robot's network settings into a QR code on screen, then lets the user continue to
 * binding. The SettingValueBean from the intent supplies the SSID, password, robot name and
 * subarea. The current room ID and a product flag complete the payload. Gson turns the payload
 * into JSON, which is encoded to a bitmap sized to the image view. The confirm button passes the
 * robot name and subarea ID to RobotBindActivity.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DisplayUtils;
import com.google.gson.Gson;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotBindActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.QRBean;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.SettingValueBean;
import com.norvitec.smartlife.util.AppPrefs;

public class RobotXiaoBaiQRActivity extends BaseCActivity {


    @BindView(R.id.iv_qr)
    ImageView mQRIv;
    private SettingValueBean settingValueBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry this bean, because both the QR builder and the confirm handler use
        // it without a null check.
        settingValueBean = (SettingValueBean) getIntent().getSerializableExtra("settingValueBean");
        setContentView(R.layout.activity_robot_xiao_bai_qr);
        // Posting waits until after layout, so getWidth and getHeight return the measured size
        // instead of 0.
        mQRIv.post(this::subscribeHouseChanges);
    }

    private void subscribeHouseChanges(){
        QRBean qrBean = new QRBean();
        qrBean.setCompany("norvitec");
        qrBean.setSsid(settingValueBean.getSsid());
        qrBean.setPsw(settingValueBean.getPsw());
        QRBean.Data data= new QRBean.Data();
        data.setUser(AppPrefs.getRoomId());
        String env="prd";
        // The flag is "1" when env is "prd" or equals the stored app environment ignoring case,
        // and "0" otherwise.
        if ("prd".equals(env)){
            data.setIsProduct("1");
        }else if (env.equalsIgnoreCase(AppPrefs.getAppEnv())){
            data.setIsProduct("1");
        }else {
            data.setIsProduct("0");
        }
        qrBean.setData(data);
        Gson gson=new Gson();
        String json=gson.toJson(qrBean);
        Bitmap bitmap = EncodingUtils.createQRCode(json, mQRIv.getWidth(), mQRIv.getHeight(), null);
        mQRIv.setImageBitmap(bitmap);
        DisplayUtils.setBrightness(this, 255);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("robotName", settingValueBean.getRobotName());
        // The subarea in the settings bean must be non-null, or getId throws.
        bundle.putString("subareaId", settingValueBean.getSubareaBean().getId());
        launchActivity(RobotBindActivity.class, bundle);
    }
}
