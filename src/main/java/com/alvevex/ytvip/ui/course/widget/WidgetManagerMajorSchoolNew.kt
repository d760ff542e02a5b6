/*
 * Shows one target major and its schools like the plain card, but with a collapsible second
 * target, callbacks typed Any and recommendation popups. setData picks between the card and an
 * add-target prompt, fills the major and school text and the list, and wires taps to codes 1, 2
 * and 3. Those taps also write target_position into the shared ExerciseMainViewModel.currentPos.
 * After layout, a posted block may open RecommendMajorPop or RecommendSchoolPop under the matching
 * row and forward the pick to the callback. currentPos, shared across cards, decides which card
 * may show the school popup.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BusinessMajorBean
import com.alvevex.ytvip.bean.CodeBean
import com.alvevex.ytvip.bean.CustomBean
import com.alvevex.ytvip.databinding.WidgetManagerMajorAndSchoolNewBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.exercise.adapter.ManagerMajorAndSchoolNewAdapter
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.widget.dialog.RecommendMajorPop
import com.alvevex.ytvip.widget.dialog.RecommendSchoolPop
import org.apache.commons.lang3.StringUtils
import razerdp.basepopup.BasePopupWindow

class WidgetManagerMajorSchoolNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetManagerMajorAndSchoolNewBinding.inflate(LayoutInflater.from(context), this, true)

    private var callBack: ICallBack1<Any>? = null
    /**
     * Set from setData; the listeners use the viewmodel parameter captured there.
     */
    var viewmodel: ExerciseMainViewModel? = null
    init {
        binding.rcvSchoolContent.layoutManager = LinearLayoutManager(context)
    }
    fun setData(dataHolder: SchoolMajorSelectorActivity.DataHolder?, target_position: Int, recommendMajor: BusinessMajorBean?, recommendSchool: List<CustomBean>?, viewmodel: ExerciseMainViewModel, callBack: ICallBack1<Any>?) {
        this.viewmodel=viewmodel
        // A major counts as filled once its first level is set. The second level is checked
        // separately wherever schools depend on it.
        val isFilledMajor= !dataHolder?.target_major?.first_level.isNullOrEmpty()
        // A second target (position 1) with no major starts collapsed behind the add prompt.
        // Tapping the prompt reveals the card, and the next setData call decides again.
        if(target_position==1&&!isFilledMajor){
            binding.clContent.visibility= View.GONE
            binding.tvAddTarget.visibility= View.VISIBLE
            binding.tvAddTarget.setOnClickListener {
                binding.tvAddTarget.visibility= View.GONE
                binding.clContent.visibility= View.VISIBLE
            }
        }
        else{
            binding.tvAddTarget.visibility= View.GONE
            binding.clContent.visibility= View.VISIBLE
        }
        binding.tvClear.visibility= if (dataHolder?.target_major?.first_level.isNullOrEmpty())  View.GONE else View.VISIBLE
        this.callBack = callBack
        binding.ivSchoolMajorTitle.setImageResource(if (target_position == 0)  R.mipmap.icon_title_first_target else R.mipmap.icon_title_second_target)
        val major = dataHolder?.target_major
        if (isFilledMajor) {
            val spanUtils =
                SpanUtils.with(binding.tvMajorContent).append("${major?.first_level}${major?.first_level_name}")
            if (!major?.second_level.isNullOrEmpty()) {
                spanUtils.append("/").append("${major?.second_level}${major?.second_level_name}")
            }
            spanUtils.create()
        } else {
            binding.tvMajorContent.text = ""
        }
        val school = dataHolder?.target_school
        if (school.isNullOrEmpty()) {
            binding.tvSchoolContent.text = ""
        } else {
            val strList = arrayListOf<String?>()
            school.forEach {
                strList.add(it!!.name)
            }
            binding.tvSchoolContent.text = StringUtils.join(strList, ",")
        }

        // Only an explicitly empty school list hides the list block
        binding.llSchoolList.visibility = if (dataHolder == null || dataHolder.target_school == null || dataHolder.target_school!!.isNotEmpty()) View.VISIBLE else View.GONE
        val adapter =
            ManagerMajorAndSchoolNewAdapter(
                dataHolder?.target_school?.toMutableList() ?: ArrayList()
            )
        binding.rcvSchoolContent.adapter = adapter

        binding.llMajorContent.setOnClickListener {
            callBack?.todo(1)
            // Here currentPos is written after the callback runs, while the school and clear taps
            // write it before.
            viewmodel.currentPos=target_position
        }
        binding.llSchoolContent.setOnClickListener {
            if (!isFilledMajor ||
                dataHolder?.target_major?.second_level.isNullOrEmpty()
            ) {
                ToastUtils.showShort("请先完善目标专业")
                return@setOnClickListener
            }
            viewmodel.currentPos=target_position
            callBack?.todo(2)
        }
        binding.tvClear.setOnClickListener {
            viewmodel.currentPos=target_position
            callBack?.todo(3)
        }
        adapter.setOnItemClickListener { adapter, _, pos ->
            val item = adapter.data[pos] as CodeBean
            FinClipInitial.startApplet(context, item.appid, item.path_args)
        }
        // Once laid out, suggest a major or schools for a target that is still incomplete
        binding.clContent.post {
            // The major popup is offered only for the first target with no major, only for a
            // recommendation with both levels, and only while the card is visible, so not
            // collapsed.
            if(target_position==0&&dataHolder?.target_major?.first_level.isNullOrEmpty()){
                if(recommendMajor!=null&&!recommendMajor.first_level.isNullOrEmpty()&&!recommendMajor.second_level.isNullOrEmpty()){
                    if(binding.clContent.isVisible) {
                        viewmodel.currentPos=target_position
                        val window = RecommendMajorPop(context, recommendMajor,ICallBack1 {
                            if(it is BusinessMajorBean){
                                // A picked major is passed on as the bean itself, and "more" falls
                                // back to the normal major-tap code 1.
                                callBack?.todo(it)
                            }
                            else if(it=="more"){
                                callBack?.todo(1)
                            }
                        })
                        showPopup(window,binding.llMajorContent)
                    }
                }
            }
            // The school popup needs this card to be the one in currentPos, a major with both
            // levels, recommendations on hand and no chosen schools. Example: with currentPos 1,
            // the second card, which has a full major and no schools, shows it, and the first card
            // skips it.
            if(viewmodel.currentPos==target_position&&isFilledMajor&&!dataHolder?.target_major?.second_level.isNullOrEmpty()){
                if(!recommendSchool.isNullOrEmpty()&&dataHolder?.target_school.isNullOrEmpty()){
                    if(binding.clContent.isVisible) {
                        viewmodel.currentPos=target_position
                        val window = RecommendSchoolPop(context, recommendSchool,ICallBack1 {
                            if(it is MutableList<*>){
                                // Picked schools arrive as a MutableList and are passed on as-is,
                                // and "more" maps to school-tap code 2.
                                callBack?.todo(it)
                            }
                            else if(it=="more"){
                                callBack?.todo(2)
                            }
                        })
                        showPopup(window,binding.llSchoolContent)
                    }
                }
            }
        }

    }

    /**
     * Anchors the popup horizontally centred on the anchor with top gravity. Automatic relocation
     * is off, so the popup keeps this placement instead of moving to where there is more room.
     */
    private fun showPopup(window: BasePopupWindow,anchor: View) {
        window.setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        window.setAutoLocatePopup(false)
        window.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        window.showPopupWindow(anchor)
    }

}
