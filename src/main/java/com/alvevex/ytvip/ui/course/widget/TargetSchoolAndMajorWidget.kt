package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse.Department.Direction.Subject
import com.alvevex.ytvip.databinding.PopTargetSchoolScoreBottomBinding
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel

/**
 * The per-subject target score inputs of the chosen direction, with the running total. Every edit
 * is written into the subject (targetScore) and reported through onChange.
 */
@SuppressLint("NotifyDataSetChanged")
class TargetSchoolAndMajorWidget(
    private val viewModel: SchoolAndScoreViewModel,
    private val binding: PopTargetSchoolScoreBottomBinding,
    private val onChange: () -> Unit
) {
    private val subjects = mutableListOf<Subject>()
    private val adapter = SubjectAdapter()

    init {
        binding.viewModel = viewModel
        binding.rvSubjects.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvSubjects.adapter = adapter
        (binding.root.context as? LifecycleOwner)?.let { owner ->
            viewModel.editDirection.observe(owner) { direction ->
                subjects.clear()
                subjects.addAll(direction?.subject.orEmpty())
                adapter.notifyDataSetChanged()
                updateTotal()
            }
        }
    }

    private fun updateTotal() {
        val total = subjects.sumOf { it.targetScore?.toDoubleOrNull() ?: 0.0 }
        binding.tvTotalScore.text = if (total % 1.0 == 0.0) total.toLong().toString() else total.toString()
    }

    private class SubjectHolder(
        root: LinearLayout,
        val name: TextView,
        val input: EditText,
        val full: TextView
    ) : RecyclerView.ViewHolder(root) {
        var watcher: TextWatcher? = null
    }

    private inner class SubjectAdapter : RecyclerView.Adapter<SubjectHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectHolder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val name = TextView(context)
            val input = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            val full = TextView(context)
            root.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(full, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return SubjectHolder(root, name, input, full)
        }

        override fun onBindViewHolder(holder: SubjectHolder, position: Int) {
            val subject = subjects[position]
            holder.name.text = subject.subject
            holder.full.text = "/${subject.score ?: ""}"
            // The old watcher goes first, so refilling a recycled row does not edit the previous
            // subject.
            holder.watcher?.let { holder.input.removeTextChangedListener(it) }
            holder.input.setText(subject.targetScore)
            holder.input.hint = subject.averageScore
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    subject.targetScore = s?.toString()
                    updateTotal()
                    onChange()
                }
            }
            holder.input.addTextChangedListener(watcher)
            holder.watcher = watcher
        }

        override fun getItemCount(): Int = subjects.size
    }
}
