/*
 * Checks whether resources are unlocked. Outside experience mode everything counts as unlocked;
 * inside it, an item counts only with no unlock data, or with data both downloadable and unlocked.
 */
package com.alvevex.ytvip.ui.binding

import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.ZiliaoUnlockBean

fun List<ResourcesBean>?.filterUnlocked(isExperience: Boolean = false):List<ResourcesBean>{
    // A null list gives an empty list, never null.
    return this?.filter { it.isUnlocked(isExperience) } ?: ArrayList()
}

fun ResourcesBean.isUnlocked(isExperience: Boolean = false):Boolean{
    // A null flag compares unequal to true, so it counts as locked.
    return !isExperience || unlock == null || (unlock?.download_able == true && unlock?.unlocked_state == true)
}

fun ZiliaoUnlockBean?.isUnlocked(isExperience: Boolean = false):Boolean{
    return !isExperience || this == null || (download_able && unlocked_state)
}
