/*
 * Holds the knowledge-diagnosis subject list for the UI: loadData asks the repository for subjects
 * and writes the result into a private source that observers only see through getSubjects.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean

class StudyPassExamKnowledgeViewModel : BaseViewModel() {

    private val subjectsSource = MutableLiveData<List<KnowledgeSubjectBean>>()
    /**
     * Filters by equality, so reloading an identical list does not notify observers a second time.
     */
    private val distinctSubjects = subjectsSource.distinctUntilChanged()

    fun getSubjects(): LiveData<List<KnowledgeSubjectBean>> = distinctSubjects

    fun loadData() {
        this.request(
            { StudyPassExamRepository.loadSubjects() },
            { response -> subjectsSource.value = response }
        )
    }

}
