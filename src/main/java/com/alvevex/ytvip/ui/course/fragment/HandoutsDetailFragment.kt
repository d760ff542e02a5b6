package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.databinding.FragmentHandoutsDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.files.FileBrowserCustomFileAdapter
import com.alvevex.ytvip.widget.files.LoaderContext

/**
 * The handouts of one subject: its material sets as folders, sortable by default order or newest
 * set first, with the multi-select download bar driven by the shared onChecking flag.
 */
class HandoutsDetailFragment : BaseVmDbFragment<HandoutsViewModel, FragmentHandoutsDetailBinding>() {

    companion object {
        private const val ARG_MATERIAL = "ext_delivery_material"
        private const val ARG_IS_EXPERIENCE = "ext_is_experience"

        fun newInstance(material: DeliveryMaterial?, isExperience: Boolean): HandoutsDetailFragment {
            val fragment = HandoutsDetailFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_MATERIAL, material)
                putBoolean(ARG_IS_EXPERIENCE, isExperience)
            }
            return fragment
        }
    }

    private lateinit var mAdapter: FileBrowserCustomFileAdapter

    private val material: DeliveryMaterial?
        get() = arguments?.getSerializable(ARG_MATERIAL) as? DeliveryMaterial

    private val isExperience: Boolean
        get() = arguments?.getBoolean(ARG_IS_EXPERIENCE, false) ?: false

    override fun supportShareViewModel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        val loaderContext = LoaderContext(fileType = AppConstant.FileType.HANDOUTS)
        loaderContext.courseId = mViewModel.deliveryId
        loaderContext.courseName = mViewModel.deliveryName
        mAdapter = FileBrowserCustomFileAdapter(requireContext(), loaderContext)
        mAdapter.setIsExperience(isExperience)
        val bottom = mDatabind.layoutBottom
        mAdapter.entrustActions(
            bottom.cbCheckAll,
            bottom.tvDownload,
            { ls, _ ->
                bottom.tvDownloadInfo.text = String.format(
                    "已选%d个/共%s/可用空间%s",
                    ls.size,
                    MyUtils.formatFileSize(mAdapter.calResourceSize(ls.map { it?.resourceBean })),
                    MyUtils.formatFileSize(FileUtil.getSDCardAvailSize())
                )
            },
            { if (it == bottom.tvDownload) mViewModel.onChecking.value = false }
        )
        mDatabind.rcvContent.adapter = mAdapter
        mDatabind.rgSort.setOnCheckedChangeListener { _, checkedId -> showMaterials(checkedId == R.id.rb_latest) }
        mDatabind.rbDefault.isChecked = true
        showMaterials(false)
    }

    private fun showMaterials(latestFirst: Boolean) {
        val source = material
        val shown = if (latestFirst) {
            source?.copy(materialSets = source.materialSets?.sortedByDescending { it.addTimestamp ?: 0 })
        } else {
            source
        }
        mAdapter.setNewInstance(mViewModel.transformMaterials(shown))
    }

    private fun onCheckingChanged(checking: Boolean) {
        if (mAdapter.isMultiChecking() != checking && mAdapter.switchMultiCheck(checking)) {
            if (checking) mDatabind.layoutBottom.root.visible() else mDatabind.layoutBottom.root.gone()
        }
    }

    override fun createObserver() {
        mViewModel.onChecking.observe(viewLifecycleOwner) { onCheckingChanged(it == true) }
    }
}
