/*
 * Checks and submits homework answers held in a QuestionNode tree. filterNode2Answer picks the
 * subjective questions and material sub-questions not yet submitted. reqSubmitPaper stops at the
 * first one without an answer, uploads any local image files through OSSWrapper and records each
 * file's URL in imagesUploaded. It then calls answerEdit for each question to build either a
 * correction submission (SubmitReturn) or a first submission (SubmitPaper). imagesUploaded lasts
 * as long as this instance, so a later submit does not upload a file again once it has a URL.
 */
package com.alvevex.ytvip.ui.exercise.model

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.bean.exercise.homework.AnswerMethod
import com.alvevex.ytvip.bean.exercise.homework.Paper
import com.alvevex.ytvip.bean.exercise.homework.QuestionBase
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.bean.exercise.homework.SubmitPaper
import com.alvevex.ytvip.bean.exercise.homework.SubmitReturn
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.exercise.adapter.homework.QuestionNode
import com.alvevex.ytvip.utils.OSSWrapper

class WorkAnswerViewModel : BaseViewModel() {

    /**
     * Taken once when the view model is created and sent as the start time in SubmitPaper.
     */
    internal val startTime = TimeUtils.getNowString()
    /**
     * Maps a local file path to its uploaded URL. It is filled only by the upload callback, and
     * answerEdit and the upload filter read it.
     */
    val imagesUploaded: MutableMap<String, String> = mutableMapOf()

    /**
     * 获取题目的作答内容
     *
     * @param qsnNode 问题节点
     */
    internal fun answerEdit(qsnNode: QuestionNode): List<String> {
        val qsnBase = (qsnNode.entity) as? QuestionBase
        //若有已上传成功的图片url，优先上传url
        val answer = if (qsnBase?.answerMethod == AnswerMethod.picture) {
            // Keeps entries that are already URLs and adds URLs for uploaded local paths, in the
            // map's insertion order. Local paths with no URL are dropped, e.g. [u1, p] with p
            // mapped to u2 gives [u1, u2].
            qsnNode.imagesAnswer.filter { RegexUtils.isURL(it) } +
                    imagesUploaded.filterKeys { qsnNode.imagesAnswer.contains(it) }.values
        } else {
            // Any other answer method, or an entity that is not a QuestionBase, gives a
            // one-element list. A null text becomes an empty string.
            listOf(qsnNode.textAnswer ?: "")
        }
        return answer
    }

    /**
     * 过滤出实际需要提交作答的题
     */
    fun filterNode2Answer(rootNode: QuestionNode?): List<QuestionNode> {
        val questions = mutableListOf<QuestionNode>()
        // Only two levels are walked: direct children, and the children of material questions. A
        // null status counts as not submitted.
        rootNode?.childNode?.forEach {
            val qsn = it as QuestionNode
            //是主观题
            if (qsn.entity is QuestionSubjective) {
                val status = (qsn.entity as QuestionSubjective).status
                if (status == null || !status.isSubmitted) {
                    questions.add(qsn)
                }
            }
            //是材料题
            if (qsn.entity is QuestionMaterial) {
                qsn.childNode?.forEach {
                    val qsnChild = it as QuestionNode
                    val qsnSet = qsnChild.entity as QuestionMaterial.MaterialsubjectiveSet
                    val status = (qsnChild.entity as QuestionMaterial.MaterialsubjectiveSet).status
                    if (status == null || !status.isSubmitted) {
                        questions.add(qsnChild)
                    }
                }
            }
        }
        return questions
    }

    /**
     * 请求试卷详情
     */
    fun reqPaperDetail(homeworkId: String?, function: (Paper) -> Unit) {
        request({ courseService.reqHomeworkDetail(homeworkId) }, function)
    }

    /**
     * 提交答案
     */
    fun reqSubmitPaper(
        rootNode: QuestionNode?,
        deliveryId: String?,
        subjectId: String?,
        homeworkId: String?,
        function: () -> Unit
    ) {
        //校验
        val paper = (rootNode?.entity) as? Paper
        val questions = this.filterNode2Answer(rootNode)
        //是否是订正题
        val isCorrectingQuestion = paper?.status?.isUncheckedStatus == true
        // Only the first unanswered question in tree order is reported.
        val unanswered = questions.firstOrNull { !it.answered(isCorrectingQuestion) }
        if (unanswered != null) {
            // The label is 1-based, e.g. a subjective question with subIndex 2 shows "3", and a
            // material child at subIndex 0 under parent subIndex 1 shows "2.1".
            val qsnIndex =
                if (unanswered.entity is QuestionSubjective) "${unanswered.subIndex + 1}"
                else "${((unanswered.parent as? QuestionNode)?.subIndex ?: 0) + 1}.${unanswered.subIndex + 1}"
            ToastUtils.showShort("第${qsnIndex}题未答")
            return
        }

        //提交答案
        fun submitAnswer() {
            // This local function is shared by the upload-success path and the no-upload path.
            // answerEdit runs inside it, so it sees URLs added by the upload.
            request({
                // A correction sends only questionAnswerId and the answer, grouped under the
                // paper's answerId.
                if (paper?.status?.isUncheckedStatus == true) {
                    val quAns = questions.map {
                        val questionId = (it.entity as QuestionBase).questionAnswerId
                        val answer = answerEdit(it)
                        SubmitReturn.QuestionAnswer(answer, questionId)
                    }
                    SubmitReturn(paper.answerId, quAns).run {
                        courseService.reqHomeworkSubmitReturn(this)
                    }
                } else {
                    val quAns = questions.map {
                        val galleryId = (it.entity as QuestionBase).questionWrapper?.uuid
                        // setId is empty for plain subjective questions.
                        val setId = (it.entity as? QuestionMaterial.MaterialsubjectiveSet)?.uuid ?: ""
                        val answer = answerEdit(it)
                        val answerMethod = (it.entity as QuestionBase).answerMethod
                        SubmitPaper.QuestionAnswer(answer, galleryId, setId, answerMethod)
                    }
                    // The end time is taken when the request is built.
                    SubmitPaper(
                        deliveryId, subjectId, homeworkId,
                        this.startTime, TimeUtils.getNowString(), quAns
                    ).run {
                        courseService.reqHomeworkSubmitPaper(this)
                    }
                }
            }, { function() })
        }

        //图片
        val uploaded = questions.map { node -> node.imagesAnswer }.flatten().distinct()
        // Only existing local files without a recorded URL are uploaded.
        val willUpload = uploaded.filter {
            !RegexUtils.isURL(it) && FileUtils.isFileExists(it) && !imagesUploaded.keys.contains(it)
        }
        if (willUpload.isNotEmpty()) {
            val callback = object : RxSubscriber.LoadingCallBack {
                override fun hideLoading() = loadingChange.dismissDialog.postValue(false)
                override fun showLoading() = loadingChange.showDialog.postValue("正在上传图片")
            }
            OSSWrapper.sharedWrapper()
                .putFileListAsObservable(willUpload)
                .compose(RxSchedulers.io_main())
                .subscribe(object : RxSubscriber<List<String?>?>(callback) {
                    override fun _onNext(urls: List<String?>?) {
                        // Each result is paired with willUpload by position. A null URL leaves
                        // that path unmapped, so answerEdit drops that image and submission still
                        // goes ahead.
                        urls?.forEachIndexed { index, value ->
                            if (value != null) {
                                imagesUploaded[willUpload[index]] = value
                            }
                        }
                        submitAnswer()
                    }

                    // Nothing is submitted on failure, but URLs recorded earlier stay in
                    // imagesUploaded.
                    override fun _onError(code: Int, message: String?) {
                        ToastUtils.showShort(message)
                    }
                })
        } else {
            submitAnswer()
        }
    }
}
