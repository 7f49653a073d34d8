/*
 * Supplies the data and RecyclerView pieces for the home-page group grid. Construction loads the
 * area groups for the stored room id and subscribes to HouseChangeEvent to reload when a group
 * change is flagged. Each result replaces the contents of the single groups list that the cached
 * outer adapter holds, so a reload only needs notifyDataSetChanged. The layout calls the create
 * methods to get a wrapping flexbox layout, dividers and per-group subarea adapters. Clicks open
 * FamilyGroupAreaActivity.
 */
package com.norvitec.smartlife.ui.main.family.homePage

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.home.model.HouseChangeEvent
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.ToastUtils

/**
 * 首页分组
 */
class FamilyGroupViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {
    /**
     * Set to true just before each group request; cleared in the observer's release hook.
     */
    val loading = ObservableBoolean(false)
    private val groups: ArrayList<AreaGroupBean> = ArrayList()
    /**
     * Read from group_bg_colors on first use and kept; the typed array is recycled once its
     * drawables are copied out.
     */
    private val bgColors: ArrayList<Drawable> by lazy {
        context.resources.obtainTypedArray(R.array.group_bg_colors).run {
            val result = ArrayList<Drawable>()
            for (i in 0 until length()) {
                result.add(getDrawable(i))
            }
            recycle()
            result
        }
    }

    /**
     * Both run during construction, so the first request starts as soon as the fragment creates
     * this view model.
     */
    init {
        loadGroups()
        subscribeHouseChanges()
    }

    private fun subscribeHouseChanges() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle. Events with a null
        // bean, or with isBool_group false, are ignored.
        RxBus.getInstance().toObservable(HouseChangeEvent::class.java).compose(mFragment.bindToLifecycle()).subscribe { t: HouseChangeEvent ->
            val bean = t.bean
            if (bean != null) {
                if (bean.isBool_group) {
                    loadGroups()
                }
            }
        }
    }


    fun loadGroups() {
        loading.set(true)
        mApiService.getAreaGroups(AppPrefs.getRoomId()).compose(mFragment.bindToLifecycle())
            .subscribe(object : ApiObserver<List<AreaGroupBean>>(mActivity) {
                override fun onSuccess(t: List<AreaGroupBean>?) {
                    super.onSuccess(t)
                    // A null result leaves the current list as it is. If createAdapter has not
                    // been called yet, adapter is null and nothing is notified.
                    if (t != null) {
                        groups.clear()
                        groups.addAll(t)
                        adapter?.notifyDataSetChanged()
                    }
                }

                override fun release() {
                    super.release()
                    loading.set(false)
                }
            })
    }


    fun getBgDrawable(item: AreaGroupBean, position: Int): Drawable {
        // Cycles the backgrounds by position, e.g. with 4 drawables position 5 uses index 1.
        return bgColors[position % bgColors.size]
    }

    fun onGroupClick(item: AreaGroupBean) {
        // A null or empty subarea list shows a toast instead of opening the area screen.
        if (item.subarea_names.isNullOrEmpty()) {
            ToastUtils.showToast("该区域分组为空")
            return
        }
        // The id and name become extras, which FamilyGroupAreaActivity passes on to its fragment
        // as arguments.
        FamilyGroupAreaActivity.start(mActivity, Bundle().apply {
            putString("key_group_id", item.id)
            putString("key_group_name", item.name)
        })
    }


    fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = FlexboxLayoutManager(mActivity)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        // Items flow left to right and wrap onto new rows, but no more than two lines are laid
        // out.
        layoutManager.maxLine = 2
        return layoutManager
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        val itemDecoration = FlexboxItemDecoration(mActivity)
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.area_item_decoration))
        // BOTH draws the divider drawable between rows and between items within a row.
        itemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        return itemDecoration
    }

    fun createSubareaAdapter(item: AreaGroupBean): RecyclerView.Adapter<*> {
        // Show at most nine subareas, followed by an ellipsis item
        val list = if (item.subarea_names.size > 9) {
            // With 12 names, indexes 0 to 8 are kept and the ellipsis entry becomes the tenth
            // item.
            item.subarea_names.filterIndexed { index, _ -> index < 9 }.toMutableList().apply { add("  ···  ") }
        } else item.subarea_names
        return BaseBindingRecycleViewAdapter(
            mActivity,
            R.layout.item_group_area,
            list,
            this
        )
    }

    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * The adapter is built once and reused, so loadGroups notifies the same adapter that holds the
     * groups list.
     */
    fun createAdapter(): RecyclerView.Adapter<*> {
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(
                mActivity,
                R.layout.item_family_group,
                groups,
                this
            )
        }
        return adapter!!
    }
}
