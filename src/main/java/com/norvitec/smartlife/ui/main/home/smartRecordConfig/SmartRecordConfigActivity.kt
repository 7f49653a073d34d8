/*
 * Shows three on/off recommendation settings (daily, energy, environment) as swipeable ViewPager
 * pages, with three indicator icons. onCreate inflates each page, keeps the page views in
 * switchViews in that order, and gives each switch a listener that saves all three states. It then
 * sets up the indicators and fetches the current settings from the server. Fetched values are
 * applied without firing the listeners, so loading never posts a save. Any toggle sends the full
 * triple through mDataManager, and a toast from that request triggers a reload.
 */
package com.norvitec.smartlife.ui.main.home.smartRecordConfig

import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.kyleduo.switchbutton.SwitchButton
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.SmartRecommendSettingsResponse
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity

class SmartRecordConfigActivity : BaseCActivity() {
    lateinit var dailySwitchButton: SwitchButton
    lateinit var energySwitchButton: SwitchButton
    lateinit var envSwitchButton: SwitchButton
    lateinit var levelListDrawable1: LevelListDrawable
    lateinit var levelListDrawable2: LevelListDrawable
    lateinit var levelListDrawable3: LevelListDrawable
    /**
     * Page views in inflation order, so a list index equals a page position, which highlightTab's
     * 0/1/2 mapping relies on.
     */
    private val switchViews: MutableList<View> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_record_config)
        // The inflation order fixes the pages: daily is 0, energy is 1 and environment is 2.
        dailySwitchButton = inflateSwitchItem(R.layout.item_smart_record_config_viewpager_daily)// 日常推荐
        energySwitchButton = inflateSwitchItem(R.layout.item_smart_record_config_viewpager_energy)//能耗控制
        envSwitchButton = inflateSwitchItem(R.layout.item_smart_record_config_viewpager_env)//环境管理
        findViewById<ViewPager>(com.norvitec.smartlife.kingee.R.id.view_pager).apply {
            // The adapter holds the same list, which all three inflations above have already
            // filled.
            adapter = MyPageAdapter(switchViews)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(arg0: Int) {
                }

                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                }

                // Only page selection matters here, so the scroll callbacks above are left empty.
                override fun onPageSelected(position: Int) {
                    highlightTab(position)
                }

            })
        }
        // highlightTab writes to the lateinit drawables set up here.
        initIndicators()
        loadSettings()
    }

    /**
     * Inflates a page with no parent and adds it to switchViews for the adapter. run returns the
     * result of apply, which is the switch_btn itself, now wired to save on every change.
     */
    private fun inflateSwitchItem(layout: Int): SwitchButton {
        return layoutInflater.inflate(layout, null).run {
            switchViews.add(this)
            findViewById<SwitchButton>(R.id.switch_btn).apply {
                setOnCheckedChangeListener { buttonView, isChecked ->
                    saveSettings()
                }
            }

        }
    }

    /**
     * 保存所有设置状态,每次view的状态改变都会调用此方法
     */
    private fun saveSettings() {
        // All three switches are read so that each save carries the current value of the two
        // untouched switches too.
        val dailyOpen = dailySwitchButton.isChecked // 日常推荐
        var energyOpen = energySwitchButton.isChecked // 能耗控制
        var envOpen = envSwitchButton.isChecked // 环境管理
        saveRecommendSettings(dailyOpen, energyOpen, envOpen)
    }

    fun loadSettings() {
        // bindToLifecycle ends the subscription along with the activity's lifecycle.
        mDataManager.getSmartRecommendSettings().compose(bindToLifecycle())
            .subscribe(object : ApiObserver<SmartRecommendSettingsResponse>(this) {
                override fun onSuccess(response: SmartRecommendSettingsResponse?) {
                    super.onSuccess(response)
                    // A null response or field turns the switch off. setCheckedNoEvent skips the
                    // change listener, so saveSettings is not called and the values are not posted
                    // back.
                    dailySwitchButton.setCheckedNoEvent(response?.isDailyRecommend ?: false)
                    energySwitchButton.setCheckedNoEvent(response?.isReduceRecommend ?: false)
                    envSwitchButton.setCheckedNoEvent(response?.isEnvRecommend ?: false)
                }
            })
    }

    private fun saveRecommendSettings(
        dailyOpen: Boolean,
        energyOpen: Boolean,
        envOpen: Boolean
    ) {
        // Positional arguments in the order daily, energy, environment, as passed in from
        // saveSettings.
        mDataManager.updateSmartRecommendSettings(
            SmartRecommendSettingsResponse(
                dailyOpen,
                energyOpen, envOpen
            )
        ).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<EmptyResponse>(this) {
                override fun showToast(s: String?) {
                    // Each toast shown for this request reloads the settings, so the switches
                    // return to the server's state.
                    super.showToast(s)
                    loadSettings()
                }
            })
    }

    fun initIndicators() {
        // Three separate instances of one level-list resource, so each icon keeps its own level.
        // The cast requires that resource to be a LevelListDrawable.
        levelListDrawable1 = ContextCompat.getDrawable(
            this,
            R.drawable.ic_smart_record_config_indicator
        ) as LevelListDrawable
        levelListDrawable2 = ContextCompat.getDrawable(
            this,
            R.drawable.ic_smart_record_config_indicator
        ) as LevelListDrawable
        levelListDrawable3 = ContextCompat.getDrawable(
            this,
            R.drawable.ic_smart_record_config_indicator
        ) as LevelListDrawable
        findViewById<ImageView>(R.id.iv1).setImageDrawable(levelListDrawable1)
        findViewById<ImageView>(R.id.iv2).setImageDrawable(levelListDrawable2)
        findViewById<ImageView>(R.id.iv3).setImageDrawable(levelListDrawable3)
        // Level 0 marks the current page and level 1 the others; the pager starts on page 0.
        levelListDrawable1.level = 0
        levelListDrawable2.level = 1
        levelListDrawable3.level = 1
    }

    /**
     * 更新引导图标
     *
     * @param position // 0: 日常啊推荐  1：能耗统计 2: 环境管理
     */
    fun highlightTab(position: Int) {
        // Example: position 1 gives levels 1, 0, 1, lighting only the second icon; a position
        // outside 0–2 lights none.
        levelListDrawable1.level = if (position == 0) 0 else 1
        levelListDrawable2.level = if (position == 1) 0 else 1
        levelListDrawable3.level = if (position == 2) 0 else 1
    }

    /**
     * Serves the prebuilt views directly and never creates any, so every page must already be in
     * the list when the pager asks for it.
     */
    class MyPageAdapter(private val mViews: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return mViews.size
        }

        override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the stored view; instantiateItem adds that same instance back later.
            view.removeView(mViews[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mViews[position]
            container.addView(view)
            return view
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // An identity check is enough because instantiateItem returns the view itself as the
            // page key.
            return arg0 === arg1
        }

    }
}
