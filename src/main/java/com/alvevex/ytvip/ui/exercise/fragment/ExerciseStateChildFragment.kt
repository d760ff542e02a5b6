/*
 * Lists quiz statuses for one category and one subject, reloading on every resume and on every
 * filter change. The category id comes from the "extraCategoryId" argument. The subject is picked
 * by an index argument from the subject list of an activity-scoped ExerciseStateListMoreViewModel.
 * That instance is shared with other fragments of the same activity and is distinct from this
 * fragment's mViewModel. filtersViewModel is lateinit, so it must be assigned in initView before
 * createObserver or getSubjectUuid read it.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizStatus
import com.alvevex.ytvip.bean.exercise.SubjectType
import com.alvevex.ytvip.databinding.FragmentExerciseStateRootBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding
import com.alvevex.ytvip.ui.exercise.adapter.ExerciseStageSubAdapter
import com.alvevex.ytvip.ui.exercise.vm.ExerciseStateListMoreViewModel
import unnamed.toPx

class ExerciseStateChildFragment : BaseVmDbFragment<ExerciseStateListMoreViewModel, FragmentExerciseStateRootBinding>() {

    companion object {
        const val EXTRA_SUBJECT_INDEX = "extra_subject_index"
    }

    private val adapter = ExerciseStageSubAdapter()



    private lateinit var filtersViewModel: ExerciseStateListMoreViewModel

    private val categoryIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        // A missing argument yields "" and is still passed to getQuizList.
        arguments?.getString("extraCategoryId") ?: ""
    }

    private fun getCategoryId(): String {
        return categoryIdLazy.value
    }

    private fun getSubjectUuid(): String {
        // A missing arguments bundle or a missing index gives 0. An index outside the list gives
        // "", which loadQuizzes turns into no subject filter.
        return filtersViewModel.getAllSubjects().getOrNull(arguments?.getInt(EXTRA_SUBJECT_INDEX) ?: 0)?.uuid ?: ""
    }

    override fun createObserver() {

        // The emitted subject is ignored, and each change reloads without a loading indicator.
        filtersViewModel.filter.observe(this) {
            onSubjectChanged(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        filtersViewModel = ViewModelProvider(requireActivity()).get(ExerciseStateListMoreViewModel::class.java)

        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 5 items, position 4 satisfies 4 + 1 == 5 and gets 20dp, while positions 0
                // to 3 get 12dp.
                val position = parent.getChildAdapterPosition(view)
                val listAdapter = mDatabind.rvList.adapter
                // the last item gets a larger bottom spacing
                if (listAdapter != null && position + 1 == listAdapter.itemCount) {
                    outRect.bottom = 20.toPx()
                } else {
                    outRect.bottom = 12.toPx()
                }


            }
        })
        mDatabind.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator appears only if the fragment is currently visible.
        loadQuizzes(isVisible)
    }

    private fun onSubjectChanged(it: SubjectType.Subject?) {
        loadQuizzes(false)
    }

    private fun loadQuizzes(showLoading: Boolean) {
        // An empty uuid sends null rather than a one-element list; getSubjectUuid is evaluated
        // twice here.
        mViewModel.getQuizList(getCategoryId(), if (TextUtils.isEmpty(getSubjectUuid())) null else mutableListOf(getSubjectUuid()), showLoading) {
            if (isVisible) {
                // refreshLoad is reset only while visible, so a hidden page's load does not end
                // the shared refresh state.
                filtersViewModel.refreshLoad.value = false
            }
            setData(it)
        }
    }

    private fun setData(it: List<QuizStatus>?) {
        if (it.isNullOrEmpty()) {
            // Clearing the data first lets the adapter display the empty view.
            adapter.setNewInstance(null)
            adapter.setEmptyView(
                DataBindingUtil.inflate<ItemEmptyLayoutBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_empty_layout,
                    mDatabind.rvList,
                    false
                ).also {
                    // The view is inflated against rvList without attaching, so its layoutParams
                    // come from that parent; the margin is set only if they support margins.
                    if (it.root.layoutParams is ViewGroup.MarginLayoutParams) {
                        (it.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 70.toPx()
                    }
                    it.tvContent.text = "没有测试内容哦~"
                    it.tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                    it.root.setBackgroundResource(R.color.transparent)
                }
                    .root
            )
        } else {
            // The result is copied into a new mutable list before being handed to the adapter.
            adapter.setNewInstance(it.toMutableList())
        }
    }


}
