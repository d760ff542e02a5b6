/*
 * Turns course, paper and resource responses into RootFolder trees for a file-list widget. Most
 * methods run a request() whose result is passed to a callback; transformMaterials and
 * transformPaper build a tree from data the caller already has. Each RootFolder is described by
 * lambdas: childSelector returns a node's children, starting from a RootEntity root. fileSelector
 * and folderSelector classify a node, leafSelector maps a leaf to a ResourcesBean, and
 * folderNameSelector gives a folder's label. The delivery calls read deliveryId when the request
 * runs, so it must be set first.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PaperDetail
import com.alvevex.ytvip.bean.PaperStageBean
import com.alvevex.ytvip.bean.ResourceGroupBean
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.bean.course2024.DeliveryMaterialSearch
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.CourseUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.files.base.FileNodeHelper
import com.alvevex.ytvip.widget.files.base.RootEntity
import com.alvevex.ytvip.widget.files.base.RootFolder

class HandoutsViewModel : BaseViewModel() {
    /**
     * Read inside each delivery request rather than captured when the call is made, so a null here
     * is sent to the service as null.
     */
    var deliveryId: String? = null
    var deliveryName: String? = null
    /**
     * Starts false and is not changed by any method shown here.
     */
    val onChecking = MutableLiveData(false)

    /**
     * Chooses the experience or the regular delivery endpoint, then hands the fetched list to
     * function unchanged, with no tree built.
     */
    fun getCourseMaterials(isExperience: Boolean, function: (List<DeliveryMaterial>) -> Unit) {
        request({
            if (isExperience) {
                courseService.getExperienceDeliveryMaterial(deliveryId)
            } else {
                courseService.getDeliveryMaterial(deliveryId)
            }
        }, function)
    }

    /**
     * Builds a flat tree: the root's children are the whole search result, every node counts as a
     * file and none as a folder. For that reason folderNameSelector returns an empty label.
     */
    fun getCourseMaterialsSearch(keywords: String?, isExperience: Boolean = false, function: (RootFolder) -> Unit) {
        request({
            if (isExperience) {
                courseService.getExperienceDeliveryMaterialSearch(
                    deliveryId,
                    keywords,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()
                )
            } else {
                courseService.getDeliveryMaterialSearch(
                    deliveryId,
                    keywords,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()
                )
            }
        }, { list: List<DeliveryMaterialSearch>? ->
            function(
                RootFolder(
                    childSelector = {
                        if (it is RootEntity) {
                            // The list is captured from the response, so a null response leaves
                            // the root with no children.
                            list
                        } else {
                            null
                        }
                    },
                    fileSelector = { true },
                    folderSelector = { false },
                    leafSelector = {
                        (it as? DeliveryMaterialSearch)?.let { search ->
                            ResourcesBean().apply {
                                uuid = search.uuid
                                // A missing size becomes 0, so bytes_size is never null for a
                                // search result.
                                bytes_size = search.bytesSize ?: 0L
                                download_link = search.downloadLink
                                title = search.name
                                unlock = search.unlock
                            }
                        }
                    },
                    folderNameSelector = {
                        ""
                    }
                )
            )
        })
    }

    /**
     * Fetches one paper stage and shows it as a one-item tree. The stage's quizTitle is passed
     * alongside as the folder name.
     */
    fun getPaperStage(
        quizId: String?,
        function: (
            RootFolder,
            folderName: String?
        ) -> Unit
    ) {
        // A local function so that the tree and its title both come from the same response object.
        fun paperFolder(paperStageBean: PaperStageBean?) = function(
            RootFolder(
                childSelector = {
                    if (it is RootEntity) {
                        listOf(paperStageBean)
                    } else {
                        null
                    }
                },
                fileSelector = { true },
                folderSelector = { false },
                leafSelector = {
                    (it as? PaperStageBean)?.let { stage ->
                        ResourcesBean().apply {
                            uuid = stage.uuid
                            bytes_size = stage.size ?: 0L
                            download_link = stage.url
                            title = stage.name
                        }
                    }
                },
                folderNameSelector = {
                    ""
                }
            ), paperStageBean?.quizTitle
        )

        request({
            apiService.getPaperStageInfo(quizId)
        }, { paperFolder(it) })
    }

    /**
     * Builds a two-level tree: the root holds common_resources groups, and each group holds its
     * resources. The course_name is returned as the title.
     */
    fun getResourceGroup(
        courseId: String?,
        function: (
            RootFolder,
            folderName: String?
        ) -> Unit
    ) {
        fun folder(resourceGroupBean: ResourceGroupBean?) = function(
            RootFolder(
                childSelector = {
                    if (it is RootEntity) {
                        resourceGroupBean?.common_resources
                    } else if (it is ResourceGroupBean.CommonResourcesBean) {
                        // Second level: a group's own resources, which fileSelector accepts as
                        // files because they are already ResourcesBean.
                        it.resources
                    } else {
                        null
                    }
                },
                fileSelector = { it is ResourcesBean },
                folderSelector = { false },
                leafSelector = { it as ResourcesBean },
                folderNameSelector = {
                    with(it as? ResourceGroupBean.CommonResourcesBean) {
                        // A group is labelled by its material_set name; the label is null when the
                        // group has no material_set.
                        this@with?.material_set?.name
                    }
                }
            ), resourceGroupBean?.course_name
        )

        request({
            // CourseUtils.is25Course decides whether courseService or apiService serves the group.
            if (CourseUtils.is25Course(courseId)) {
                courseService.getResourceGroup(courseId)
            } else {
                apiService.getResourceGroup(courseId)
            }
        }, { folder(it) })
    }

    /**
     * Converts an already fetched DeliveryMaterial without a request. Material sets become folders
     * labelled by name, and their materials become leaves.
     */
    fun transformMaterials(deliveryMaterial: DeliveryMaterial?): RootFolder {
        val folder = RootFolder(
            childSelector = {
                if (it is RootEntity) {
                    deliveryMaterial?.materialSets
                } else if (it is DeliveryMaterial.MaterialSet) {
                    it.materials
                } else {
                    null
                }
            },
            fileSelector = { it is DeliveryMaterial.MaterialSet.Material },
            folderSelector = { it is DeliveryMaterial.MaterialSet },
            leafSelector = {
                (it as? DeliveryMaterial.MaterialSet.Material)?.let { material ->
                    ResourcesBean().apply {
                        uuid = material.uuid
                        bytes_size = material.bytesSize ?: 0L
                        // The material's link becomes download_link, the same field the other
                        // trees fill from downloadLink, url or pdf_url.
                        download_link = material.link
                        title = material.name
                        unlock = material.unlock
                    }
                }
            },
            folderNameSelector = {
                (it as? DeliveryMaterial.MaterialSet)?.name
            }
        )
        // The first child node is expanded before the tree is returned, so it is shown open.
        FileNodeHelper.expand(folder.childNode?.first())
        return folder
    }

    /**
     * Builds a flat tree from paper's doc_list, where every entry is a file.
     */
    fun transformPaper(paper: PaperDetail?): RootFolder = RootFolder(
        childSelector = {
            if (it is RootEntity) {
                paper?.doc_list
            } else {
                null
            }
        },
        fileSelector = { true },
        folderSelector = { false },
        leafSelector = {
            (it as? PaperDetail.DocBean)?.let { doc ->
                ResourcesBean().apply {
                    // The document number serves as uuid here, in place of a uuid field.
                    uuid = doc.number
                    // Size is copied as is, with no default of 0 as in the other trees.
                    bytes_size = doc.size
                    download_link = doc.pdf_url
                    title = doc.name
                }
            }
        },
        folderNameSelector = {
            ""
        }
    )
}
