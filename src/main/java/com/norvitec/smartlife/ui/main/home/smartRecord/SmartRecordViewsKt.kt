/*
 * Extension helpers for SmartRecordAdapter. One inflates item layouts from the adapter's context,
 * and the others put a fixed label before a value and make that label bold through applyBoldSpan.
 * Each length passed is the label's characters plus its colon, so the value stays in normal
 * weight.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun SmartRecordAdapter.inflateItem(layoutResId: Int, parent: ViewGroup): View {
    // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
    return LayoutInflater.from(context).inflate(layoutResId, parent, false)
}

fun SmartRecordAdapter.buildRecommendReason(title: String): SpannableString {
    // 7 is the six label characters plus the colon.
    return applyBoldSpan("智能推荐原因:$title", 7)
}

fun SmartRecordAdapter.buildDeviceText(title: String): SpannableString {
    return applyBoldSpan("相关设备:$title", 5)
}

fun SmartRecordAdapter.buildActionText(title: String): SpannableString {
    return applyBoldSpan("推荐操作:$title", 5)
}

fun SmartRecordAdapter.buildDoneActionText(title: String): SpannableString {
    // 6 covers the five-character label plus its colon, one more than the other four-character
    // labels.
    return applyBoldSpan("已完成操作:$title", 6)
}

fun SmartRecordAdapter.buildDoActionText(title: String): SpannableString {
    return applyBoldSpan("是否执行:$title", 5)
}

fun SmartRecordAdapter.buildReasonText(title: String): SpannableString {
    return applyBoldSpan("操作原因:$title", 5)
}

// Bolds the leading label of the given length
private fun SmartRecordAdapter.applyBoldSpan(text: String, length: Int): SpannableString {
    val spannable = SpannableString(text)
    // The span covers indices 0 up to length, exclusive. INCLUSIVE_INCLUSIVE means text inserted
    // at either end of it would also turn bold.
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}
