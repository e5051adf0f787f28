/*
 * Binds each string in the list to the tvCoin text of one item_coin_charge row.
 */
package com.fenterex.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenterex.video.R

class CoinChargeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_coin_charge) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvCoin, item)
    }
}
