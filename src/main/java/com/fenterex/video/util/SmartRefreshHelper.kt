package com.fenterex.video.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Joins an adapter's list to a SmartRefreshLayout: a refresh asks [refreshListener] for page 1, loading more
 * for the next page, and [onFetchDataFinish] takes the rows of the page asked for. [loadType] turns on
 * refresh (1), load more (2) or both (3); a page shorter than [pageSize] is the last one.
 */
class SmartRefreshHelper<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val emptyView: View,
    private val pageSize: Int,
    loadType: Int,
    private val autoRefresh: Boolean,
    private val refreshListener: (page: Int) -> Unit
) {
    private var page = 1

    init {
        refreshLayout.setEnableRefresh(loadType and 1 != 0)
        refreshLayout.setEnableLoadMore(loadType and 2 != 0)
        refreshLayout.setOnRefreshListener { fetch(1) }
        refreshLayout.setOnLoadMoreListener { fetch(page + 1) }
    }

    /** Asks for page 1, through the layout's refresh animation when autoRefresh is set. */
    fun refresh() {
        if (autoRefresh) refreshLayout.autoRefresh() else fetch(1)
    }

    private fun fetch(page: Int) {
        this.page = page
        refreshListener(page)
    }

    fun onFetchDataFinish(list: List<T>?) {
        val rows = list.orEmpty()
        if (page == 1) adapter.setList(rows) else adapter.addData(rows)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.setNoMoreData(rows.size < pageSize)
        emptyView.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }
}
