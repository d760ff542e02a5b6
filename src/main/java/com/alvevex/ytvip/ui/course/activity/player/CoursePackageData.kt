/*
 * Keeps course packages in a map keyed by delivery id plus outline id, and hands one to a
 * callback: straight from the map when present, otherwise from the outline list loaded through the
 * owner's CourseMainOutlineGroupViewModel.
 */
package com.alvevex.ytvip.ui.course.activity.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import java.util.WeakHashMap

class CoursePackageData {
    companion object{
        /**
         * Entries are held weakly by key, so a stored package can vanish without any explicit
         * removal, and lookups must handle a miss.
         */
        private val coursePackageCache : WeakHashMap<String, CoursePackage> =
            WeakHashMap()

        fun addCoursePackage(
            myDeliveryId: String,
            deliveryOutLineId: String,
            coursePackage: CoursePackage
        ) {
            // The key is plain concatenation, so ids "12" and "7" give the key "127".
            coursePackageCache[myDeliveryId + deliveryOutLineId] = coursePackage
        }

        fun getCoursePackage(
            owner: ViewModelStoreOwner,
            myDeliveryId: String,
            deliveryOutLineId: String,
            coursePackageCallback: (CoursePackage?) -> Unit
        ) {
            val coursePackage = coursePackageCache[myDeliveryId + deliveryOutLineId]
            if (coursePackage != null) {
                coursePackageCallback.invoke(coursePackage)
                return
            } else {
                ViewModelProvider(
                    owner
                )[CourseMainOutlineGroupViewModel::class.java].getOutlineList(
                    false,
                    myDeliveryId,
                    deliveryOutLineId
                ) { coursePackage ->
                    coursePackageCallback.invoke(coursePackage)
                }
            }
        }
    }

}
