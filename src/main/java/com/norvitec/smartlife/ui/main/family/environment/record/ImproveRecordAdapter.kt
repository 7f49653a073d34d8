/*
 * Supplies list adapters for the improvement actions of a record. ImproveRecordAdapter is a view
 * model built on the hosting context and fragment. Its createAdapter wraps a list of actions in
 * ImproveActionAdapter, a plain BaseAdapter that binds each action to an item_improve_action row
 * through data binding.
 */
package com.norvitec.smartlife.ui.main.family.environment.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.model.ImproveRecordBean
import com.norvitec.smartlife.databinding.ItemImproveActionBinding
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel

class ImproveRecordAdapter(private val itemContext: Context, private val itemFragment: BaseFragment) : BaseViewModel(itemContext, itemFragment) {

    fun createAdapter(data: List<ImproveRecordBean.ImproveActionBean>): BaseAdapter {
        return ImproveActionAdapter(itemContext, data)
    }

    class ImproveActionAdapter(private val context: Context, private var data: List<ImproveRecordBean.ImproveActionBean>) : BaseAdapter() {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled row is reused, so the layout is inflated only when the list has no spare
            // view to give.
            val view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_improve_action, parent, false)

            // The binding is null when the view is not a data-binding layout. The row is then
            // returned without data.
            val binding: ItemImproveActionBinding? = DataBindingUtil.bind(view)
            // 50 is the generated binding variable id for the action item
            binding?.setVariable(50, data[position])
            return view
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        /**
         * Ids are positions, so they don't stay with an item when the data changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return data.size
        }
    }
}
