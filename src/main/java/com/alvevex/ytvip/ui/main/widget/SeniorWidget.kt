/*
 * Shows senior students as a three-column grid of cards built from TargetSchoolBean data, or shows
 * an empty-state panel instead. The init block sets up the grid, its adapter and the click routing
 * once. setData must then be called to fill the list, choose which panels are visible and store
 * the callback used by the add and target buttons. Tapping a card's consult button acts on that
 * senior's redirect_tp, while tapping elsewhere on the card opens SeniorDetailActivity;
 * clickConsult opens a consult chat and reports an analytics event based on the bean it gets back.
 */
package com.alvevex.ytvip.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.TargetMajorSchoolBean
import com.alvevex.ytvip.bean.TargetSchoolBean
import com.alvevex.ytvip.databinding.WidgetSchoolSeniorBinding
import com.alvevex.ytvip.ui.main.activity.SeniorDetailActivity
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created both from code and from XML.
 */
class SeniorWidget @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * ConstraintLayout, and binding gives direct access to them.
     */
    private val binding: WidgetSchoolSeniorBinding
    /**
     * setData replaces this callback on every call, and the add button passes an empty string to
     * it.
     */
    var callBack: ICallBack1<String>? = null
    var adapter: BaseQuickAdapter<TargetSchoolBean.School.Senior, BaseViewHolder>

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_school_senior,
                this,
                true
            )

        // The grid stays hidden until setData receives a non-empty list while MyUtils.isLogin() is
        // true.
        binding.rcvSenior.visibility = GONE
        binding.rcvSenior.layoutManager = GridLayoutManager(context, 3)
        // The decoration adds a 12dp left inset to every cell, and the count check keeps it from
        // being added a second time.
        if (binding.rcvSenior.itemDecorationCount == 0) {
            binding.rcvSenior.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.left = DensityUtil.dpToPx(context, 12f)
                }
            })
        }


        adapter =
            object :
                BaseQuickAdapter<TargetSchoolBean.School.Senior, BaseViewHolder>(
                    R.layout.item_senior,
                    mutableListOf()
                ) {
                override fun convert(holder: BaseViewHolder, item: TargetSchoolBean.School.Senior) {
                    // A tag of 1 shows the first badge and a tag of 2 shows the second; any other
                    // value hides both.
                    holder.setVisible(R.id.tv_tag_same_school_major, item?.tag == 1)
                    holder.setVisible(R.id.tv_tag_same_major, item?.tag == 2)
                    holder.setText(R.id.tv_nickname, item?.alias)
                    holder.setText(R.id.tv_school, item?.name)
                    holder.setText(R.id.tv_major, item?.second_level_name)
                    ImageLoaderUtils.display(context, holder.getView<ImageView>(R.id.iv_avatar), item?.image)
                }
            }
        binding.rcvSenior.adapter = adapter
        // Only these two ids reach the child click listener: tv_consult takes the consult branch
        // and cl_root takes the detail branch.
        adapter.addChildClickViewIds(R.id.tv_consult, R.id.cl_root)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val entity =
                adapter1.data[position] as? TargetSchoolBean.School.Senior
            if (view.id == R.id.tv_consult) {
                when (entity?.redirect_tp) {
                    1 -> {
                        // redirect_tp 1 opens a chat with the senior's redirect_args, and its
                        // completion lambda does nothing.
                        MyUtils.openKst(context, entity.redirect_args) { }
                    }

                    11 -> {
                        // redirect_tp 11 launches a mini program with a code popup, using an empty
                        // code when redirect_args is null, and passes the resulting QRCodeBean to
                        // trackScanCode.
                        HuiTuoKeHelper.launchMiniProgram(
                            context,
                            htkCode = entity.redirect_args ?: "",
                            showCodePopup = true,
                            onResult = {
                                trackScanCode(entity, it)
                            }, module = "学长学姐_立即咨询"
                        )
                    }

                    else -> {
                        // Every other redirect_tp, including the case where entity is null, goes
                        // to the generic redirect from the top activity. If entity is null, a null
                        // bean is passed.
                        MyUtils.redirectTo(
                            ActivityUtils.getTopActivity(),
                            entity?.let { RedirectBean.generate(it.redirect_tp, entity.redirect_args) }
                        )
                    }
                }
            } else {
                // A missing id or tag is sent as 0, and missing school or major codes are sent as
                // empty strings.
                SeniorDetailActivity.start(
                    context,
                    entity?.id ?: 0,
                    entity?.tag ?: 0,
                    entity?.school_code?: "",
                    entity?.major_code?:""
                )
            }
        }

        binding.tvSeniorAdd.setOnClickListener {
            callBack?.todo("")
        }
    }

    fun clickConsult() {
        MyUtils.openKstConsult(context, AppConstant.CONSULE_LOCATION.SELECT_SCHOOL_SENIOR.tp, "", "", "专属择校顾问") { p1: Any?, p2: Any? ->
            val bean = p1 as KstBean
            // When redirect_tp is 1, a consult click is recorded with p2 appended to the redirect
            // args. When it is 11, a scan-code click is recorded. Any other value records nothing.
            if (bean.redirect_tp == 1) {
                SensorsDataUtil.clickConsult(
                    "学长学姐缺省位",
                    -1,
                    "",
                    "",
                    0,
                    MyUtils.addParam(bean.redirect_args, "$p2"),
                    "$p2",
                    "IB"
                )
            } else if (bean.redirect_tp == 11) {
                // If p2 equals "WW_AC_LINK", one code_type label is used; any other value uses the
                // other label.
                SensorsDataUtil.ClickScanCode(
                    "",
                    "学长学姐缺省位",
                    code = bean.redirect_args,
                    code_type = if (p2 == "WW_AC_LINK") "企微获客助手" else "常规活码"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        seniorList: MutableList<TargetSchoolBean.School.Senior>?,
        tip: String?,
        targetMajorSchoolBean: TargetMajorSchoolBean?,
        callBack: ICallBack1<String>?
    ) {
        this.callBack = callBack
        val isNotCareerReport: Boolean =
            MyUtils.isLogin()
        // The empty state is shown when login is false or the list is null or empty. It hides the
        // grid, the fill tip, the options and the less-tip, and clears the background.
        if (!isNotCareerReport || seniorList.isNullOrEmpty()) {
            binding.rcvSenior.visibility = GONE
            binding.llNoSenior.visibility = VISIBLE
            binding.clSeniorTip.visibility = GONE
            binding.llSeniorOption.visibility = GONE
            binding.tvSeniorLessTip.visibility = GONE
            binding.llSeniorWithBg.setBackgroundResource(0)
        } else {
            binding.rcvSenior.visibility = VISIBLE
            binding.llNoSenior.visibility = GONE

            // The adapter takes this list as its data, so the grid then shows exactly these
            // seniors.
            adapter.setNewInstance(seniorList)

            // The text always gets an asterisk prefix, but the view is only visible when tip has
            // content.
            binding.tvSeniorLessTip.visibility = if (!tip.isNullOrEmpty()) VISIBLE else GONE
            binding.tvSeniorLessTip.text = "*$tip"

            val isHaveTargetSchool = !targetMajorSchoolBean?.target_school.isNullOrEmpty()
            val score = !(targetMajorSchoolBean?.target_major?.first_level_name.isNullOrEmpty() ||
                    targetMajorSchoolBean?.target_major?.second_level_name.isNullOrEmpty())
            // The fill prompt appears only when there is no target school and at least one major
            // level name is missing. For example, an empty target_school with first_level_name "A"
            // and an empty second_level_name gives score=false, so needfill=true.
            val needfill = !isHaveTargetSchool && !score

            binding.clSeniorTip.visibility = if (needfill) VISIBLE else GONE
            binding.llSeniorOption.visibility = if (needfill) VISIBLE else GONE
            if (needfill) {
                binding.llSeniorWithBg.setBackgroundResource(R.mipmap.icon_school_senor_bg)
                // These listeners are set again on every call that needs the prompt, and they use
                // the callBack passed to that call.
                binding.tvTarget.setOnClickListener {
                    callBack?.todo("")
                }

                binding.tvHelp.setOnClickListener {
                    clickConsult()
                }
            } else {
                binding.llSeniorWithBg.setBackgroundResource(0)
            }
        }

    }

    /**
     * The code_type rule here matches clickConsult, but it reads codeForm from the returned
     * QRCodeBean. A null bean gets the non-"WW_AC_LINK" label.
     */
    private fun trackScanCode(entity: TargetSchoolBean.School.Senior, bean: QRCodeBean?) {
        SensorsDataUtil.ClickScanCode(
            "",
            "学长学姐_立即咨询",
            code = entity.redirect_args,
            code_type = if (bean?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
        )
    }

}
