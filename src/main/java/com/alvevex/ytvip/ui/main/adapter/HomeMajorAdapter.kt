/*
 * Renders the home "major" floor list with BaseQuickAdapter, using one row layout per
 * HomeMajorFloorType. Each floor's floorMold is mapped through HomeMajorFloorType.fromMold to a
 * view type. The holder inflates that type's layoutId, and convert binds the matching data-binding
 * class with the floor bean and the shared click proxy. Because both the view type and the binding
 * class are derived from the same mold, the inflated layout and the binding stay in step.
 * getPositionByFloorId maps a floor id back to its adapter position.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeMajorFloorBean
import com.alvevex.ytvip.bean.HomeMajorFloorType
import com.alvevex.ytvip.databinding.ItemHomeMajorAnchorBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorBannerBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorCubesBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorExperienceBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorLiveBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorMenuBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorRecommendBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorScrollAdBinding
import com.alvevex.ytvip.databinding.ItemHomeMajorSeckillBinding
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy

class HomeMajorAdapter (
    val clickProxy: HomeMajorFloorClickProxy
) : BaseQuickAdapter<HomeMajorFloorBean, BaseViewHolder>(R.layout.item_home_major_floor) {

    /**
     * Registers each floor type's layoutId with addChildClickViewIds, once per adapter instance.
     */
    init {
        HomeMajorFloorType.values().forEach {
            addChildClickViewIds(it.layoutId)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // A mold that fromMold does not recognise yields view type 0.
        return HomeMajorFloorType.fromMold(getItem(position).floorMold)?.type ?: 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A view type matching no enum entry inflates the BANNER layout.
        val matchItem = HomeMajorFloorType.values().firstOrNull { it.type == viewType }?: HomeMajorFloorType.BANNER
        val view = LayoutInflater.from(context).inflate(matchItem.layoutId, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMajorFloorBean) {
        // The type is derived again from floorMold; an unrecognised mold reaches else, so the
        // inflated row is left unbound.
        when (HomeMajorFloorType.fromMold(item.floorMold)) {
            // ?.let skips the assignment when bind returns null; every branch sets the same two
            // variables on its own binding class.
            HomeMajorFloorType.HOME_MENU -> DataBindingUtil.bind<ItemHomeMajorMenuBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.BANNER ->  DataBindingUtil.bind<ItemHomeMajorBannerBinding>(holder.itemView)?.let {
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.CUBES -> DataBindingUtil.bind<ItemHomeMajorCubesBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.SCROLL_AD -> DataBindingUtil.bind<ItemHomeMajorScrollAdBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.TRIAL_COURSE -> DataBindingUtil.bind<ItemHomeMajorExperienceBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.FLASH_SALE -> DataBindingUtil.bind<ItemHomeMajorSeckillBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.RECENT_LIVE -> DataBindingUtil.bind<ItemHomeMajorLiveBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.RECOMMENDED_COURSE -> DataBindingUtil.bind<ItemHomeMajorRecommendBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            HomeMajorFloorType.COURSE_FLOOR -> DataBindingUtil.bind<ItemHomeMajorAnchorBinding>(holder.itemView)?.let{
                it.floor = item
                it.click = clickProxy
            }
            else -> {}
        }
    }
}

/**
 * Linear scan returning the first position whose floor id matches, or -1; e.g. ids [5, 7, 9]: id 7
 * stops at i = 1 and returns 1, while id 4 runs i up to 3, which equals count, so it becomes -1;
 * an empty adapter returns -1 directly.
 */
fun HomeMajorAdapter.getPositionByFloorId(id: Int): Int {
    val count = itemCount
    var index = if(count > 0) {
        var i = 0
        while (true) {
            if (getItem(i).id == id) {
                break
            }
            // Pre-increment moves to the next index before the bound check, so a miss leaves i
            // equal to count.
            if (++i >= count) {
                break
            }
        }
        i
    }else {
        -1
    }
    // Not found: the loop ran past the last item
    if (count in 1..index) {
        index = -1
    }
    return index
}
