/*
 * Holds a filter option as a display label, a value string and an origin flag, plus three fixed
 * option lists in which only the first entry has origin true.
 */
package com.alvevex.ytvip.bean.collection

data class CollectionFilter(val name: String, val value: String, val origin: Boolean) {

    /**
     * Equal only for the same runtime class and matching name, value and origin, so the two 全部
     * entries in the count lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollectionFilter

        if (name != other.name) return false
        if (value != other.value) return false
        return origin == other.origin
    }

    /**
     * Mixes the same three fields with factor 31, so equal filters get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + origin.hashCode()
        return result
    }

    companion object {
        val weekAgoOptions = listOf(
            CollectionFilter("近一周", "0", true),
            CollectionFilter("近一周", "1", false)
        )
        val incorrectCntOptions = listOf(
            CollectionFilter("全部", "", true),
            CollectionFilter("错1次", "1", false),
            CollectionFilter("错2次", "2", false),
            CollectionFilter("错3次", "3", false),
            CollectionFilter("错3次以上", "3+", false),
        )
        val reviewCntOptions = listOf(
            CollectionFilter("全部", "", true),
            CollectionFilter("从未复习", "0", false),
            CollectionFilter("复习1次", "1", false),
            CollectionFilter("复习2次", "2", false),
            CollectionFilter("复习3次", "3", false),
            CollectionFilter("复习3次以上", "3+", false),
        )
    }
}
