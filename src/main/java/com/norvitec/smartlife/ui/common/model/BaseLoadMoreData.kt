/*
 * Items of one page with the paging values for requesting the next.
 */
package com.norvitec.smartlife.ui.common.model

data class BaseLoadMoreData<T>(
        var next_page: Int?,
        var start: String?,
        var data: MutableList<T>?
)
