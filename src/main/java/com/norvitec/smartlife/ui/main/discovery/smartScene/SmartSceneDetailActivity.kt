/*
 * Shows the detail page for one smart scene, chosen by the integer config_type extra, and lets the
 * user go on to edit a control profile for it. onCreate checks the type, picks the scene's layout,
 * catalog detail and key, fills the header views and inflates the scene layout into the config
 * container. It then loads the subarea device list and reduces it to a set of device type ids. On
 * success it calls the bind function for the same type to flag which config views have devices.
 * The submit button passes the scene key on to ProfileEditActivity.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneCatalog
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneDetail
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity

/**
 * Description: 自动化配置
 */
class SmartSceneDetailActivity : BaseCActivity() {

    //场景配置类型
    private var sceneKey: String = ""
    /**
     * This is assigned by the when block in onCreate. The 0..4 check before it means every path
     * that reaches the header code has already set it.
     */
    private lateinit var smartSceneDetail: SmartSceneDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_scene_detail)

        // A missing extra gives -1, which fails the range check below.
        val configType = intent.getIntExtra("config_type", -1)
        if (configType !in 0..4) {
            ToastUtils.show(this, "参数有误，请检查")
            // Returning right after finish is needed because the code below reads
            // smartSceneDetail, which is never assigned for a rejected type.
            finish()
            return
        }

        // The -1 is never used, because the range check makes sure one of the five branches
        // overwrites it.
        var layoutResId = -1
        when (configType) {
            0 -> {
                layoutResId = R.layout.layout_smart_scene_env_alarm
                smartSceneDetail = SmartSceneCatalog.envDetail()
                sceneKey = "env"
            }
            1 -> {
                layoutResId = R.layout.layout_smart_scene_sleep
                smartSceneDetail = SmartSceneCatalog.sleepDetail()
                sceneKey = "sleep"
            }
            2 -> {
                layoutResId = R.layout.layout_smart_scene_clean_robot
                smartSceneDetail = SmartSceneCatalog.cleanDetail()
                sceneKey = "clean"
            }
            3 -> {
                layoutResId = R.layout.layout_smart_scene_leaving
                smartSceneDetail = SmartSceneCatalog.leaveDetail()
                sceneKey = "leave"
            }
            4 -> {
                layoutResId = R.layout.layout_smart_scene_home
                smartSceneDetail = SmartSceneCatalog.backDetail()
                sceneKey = "back"
            }

        }

        val ivSmartSceneDetail = findViewById<ImageView>(R.id.iv_smart_scent_detail)
        ivSmartSceneDetail.setImageResource(smartSceneDetail.sceneItem().imageRes())

        val tvSmartSceneName = findViewById<TextView>(R.id.tv_smart_scene_name)
        tvSmartSceneName.text = smartSceneDetail.sceneItem().name()

        val tvSmartSceneEnglishName = findViewById<TextView>(R.id.tv_smart_scene_english_name)
        tvSmartSceneEnglishName.text = smartSceneDetail.englishName()

        val tvDetailDes = findViewById<TextView>(R.id.tv_detail_desc)
        tvDetailDes.text = smartSceneDetail.description()

        findViewById<Button>(R.id.btn_submit).setOnClickListener { goEditCtrlProfile() }
        // When a root is given, inflate attaches the layout to the view_config FrameLayout and
        // returns that FrameLayout, so later findViewById calls reach the inflated children
        // through it.
        val view = layoutInflater.inflate(layoutResId, findViewById<FrameLayout>(R.id.view_config))
        // Device loading starts only after the layout is inflated, because the success callback
        // looks up views inside it.
        mDataManager.getSubareaDevicesList()
                .compose(bindLifecycle())
                .map { roomDevices: List<SubareaDevicesResponse> ->
                    val deviceTypeList = HashSet<Int>()
                    // Duplicate types collapse into one entry; for example, devices of types 6100,
                    // 6100 and 4000 give {6100, 4000}.
                    roomDevices.forEach {
                        if (!deviceTypeList.contains(it.getType())) {
                            deviceTypeList.add(it.getType())
                        }
                    }
                    deviceTypeList
                }
                .subscribe(object : ApiObserver<HashSet<Int>>(this, false) {
                    override fun onSuccess(data: HashSet<Int>) {
                        super.onSuccess(data)
                        // This switches on the same configType that chose the layout, so each bind
                        // function gets the layout inflated for its scene.
                        when (configType) {
                            0 -> {
                                this@SmartSceneDetailActivity.bindAirFresh(view, data)
                            }
                            1 -> {
                                this@SmartSceneDetailActivity.bindAirCleanerGroup(view, data)
                            }
                            2 -> {
                                this@SmartSceneDetailActivity.bindRobotClean(view, data)
                            }
                            3 -> {
                                this@SmartSceneDetailActivity.bindAirConditionAndLight(view, data)
                            }
                            4 -> {
                                this@SmartSceneDetailActivity.bindTvAndAirCondition(view, data)
                            }
                        }
                    }
                })
    }

    @ClickEventTag(value = "CTRL_PROFILE_EDIT_LIST_ITEM")
    fun goEditCtrlProfile() {
        val bundle = Bundle()
        // Sends type 3 together with the scene key set in onCreate, which is one of env, sleep,
        // clean, leave or back.
        bundle.putInt("type", 3)
        bundle.putString("autoConfigType", sceneKey)
        openActivity(ProfileEditActivity::class.java, bundle)
    }

}
