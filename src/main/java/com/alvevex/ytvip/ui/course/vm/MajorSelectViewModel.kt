/*
 * Drives a three-level major picker. Each fetch stores its result in a LiveData, and the second-
 * and third-level fetches also record the chosen parent and its index. Both lower levels come from
 * apiService.getMajor, keyed by the parent's category, while the first level comes from
 * courseService. applyDefaultMajor chains the three fetches so each level loads from the item
 * picked in the level above. searchBy leaves all of this state untouched.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.Category
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import kotlin.math.max

class MajorSelectViewModel : BaseViewModel() {

    var selectedFirstLevel: Category? = null
        private set
    var selectedSecondLevel: Category? = null
        private set

    /**
     * Used only by applyDefaultMajor; the other fetch methods take mold as an argument.
     */
    var mold = 1

    val firstLevelMajors = MutableLiveData<List<Category>?>()
    val secondLevelMajors = MutableLiveData<List<Category>?>()
    val thirdLevelMajors = MutableLiveData<List<Category>?>()

    var selectedFirstIndex = -1
        private set
    var selectedSecondIndex = -1
        private set
    var selectedThirdIndex = -1
        private set

    /**
     * Picks, at each level, the entry matching major's category, firstLevel and secondLevel in
     * turn. changeIndex runs only if all three lists arrive non-empty; a null or empty list at any
     * level silently ends the chain.
     */
    fun applyDefaultMajor(
        major: TargetMajor? = null,
        changeIndex: (Int, Int, Int) -> Unit
    ) {
        fetchFirstLevelMajors(mold) {
            it?.takeIf { it.isNotEmpty() }?.run {
                // With a null major or no match, indexOfFirst gives -1 and max turns it into 0.
                // For a five-item list lacking the category, the first item is selected.
                selectedFirstIndex = max(0, indexOfFirst { it.category == major?.category })
                fetchMajors(
                    mold,
                    this[selectedFirstIndex]
                ) {
                    it?.takeIf {
                        it.isNotEmpty()
                    }?.run {
                        selectedSecondIndex = max(
                            0,
                            indexOfFirst { it.category == major?.firstLevel })
                        fetchThirdLevelMajors(
                            mold,
                            this[selectedSecondIndex]
                        ) {
                            it?.takeIf { it.isNotEmpty() }?.run {
                                selectedThirdIndex =
                                    max(0, indexOfFirst { it.category == major?.secondLevel });
                                changeIndex(selectedFirstIndex, selectedSecondIndex, selectedThirdIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchFirstLevelMajors(mold: Int, success: (List<Category>?) -> Unit = {}) {
        request(block = { courseService.getFirstMajor(mold) }, {
            firstLevelMajors.value = it
            success(it)
        })
    }

    fun fetchMajors(mold: Int, category: Category, success: (List<Category>?) -> Unit = {}) {
        selectedFirstLevel = category
        // Looked up in the cached first-level list, so this is -1 when that list is unloaded or
        // lacks the category. Selection is updated before the request, even if it later fails.
        selectedFirstIndex = firstLevelMajors.value?.indexOfFirst { it.category == category.category } ?: -1
        request(
            block = {
                apiService.getMajor(
                    mold,
                    category.category
                )
            }, {
            secondLevelMajors.value = it
            success(it)
        })
    }

    fun fetchThirdLevelMajors(
        mold: Int,
        category: Category,
        success: (List<Category>?) -> Unit = {}
    ) {
        selectedSecondLevel = category
        // Same lookup against the cached second-level list, with -1 when it is absent or has no
        // match.
        selectedSecondIndex = secondLevelMajors.value?.indexOfFirst { it.category == category.category } ?: -1
        request(
            block = {
                apiService.getMajor(
                    mold,
                    category.category
                )
            }, {
            thirdLevelMajors.value = it
            success(it)
        })
    }

    /**
     * Results go straight to the callback; no LiveData or selection changes.
     */
    fun searchBy(mold: Int, keyword: String, success: (List<TargetMajor>?) -> Unit = {}) {
        request(
            block = {
                apiService.getMajorByKey(
                    mold,
                    keyword
                )
            },
            success = success
        )
    }

}
