/*
 * Shows tool images in a two-column grid and forwards each tap, with the floor and the tapped
 * position, to the click proxy held in the binding. Each image loads through Glide into a custom
 * target that sets the drawable and then resizes the view's height from half the screen width and
 * an aspect ratio. The widget keeps one aspect ratio, shared by every item. setData supplies the
 * items, floor and proxy, and taps do nothing until it has set the proxy.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.databinding.Floor7WidgetBinding
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy
import kotlin.math.max

class Floor7Widget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = Floor7WidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = initAdapter(context)
    private var aspectRatio: Float? = null

    init {
        binding.rcvImages.layoutManager = GridLayoutManager(context, 2)
        binding.rcvImages.adapter = adapter
        // p is the adapter position of the tapped item. The safe call skips the tap while no proxy
        // is bound.
        adapter.setOnItemClickListener { _, _, p ->
            binding.click?.toolClick(binding.floor, p)
        }
    }

    private fun initAdapter(context: Context) = object : BaseQuickAdapter<FloorBean.TemplateToolInfo, BaseViewHolder>(R.layout.item_floor7_image) {
        override fun convert(holder: BaseViewHolder, item: FloorBean.TemplateToolInfo) {
            val imageView = holder.getView<ShapeableImageView>(R.id.iv_content_1)
            (imageView.getTag(R.id.iv_content_1) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
            // The returned target is saved in the view's tag so the next bind of this holder can
            // clear it.
            imageView.setTag(R.id.iv_content_1, Glide.with(context).load(item.image).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Only the first image to finish loading sets the ratio, and every later item
                    // reuses it whatever its own shape.
                    if (aspectRatio == null) {
                        aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
                    }
                    aspectRatio?.let { ratio ->
                        // 计算屏幕一半宽度减去左右间距
                        val halfWidth = (context.resources.displayMetrics.widthPixels / 2) - (6 * context.resources.displayMetrics.density * 2)
                        // The height is at least 60/166 of halfWidth. For example, 1080 px wide at
                        // density 3 gives halfWidth 540 - 36 = 504, so the floor is 182, and a
                        // ratio of 2.0 gives 252, so 252 is used.
                        val maxHeight = max((halfWidth * 60f / 166f).toInt(), (halfWidth / ratio).toInt())
                        imageView.setImageDrawable(resource)
                        // The height change is posted to the item view's queue rather than applied
                        // during the bind.
                        holder.itemView.post {
                            applyImageHeight(imageView, maxHeight)
                        }
                    }
                }

                // Clearing leaves the view's current drawable in place.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }))
        }
    }

    /**
     * setNewInstance replaces the grid's whole list. The floor and proxy are stored in the
     * binding, where the item click listener reads them.
     */
    fun setData(items: MutableList<FloorBean.TemplateToolInfo>, floorBean: FloorBean, click: FloorClickProxy) {
        adapter.setNewInstance(items)
        binding.floor = floorBean
        binding.click = click
    }

    companion object {
        /**
         * Assigning the params back to the view makes it take the new height.
         */
        private fun applyImageHeight(view: ShapeableImageView, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }
}
