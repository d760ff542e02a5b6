/*
 * Lets the user pick one benefit row from a list that the caller passes in through start. The list
 * and an optional preselected item arrive as serializable extras. initView marks one row as
 * selected before the adapter is built. The adapter reports taps back through onItemSelected.
 * Confirming returns the current selection under EXTRA_RESULT with RESULT_OK to the caller's
 * onActivityResult, tagged with the request code given to start.
 */
package com.alvevex.ytvip.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.ytvip.bean.CheckOrderBean.DetailBean.ChangXueItemBean
import com.alvevex.ytvip.databinding.ActivityNewUserRightBinding
import com.alvevex.ytvip.ui.order.activity.viewmodel.NewUserViewModel
import com.alvevex.ytvip.ui.order.adapter.UserRightAdapter
import com.alvevex.ytvip.utils.ICallBack1

class NewUserRightActivity : BaseVmDbActivity<NewUserViewModel, ActivityNewUserRightBinding>() {

    private lateinit var itemList: MutableList<ChangXueItemBean>
    private lateinit var adapter: UserRightAdapter
    private var selectedItem: ChangXueItemBean? = null
    /**
     * Reads the same "title" key that EXTRA_TITLE writes; it falls back to an empty string when
     * the key is absent.
     */
    private val title by lazy { intent.getStringExtra("title") ?: "" }

    companion object {
        /** 新用户权益请求码 */
        const val NEW_USER_RIGHT_REQUEST_CODE = 1

        /** 名校权益请求码 */
        const val TOP_SCHOOL_RIGHT_REQUEST_CODE = 2

        /**
         * 请求码：[NEW_USER_RIGHT_REQUEST_CODE]新用户权益 [TOP_SCHOOL_RIGHT_REQUEST_CODE]名校权益
         */
        @JvmStatic
        fun start(
            context: Activity,
            itemList: MutableList<ChangXueItemBean>,
            selectedSkuNumber: ChangXueItemBean? = null,
            requestCode: Int,
            title: String = "新用户权益"
        ) {
            val intent = Intent(context, NewUserRightActivity::class.java)
            // Copied into an ArrayList so the list can travel as a Serializable extra; initView
            // casts it back to ArrayList.
            intent.putExtra(EXTRA_ITEM_LIST, ArrayList(itemList))
            intent.putExtra(EXTRA_SELECTED_ITEM, selectedSkuNumber)
            intent.putExtra(EXTRA_TITLE, title)
            // The caller tells the results apart by requestCode, for example
            // NEW_USER_RIGHT_REQUEST_CODE or TOP_SCHOOL_RIGHT_REQUEST_CODE.
            context.startActivityForResult(intent, requestCode)
        }

        private const val EXTRA_ITEM_LIST = "user_right_item_list"
        private const val EXTRA_SELECTED_ITEM = "selected_sku_number"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_RESULT = "EXTRA_RESULT"
    }

    private fun setupRecyclerView() {
        mDatabind.rcvNewUser.layoutManager = LinearLayoutManager(this)
        // The callback stores whatever item the adapter reports, so selectedItem follows the last
        // tap.
        adapter = UserRightAdapter(itemList, ICallBack1<ChangXueItemBean> { onItemSelected(it) })
        mDatabind.rcvNewUser.adapter = adapter
    }

    private fun onItemSelected(e: ChangXueItemBean?) {
        selectedItem = e
    }

    /**
     * The result holds the passed-in item, the default first row, or the row the user tapped.
     */
    private fun onConfirm() {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_RESULT, selectedItem)
        // setResult must come before finish so that the intent reaches the caller.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

/*
* 初始化界面，设置选中状态，设置点击事件
* */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.setTitleTxt(title)

        intent?.run {
            itemList = (getSerializableExtra(EXTRA_ITEM_LIST) as ArrayList<ChangXueItemBean>)
            selectedItem = getSerializableExtra(EXTRA_SELECTED_ITEM) as ChangXueItemBean?
        }

        // When the passed item has a non-empty sku_number, each row's isSelected is set by
        // matching sku_number. If no row matches, none is marked, but selectedItem stays the
        // passed item.
        if (selectedItem?.sku_number.isNullOrEmpty().not()) {
            itemList.forEach {
                it.isSelected = it.sku_number == selectedItem?.sku_number
            }
        } else {
            // The first row is marked and taken as selectedItem until the user taps a
            // row.
            itemList.get(0).isSelected = true
            // This branch reads index 0, so the list passed to start must hold at least one item.
            selectedItem = itemList.get(0)
        }

        // Must run after itemList is assigned above, because the adapter is built from it.
        setupRecyclerView()

        mDatabind.tvConfirm.setOnClickListener {
            onConfirm()
        }
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

}
