/*
 * Runs a branching questionnaire in which each path holds one step, and a chosen option can name
 * the next path. Paths are indexed by id; pathIdStack records the route taken and currentStep
 * indexes into it, so going back only moves the index and moving forward trims the stack first.
 * Selections change option objects in place, recordAnswer copies them into history, and submit
 * sends history as a flat list. The LiveData fields tell the UI to redraw, auto-advance, submit or
 * show an empty state. Until loadData has run with paths, every selection call returns early.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.GiftAnswerRecord
import com.alvevex.ytvip.bean.GiftOption
import com.alvevex.ytvip.bean.GiftPath
import com.alvevex.ytvip.bean.GiftPathResponse
import com.alvevex.ytvip.bean.GiftStep
import com.alvevex.ytvip.bean.GiftSubmitResponse
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.PeopleTypeManager
import com.alvevex.ytvip.utils.SensorsDataUtil

class GiftBranchViewModel : BaseViewModel() {

    val currentPathLiveData = MutableLiveData<GiftPath>()
    private val emptyLiveData = MutableLiveData<Boolean>()
    val submitTriggerLiveData = MutableLiveData<Boolean>()
    val autoAdvanceLiveData = MutableLiveData<Boolean>()

    /**
     * Exposes the same instance as emptyLiveData, so writes from fetchFormDetail and loadData
     * reach the same observers.
     */
    val isEmptyLiveData: MutableLiveData<Boolean> get() = emptyLiveData

    var currentStep: Int = 0
        private set

    /**
     * Replaced only in confirmAndNext, when a chosen option carries its own totalSteps.
     */
    private var totalSteps: Int = 6
    private var pathsById: Map<String, GiftPath> = emptyMap()
    private var entryPathId: String = ""
    /**
     * Index 0 is the entry path; entries after currentStep survive goBack until confirmAndNext
     * trims them.
     */
    private val pathIdStack = mutableListOf<String>()
    private val history = mutableListOf<GiftAnswerRecord>()

    val currentPath: GiftPath?
        get() = pathsById[currentPathId()]

    val estimatedTotalSteps: Int
        get() = totalSteps

    fun getHistory(): List<GiftAnswerRecord> = history.toList()

    fun fetchFormDetail() {
        request(
            {
                apiServiceV2.getGiftBranchFormDetail()
            },
            {
                // A null body and a request error both end in the empty state.
                if (it != null) {
                    loadData(it)
                } else {
                    isEmptyLiveData.value = true
                }
            },
            {
                isEmptyLiveData.value = true
            },
            true
        )
    }

    fun loadData(response: GiftPathResponse) {
        this.pathsById = response.paths.associateBy { it.pathId }
        this.entryPathId = response.entryPathId

        // With no paths this only flags emptiness; the stack, history and category selections are
        // reset only when paths exist.
        if (pathsById.isEmpty()) {
            emptyLiveData.value = true
            return
        }

        pathIdStack.clear()
        history.clear()
        categorySelections.clear()
        pathIdStack.add(entryPathId)
        currentStep = 0
        publishCurrentPath()
    }

    fun selectOption(value: String) {
        val step = pathsById[currentPathId()]?.step ?: return

        // Single mode selects exactly the matching option; for the identity step, PARENT passes 2
        // and any other value passes 1.
        if (step.selectMode == "single") {
            step.options.forEach { it.isSelected = it.value == value }
            if (step.code == "identity") {
                PeopleTypeManager.setBData(if (value == "PARENT") 2 else 1)
            }
        } else {
            val option = step.options.firstOrNull { it.value == value } ?: return
            if (option.isSelected) {
                option.isSelected = false
            } else {
                // Multi mode toggles; with maxSelect 3 and three options already chosen, a fourth
                // tap is ignored, but tapping a chosen one clears it.
                val selectedCount = step.options.count { it.isSelected }
                if (selectedCount < step.maxSelect) {
                    option.isSelected = true
                }
            }
        }

        // Group items are mirrored only in single mode; multi-select group items change through
        // setCategorySelection.
        step.optionGroups?.flatMap { it.items }?.forEach { item ->
            if (step.selectMode == "single") {
                item.isSelected = item.value == value
            }
        }

        recordAnswer()

        // Only the flag is raised here, after publishing; currentStep is not moved by this call.
        if (!step.showButton && step.selectMode == "single") {
            // 单选且不显示按钮 → 自动前进
            publishCurrentPath()
            autoAdvanceLiveData.value = true
            return
        }
        publishCurrentPath()
    }

    private fun publishCurrentPath() {
        currentPathLiveData.value = pathsById[currentPathId()]
    }

    private fun currentPathId(): String {
        // Falls back to the entry id when the index is outside the stack, for example while the
        // stack is still empty.
        return if (currentStep >= 0 && currentStep <= pathIdStack.lastIndex) {
            pathIdStack[currentStep]
        } else {
            entryPathId
        }
    }

    // Values chosen per path in category lists, in the order the user picked them
    private val categorySelections = mutableMapOf<String, List<String>>()

    private fun selectableOptions(step: GiftStep): List<GiftOption> {
        // category_list steps take their choices from the group items, not from options.
        if (step.style != "category_list") return step.options
        return step.optionGroups?.flatMap { it.items } ?: emptyList()
    }

    // Stores the current path's answer, dropping it and every later answer recorded before
    private fun recordAnswer() {
        val path = pathsById[currentPathId()] ?: return
        val step = path.step
        var selected = selectableOptions(step).filter { it.isSelected }
        if (selected.isEmpty()) return

        val categoryValues = categorySelections[currentPathId()]
        // When a pick order is stored, the record follows that order and drops values that no
        // longer match any option.
        if (!categoryValues.isNullOrEmpty()) {
            val allOptions = selectableOptions(step)
            selected = categoryValues.mapNotNull { v -> allOptions.firstOrNull { it.value == v } }
        }

        val newRecord = GiftAnswerRecord(
            pathId = currentPathId(),
            code = step.code,
            selectedOptions = selected
        )
        // With history [A, B, C], answering B again keeps [A] and then appends the new B, giving
        // [A, B].
        val existingIndex = history.indexOfFirst { it.pathId == currentPathId() }
        if (existingIndex >= 0) {
            val truncated = history.subList(0, existingIndex).toMutableList()
            history.clear()
            history.addAll(truncated)
        }
        history.add(newRecord)
    }

    fun setCategorySelection(selectedValues: List<String>) {
        val path = pathsById[currentPathId()] ?: return
        // A copy is stored, so the caller can change its list without altering the saved order.
        categorySelections[currentPathId()] = selectedValues.toList()
        val step = path.step
        step.optionGroups?.flatMap { it.items }?.forEach { item ->
            item.isSelected = selectedValues.contains(item.value)
        }
        recordAnswer()
    }

    fun confirmAndNext() {
        val path = pathsById[currentPathId()] ?: return
        val step = path.step
        val options = selectableOptions(step)
        val selected = options.filter { it.isSelected }
        if (selected.isEmpty()) return

        recordAnswer()

        // Options are checked in list order, and the first one with totalSteps sets the count.
        val anyOptionHasTotalSteps = selected.any { it.totalSteps != null }
        if (anyOptionHasTotalSteps) {
            val nextTotalSteps = selected.firstOrNull { it.totalSteps != null }?.totalSteps
            if (nextTotalSteps != null) {
                totalSteps = nextTotalSteps
            }
        }

        // needSubmit is checked before nextPathId, so submitting wins even when a next path
        // exists.
        val anyNeedSubmit = selected.any { it.needSubmit }
        if (anyNeedSubmit) {
            submitTriggerLiveData.value = true
            return
        }

        // A missing next id, or one not in the map, ends the flow with a submit instead.
        val nextPathId = selected.firstNotNullOfOrNull { it.nextPathId }
        if (nextPathId != null && pathsById.containsKey(nextPathId)) {
            // With stack [E, P1, P2] and currentStep 0, choosing P3 gives [E, P3] and step 1.
            while (pathIdStack.size > currentStep + 1) {
                pathIdStack.removeAt(pathIdStack.lastIndex)
            }
            pathIdStack.add(nextPathId)
            currentStep++
            applyDefaultValues()
            publishCurrentPath()
        } else {
            submitTriggerLiveData.value = true
        }
    }

    fun goBack() {
        // History and the stack are kept, so the earlier path shows its options still marked as
        // selected.
        if (currentStep <= 0) return
        currentStep--
        publishCurrentPath()
    }

    fun hasSelection(): Boolean {
        val step = pathsById[currentPathId()]?.step ?: return false
        return selectableOptions(step).any { it.isSelected }
    }

    fun submit(isBackSubmit: Boolean = false, showLoading: Boolean = true, onResult: (GiftSubmitResponse?) -> Unit) {
        // Only answered paths are in history, and they are sent in answer order.
        val requestBody: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            put("selections", buildSelectionPayload(history))
            put("isBackSubmit", isBackSubmit)
        }
        request(
            {
                apiServiceV2.submitGiftBranchForm(
                    requestBody,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()
                )
            },
            {
                onResult(it)
            },
            {
                // On failure the callback still runs, with null.
                onResult(null)
            },
            showLoading
        )
    }

    // Preselects the option named by the first default rule whose earlier answer matches
    private fun applyDefaultValues() {
        val path = pathsById[currentPathId()] ?: return
        val defaultValues = path.step.defaultValues ?: return
        // Every option is cleared first, so when no rule matches, nothing is selected.
        path.step.options.forEach { it.isSelected = false }
        for (dv in defaultValues) {
            if (findLatestAnswer(dv.fromType) == dv.whenValue) {
                path.step.options.forEach { it.isSelected = it.value == dv.thenDefault }
                break
            }
        }
    }

    private fun findLatestAnswer(code: String?): String? {
        // Compares only the first option of the most recent answer with that code.
        return history.lastOrNull { it.code == code }?.selectedOptions?.firstOrNull()?.value
    }

    private fun buildSelectionPayload(records: List<GiftAnswerRecord>): List<Map<String, Any?>> {
        val payload = mutableListOf<Map<String, Any?>>()
        for (record in records) {
            val path = pathsById[record.pathId]
            val isCategoryList = path?.step?.style == "category_list"
            // Each selected option becomes its own entry, so a record with two options yields two
            // maps that share one code.
            for (selectedOption in record.selectedOptions) {
                val item = mutableMapOf<String, Any?>(
                    "code" to record.code,
                    "selectedValue" to selectedOption.value
                )
                if (isCategoryList) {
                    // The first group containing the value supplies both category fields; with no
                    // such group, both are null.
                    val group = path?.step?.optionGroups?.firstOrNull { g -> g.items.any { it.value == selectedOption.value } }
                    item["categoryType"] = group?.groupType
                    item["categoryName"] = group?.groupName
                }
                payload.add(item)
            }
        }
        return payload
    }
}
