/*
 * Binds PolicyImage items to an image plus a text view. The image height is scaled from the item's
 * own width and height to the view's measured width. That work is posted so it runs after the view
 * has been laid out and has a width. The first row's text gets a much wider right margin than the
 * other rows.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.PolicyImage
import unnamed.toPx

/**
 * 计划描述适配器
 */
class PlanAdapter(data: MutableList<PolicyImage>?) :
	BaseQuickAdapter<PolicyImage, BaseViewHolder>(R.layout.item_target_plan, data) {
	override fun convert(holder: BaseViewHolder, item: PolicyImage) {
		val imageView = holder.getView<ImageView>(R.id.iv_target_plan)
		val textView = holder.getView<TextView>(R.id.tv_target_plan)
		
		// 使用post确保在布局完成后才计算尺寸
		imageView.post {
			loadPlanImage(imageView, item)
		}
		
		val layoutParams =
			textView.layoutParams as RelativeLayout.LayoutParams
		// Row 0 uses a 214dp right margin and every other row uses 32dp, which is why margins are
		// set on each bind.
		if (holder.absoluteAdapterPosition == 0) {
			layoutParams.setMargins(32.toPx(), 0, 214.toPx(), 12.toPx())
		} else {
			layoutParams.setMargins(32.toPx(), 0, 32.toPx(), 12.toPx())
		}
		textView.layoutParams = layoutParams
	}

	/**
	 * 加载方案图片，动态计算高度
	 */
	private fun loadPlanImage(imageView: ImageView, item: PolicyImage) {
		val containerWidth = imageView.width
		val imageWidth = item.width
		val imageHeight = item.height
		
		// 图片宽高无效或容器尚未测量时，使用WRAP_CONTENT
		if (imageWidth == null || imageHeight == null || imageWidth <= 0 || imageHeight <= 0 || containerWidth <= 0) {
			// Also used when the post runs before the view has any width.
			imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		} else {
			// 计算比例适应的高度
			val calculatedHeight = ((containerWidth * imageHeight).toFloat() / imageWidth).toInt()
			
			// Skips the layout request when a rebind yields the same height, so no extra layout
			// passes occur.
			if (imageView.layoutParams.height != calculatedHeight) {
				imageView.layoutParams.height = calculatedHeight
				// 触发布局更新
				imageView.requestLayout()
				
				// 确保父容器也重新布局
				val parent = imageView.parent
				// Only a direct RecyclerView parent is asked to relayout.
				if (parent is RecyclerView) {
					parent.requestLayout()
				}
			}
		}
		
		// 加载图片
		ImageLoaderUtils.displayWithoutPlaceholder(
			context,
			imageView,
			item.image
		)
	}
}
