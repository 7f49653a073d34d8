/*
 * Builds the account management screen: it creates the view model, binds the layout to it, then
 * turns the service-and-privacy text into two tappable links that each open a web page. The
 * binding goes to the view model last, and that is where its event subscriptions start.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.common.webView.NormalWebViewActivity

/**
 * 账号管理页
 */
class AccountManageActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = AccountManageViewModel(this)
        // This call runs before the view lookup below, which can only find the text view once this
        // layout is the content view.
        val binding = bindContentView(R.layout.activity_account_manage, viewModel)
        val servicePrivacy = findViewById<TextView>(R.id.tv_service_privacy)
        val spanString = SpannableStringBuilder(getString(R.string.service_and_privacy))
        // The first link covers characters 0 to 7, because the end index 8 is exclusive. The
        // second covers 9 to the end, so character 8 belongs to neither link. For a 20-character
        // string the links are 0–7 and 9–19.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NormalWebViewActivity.start(this@AccountManageActivity, "http://static.example/html/policy/service.html ", false, "")
            }

            // Replaces the default link look with the primary color and no underline, after the
            // superclass has applied its defaults.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AccountManageActivity, R.color.color_primary)
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NormalWebViewActivity.start(this@AccountManageActivity, "http://static.example/html/policy/privacy.html", false, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AccountManageActivity, R.color.color_primary)
                ds.isUnderlineText = false
            }
        }, 9, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The spans only receive taps with LinkMovementMethod set. Without it they are drawn but
        // onClick never fires.
        servicePrivacy.movementMethod = LinkMovementMethod.getInstance()
        servicePrivacy.text = spanString
        // A transparent highlight hides the colored background that would otherwise flash when a
        // link is pressed.
        servicePrivacy.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        // Called after the text setup, once the binding exists, so the view model's subscriptions
        // start with the screen ready.
        viewModel.bindView(binding)
    }
}
