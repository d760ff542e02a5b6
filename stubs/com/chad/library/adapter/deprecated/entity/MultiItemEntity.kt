// Stand-in for the app's copy of BRVAH 2.x MultiItemEntity: an item that names its view type. Kotlin,
// so Kotlin beans can override itemType as a property while Java beans implement getItemType().
package com.chad.library.adapter.deprecated.entity

interface MultiItemEntity {
    val itemType: Int
}
