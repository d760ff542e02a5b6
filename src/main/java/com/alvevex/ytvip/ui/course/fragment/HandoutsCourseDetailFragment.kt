/*
 * Shows a course outline's handout materials as an expandable tree and lets the user pick sections
 * to download. initView gets a HandoutsViewModel from the host activity and asks the fragment's
 * own view model for the outline. When the result arrives, it installs an
 * OutLineTreeDownloadAdapterKT whose selection callback fills the bottom bar with a count, a total
 * size and the free space. The shared onChecking value switches between browse mode and selection
 * mode, and both createObserver and onResume push that mode into the adapter. The download and
 * check-all buttons act on the adapter's current selection, and scrolling the list closes the
 * floating audio player.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.databinding.FragmentHandoutsCourseDetailBinding
import com.alvevex.ytvip.ui.binding.filterUnlocked
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isUnlocked
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeDownloadAdapterKT
import com.alvevex.ytvip.ui.course.vm.ExerciseList25ViewModel
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.files.LoaderContext

class HandoutsCourseDetailFragment :
    BaseVmDbFragment<ExerciseList25ViewModel, FragmentHandoutsCourseDetailBinding>() {

    companion object {
        private const val DELIVERY_ID_KEY = "ext_my_delivery_id"
        private const val OUTLINE_ID_KEY = "ext_outline_id"
        private const val EXPERIENCE_KEY = "ext_is_experience"

        /**
         * Null IDs are stored as null here, and the lazy fields below turn them into empty
         * strings.
         */
        fun newInstance(deliveryId: String?, outlineId: String?, experience: Boolean = false) =
            HandoutsCourseDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(DELIVERY_ID_KEY, deliveryId)
                    putString(OUTLINE_ID_KEY, outlineId)
                    putBoolean(EXPERIENCE_KEY, experience)
                }
            }
    }

    /**
     * Missing arguments or a missing key give an empty string, not null, so later calls always
     * receive a String.
     */
    private val deliveryId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(DELIVERY_ID_KEY) ?: ""
    }

    private val outlineId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(OUTLINE_ID_KEY) ?: ""
    }

    private val experience by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(EXPERIENCE_KEY, false) ?: false
    }

    /**
     * Scoped to the host activity, so its onChecking and deliveryName are shared with anything
     * else using that activity's provider. It is null until initView runs.
     */
    private var handoutsViewModel: HandoutsViewModel? = null

    /**
     * Stays null until the outline result arrives, so download and check-all do nothing on it
     * before then.
     */
    private var courseAdapter: OutLineTreeDownloadAdapterKT? = null

    /**
     * Showing the bottom bar and switching the adapter mode happen together, so the list's
     * selection mode never drifts from the bar.
     */
    private fun onCheckingChanged(changing: Boolean) {
        if (changing) {
            mDatabind.layoutBottom.root.visible()
        } else {
            mDatabind.layoutBottom.root.gone()
        }
        // adapter刷新状态.
        val adapter = mDatabind.rcvContent.adapter
        (adapter as? OutLineTreeDownloadAdapterKT)?.changeMode(changing)
    }

    /**
     * Gathers only the unlocked materials of every selected section. For example, selected
     * sections with 3 and 2 unlocked materials give a list of 5. When there is no adapter or no
     * selection, null is passed instead.
     */
    private fun onDownloadClick(loaderContext: LoaderContext, view: View) {
        val adapter = courseAdapter
        val selectSection = adapter?.getSelectCourseSection()
        val selectResources = if (adapter != null && selectSection != null) {
            ArrayList<ResourcesBean>().apply {
                for (item in selectSection) {
                    addAll(item.materials.filterUnlocked(experience))
                }
            }
        } else {
            null
        }
        val noUpdate = loaderContext.downloadResources(
            selectResources,
            this::onProgressUpdate,
            experience
        )
        // A true result clears the selection and sets onChecking to false, which hides the bottom
        // bar through onCheckingChanged.
        if (noUpdate) {
            courseAdapter?.selectAll(false)
            handoutsViewModel?.onChecking?.value = false
        }
    }

    private fun onProgressUpdate(mediaProg: MediaProg) {

    }

    private fun onCheckAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignores changes that do not come from a touch, such as the programmatic isChecked update
        // in notifySelect. Without this check, that update would call selectAll and overwrite the
        // user's partial selection.
        if (!buttonView.isPressed) return
        // 点击下载界面全选按钮时, 同步所有节点选择信息
        courseAdapter?.selectAll(isChecked)
    }

    override fun createObserver() {
        // Registers only if initView has already assigned handoutsViewModel; otherwise the safe
        // call skips registration.
        handoutsViewModel?.onChecking?.observe(this, this::onCheckingChanged)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Throws ClassCastException if the context is not an AppCompatActivity.
        val viewModelProvider =
            (context as AppCompatActivity).run {
                ViewModelProvider(this)
            }

        handoutsViewModel = viewModelProvider.run {
            get(HandoutsViewModel::class.java)
        }

        // The adapter is built inside this callback, so the list stays empty until the outline
        // request returns.
        mViewModel.getOutlineTestList(deliveryId, outlineId, SCENE.MATERIAL.type, experience) {
            // 结果拿到后更新列表
            courseAdapter = OutLineTreeDownloadAdapterKT(
                it.getExpandNodeData()?.toMutableList(),
                object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                    override fun getDeliverId(): String {
                        return deliveryId
                    }

                    override fun getOutlineId(): String {
                        return outlineId
                    }

                    // Marks the adapter as a materials listing with progress shown and no stage or
                    // preselected section.
                    override fun source(): SCENE {
                        return SCENE.MATERIAL
                    }

                    override fun enableProgress(): Boolean {
                        return true
                    }

                    override fun getStageId(): String {
                        return ""
                    }

                    override fun getSelectCourseSectionId(): String {
                        return ""
                    }
                },
                object : OutLineTreeAdapterKT.ICustomClickListener {
                    // Returning false on every item click.
                    override fun clickItem(item: BaseNode): Boolean = false

                    @SuppressLint("DefaultLocale")
                    override fun notifySelect(selectSection: MutableList<CourseSection>) {
                        // 收到所有变化, 刷新选择状态.
                        var selectedCount = 0
                        var selectedSize = 0L

                        for (item in selectSection) {
                            // A section with null materials adds nothing. For example, unlocked
                            // files of 1000 and 2000 bytes plus one locked file of 500 give a
                            // count of 2 and a size of 3000.
                            val filtered = item.materials?.filter {
                                it.isUnlocked(experience)
                            }
                            selectedCount += (filtered?.size ?: 0)
                            selectedSize += (filtered?.sumOf { it.bytes_size } ?: 0L)
                        }
                        mDatabind.layoutBottom.tvDownloadInfo.text =
                            String.format(
                                "已选%d个/共%s/可用空间%s",
                                selectedCount,
                                MyUtils.formatFileSize(selectedSize),
                                MyUtils.formatFileSize(FileUtil.getSDCardAvailSize())
                            )
                        // Download is enabled only while at least one unlocked material is
                        // selected.
                        mDatabind.layoutBottom.tvDownload.isEnabled = selectedCount > 0
                        // Mirrors the adapter's all-selected state; the isPressed guard in
                        // onCheckAllChanged keeps this from looping back into selectAll.
                        mDatabind.layoutBottom.cbCheckAll.isChecked =
                            courseAdapter?.isSelectAll() ?: false
                    }
                },
                experience
            )
            // The adapter is created after onChecking may already have changed, so the current
            // mode is applied before it is attached.
            courseAdapter?.changeMode(handoutsViewModel?.onChecking?.value ?: false)
            mDatabind.rcvContent.adapter = courseAdapter
        }

        // Built once, so courseName is whatever deliveryName held when initView ran.
        val loaderContext = LoaderContext(
            fileType = AppConstant.FileType.HANDOUTS,
            courseId = deliveryId,
            courseName =  handoutsViewModel?.deliveryName
        )

        mDatabind.layoutBottom.tvDownload.setOnClickListener {
            onDownloadClick(loaderContext, it)
        }
        mDatabind.layoutBottom.cbCheckAll.setOnCheckedChangeListener(this::onCheckAllChanged)


        val mAudioPlayerFloatViewModel = ViewModelProvider(activity as AppCompatActivity).get(
            AudioPlayerFloatViewModel::class.java)
        mDatabind.rcvContent.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Acts only on real movement and only when isClose is explicitly false; a null
                // value is left alone.
                if ((dx != 0 || dy != 0) && mAudioPlayerFloatViewModel.isClose.value == false) {
                    mAudioPlayerFloatViewModel.isClose.postValue(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the shared mode on return, since another screen may have changed onChecking
        // meanwhile.
        val adapter = mDatabind.rcvContent.adapter
        (adapter as? OutLineTreeDownloadAdapterKT)?.changeMode(
            handoutsViewModel?.onChecking?.value ?: false
        )
    }
}
