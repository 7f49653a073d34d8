/*
 * Base for the Qualerix setup pages: once the view is created, it wires an optional back button to
 * the host activity's back handling and fills an optional toolbar title from the class's
 * FragmentRoute annotation. Moving to another page is posted as an AddFragmentEvent on the default
 * EventBus for whichever subscriber hosts the pages.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

open class BaseQualerixFragment : BaseFragment() {
    var ivBack: ImageView? = null
        private set

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack = view.findViewById<View>(R.id.iv_back) as? ImageView
        ivBack?.setOnClickListener { goBack() }
        val annotation = javaClass.getAnnotation(FragmentRoute::class.java)
        val title = view.findViewById<View>(R.id.tv_toolbar_title) as? TextView
        // With no FragmentRoute annotation on the subclass, the title text is set to null.
        title?.text = annotation?.value
    }

    fun goto(fragment: BaseFragment, addToBackStack: Boolean = false) {
        EventBus.getDefault().post(AddFragmentEvent(fragment, addToBackStack))
    }

    fun goBack() {
        activity!!.onBackPressed()
    }

    /**
     * Whether this page stays on the back stack when the next page is shown.
     */
    open fun shouldKeepStack(): Boolean = false
}
