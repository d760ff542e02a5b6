/*
 * Shows a risk name with three level icons, lighting the one that matches riskIndex. Every branch
 * sets all three images, because a reused holder otherwise keeps the icons of the row it showed
 * before.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Risk

/**
 * 风险中枢
 */
class RiskAdapter(data: MutableList<Risk>?) :
	BaseQuickAdapter<Risk, BaseViewHolder>(R.layout.item_risk, data) {

	override fun convert(holder: BaseViewHolder, item: Risk) {
		holder.setText(R.id.tv_title, item.name)
		val lowImage = holder.getView<ImageView>(R.id.iv_low)
		val midImage = holder.getView<ImageView>(R.id.iv_mid)
		val highImage = holder.getView<ImageView>(R.id.iv_high)

		// Only 1, 2 and 3 light an icon; any other value shows all three icons unselected.
		when (item.riskIndex) {
			1 -> {
				lowImage.setImageResource(R.mipmap.ic_low_selected)
				midImage.setImageResource(R.mipmap.ic_mid_normal)
				highImage.setImageResource(R.mipmap.ic_high_normal)
			}
			// For example, riskIndex 2 lights only the middle icon.
			2 -> {
				lowImage.setImageResource(R.mipmap.ic_low_normal)
				midImage.setImageResource(R.mipmap.ic_mid_selected)
				highImage.setImageResource(R.mipmap.ic_high_normal)
			}
			3 -> {
				lowImage.setImageResource(R.mipmap.ic_low_normal)
				midImage.setImageResource(R.mipmap.ic_mid_normal)
				highImage.setImageResource(R.mipmap.ic_high_selected)
			}
			else -> {
				lowImage.setImageResource(R.mipmap.ic_low_normal)
				midImage.setImageResource(R.mipmap.ic_mid_normal)
				highImage.setImageResource(R.mipmap.ic_high_normal)
			}
		}

	}

}
