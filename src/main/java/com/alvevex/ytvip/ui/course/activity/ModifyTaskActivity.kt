/*
 * Shows a subject's assessment questions and entrance-test details from a sample loaded by the
 * view model, and lets the user change the assessment answers. The delivery id and ModifySubject
 * come from the launch intent. The sample is requested on every resume, and each emission of
 * sampleBean rebuilds both lists. Tapping an assessment row opens either a multiple-choice popup
 * or a single-value picker. The chosen strings go to modifyItem together with the id, subject and
 * row, while retest, submit and exit reach this class through ModifyTaskProxyClick.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean
import com.alvevex.ytvip.bean.course2024.ModifySubject
import com.alvevex.ytvip.databinding.ActModifyTaskLayoutBinding
import com.alvevex.ytvip.ui.course.adapter.IModifyItem
import com.alvevex.ytvip.ui.course.adapter.ModifyTaskAdapter
import com.alvevex.ytvip.ui.course.vm.ModifyTaskViewModel
import com.alvevex.ytvip.ui.course.widget.ModifyMultipleChoicePopup
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerEntity
import com.alvevex.ytvip.widget.pickerview.view.PickerView

/**
 * 修改任务
 */
class ModifyTaskActivity :
    BaseAppVMActivity<ModifyTaskViewModel, ActModifyTaskLayoutBinding>(),
    ModifyTaskProxyClick {

    companion object {
        private const val EXT_MY_DELIVERY_ID = "extMyDeliveryId"
        private const val EXT_MODIFY_SUBJECT = "extModifySubject"
        /**
         * Builds the only intent this screen reads; the subject is read back with
         * getSerializableExtra, so it has to travel as a Serializable extra.
         */
        fun start(context: Context, myDeliveryId: String, modifyItem: ModifySubject) {
            val intent = Intent(context, ModifyTaskActivity::class.java)
                .putExtra(EXT_MY_DELIVERY_ID, myDeliveryId)
                .putExtra(EXT_MODIFY_SUBJECT, modifyItem)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra gives an empty id, which is still sent with every request below.
     */
    private val myDeliveryId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_MY_DELIVERY_ID) ?: ""
    }
    /**
     * When the extra is absent, a default-constructed ModifySubject is used, so later reads of
     * subjectUuid or subjectCode never see a null subject.
     */
    private val modifySubject: ModifySubject by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getSerializableExtra(EXT_MODIFY_SUBJECT) as ModifySubject?
            ?: ModifySubject()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding this as click lets the layout call reTest, submit and exit directly.
        mDatabind.click = this
        mDatabind.viewModel = mViewModel
        mDatabind.rvAssessResult.adapter = assessResultAdapter.apply {
            // The row is looked up in the adapter's current data, so it is always taken from the
            // list last set by updateAdapters.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Nothing is sent until the user confirms a choice; cancelling the picker skips
                // modifyItem entirely.
                showModifyPicker(item) { list ->
                    mViewModel.modifyItem(
                        myDeliveryId, modifySubject, item, list
                    )
                }
            }
        }
        mDatabind.rvAssessResult.layoutManager = LinearLayoutManager(mDatabind.rvAssessResult.context)
        mDatabind.rvEntranceTest.adapter = entranceTestAdapter
        mDatabind.rvEntranceTest.layoutManager = LinearLayoutManager(mDatabind.rvEntranceTest.context)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView refetches the sample each time the screen returns
        // to the front, for example after the retest flow opened by reTest.
        mViewModel.getSample(myDeliveryId, modifySubject.subjectUuid)
    }
    
    
    override fun createObserver() {
        super.createObserver()
        mViewModel.sampleBean.observe(this) { bean ->
            updateAdapters(bean)
        }
    }

    /**
     * These are created with the activity, before initView attaches them to the two RecyclerViews.
     */
    private val assessResultAdapter = ModifyTaskAdapter()
    private val entranceTestAdapter = ModifyTaskAdapter()

    /**
     * A null bean, or a bean missing either list, hands null to setNewInstance for that adapter.
     */
    private fun updateAdapters(bean: ComprehensiveEvaluationSampleBean?) {
        assessResultAdapter.setNewInstance(bean?.let {
            bean.questionList?.toMutableList()
        })
        entranceTestAdapter.setNewInstance(bean?.let {
            bean.testInfo?.list()?.toMutableList()
        })
    }

    private fun showModifyPicker(item: IModifyItem, function: (List<String>) -> Unit) {
        // Comparing with true treats a null answer from isMultipleChoice as single choice.
        if (item.isMultipleChoice() == true) {
            ModifyMultipleChoicePopup(item, { list ->
                function(list)
            }, this).showPopupWindow()
        } else {
            // Each operation string becomes a picker entry whose display text is the string
            // itself; null operations leave the picker with a null list.
            val list = item.operations()?.map {
                object : PickerEntity<String>(it) {
                    override fun formatText(entity: String): String {
                        return entity
                    }
                }
            }
            // The picker opens on the entry equal to the current answerStr, or with no
            // preselection when none matches.
            PickerView(this, list, object : PickerCallBack<PickerEntity<String>> {
                override fun onConfirm(
                    option1: PickerEntity<String>?,
                    option2: PickerEntity<String>?,
                    option3: PickerEntity<String>?
                ) {
                    // Only the first column is used, and it is wrapped in a one-element list so
                    // both branches hand function the same shape.
                    function(mutableListOf(option1?.entity.toString()))
                }

                override fun onCancel() {}
            }).select(list?.firstOrNull { it.entity == item.answerStr() }).show()
        }
    }


    override fun reTest() {
        // Starts the entry test for this delivery and subject code without closing this screen;
        // onResume then reloads the sample on return.
        EntryTestRouter.entryTest(this, myDeliveryId, modifySubject.subjectCode)
    }

    override fun submit() {
        // Opens study-task planning for the subject's outline id, then closes this screen through
        // exit.
        EntryTestRouter.formulateStudyTask(this, myDeliveryId, modifySubject.deliveryOutlineId.toString())
        exit()
    }

    override fun exit() {
        finish()
    }
}
