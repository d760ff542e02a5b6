/*
 * Shows a list of study-group entries in a RecyclerView, with a fixed header, an optional footer
 * and an empty view. initView passes the query extra to the presenter, which answers through
 * returnReqSchoolSocial with the list and an optional tab object; that callback builds the adapter
 * and its decorations. Item and footer taps need a login, or they post a relogin event and stop.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.SchoolSocialBean;
import com.alvevex.ytvip.ui.exercise.contract.SchoolSocialAContract;
import com.alvevex.ytvip.ui.exercise.model.SchoolSocialAModel;
import com.alvevex.ytvip.ui.exercise.presenter.SchoolSocialAPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.List;

/**  高校备考交流群
 */

public class SchoolSocialActivity extends BaseAppActivity<SchoolSocialAPresenter, SchoolSocialAModel>
        implements SchoolSocialAContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    /**
     * Extra key written by startAction and read back in initView; if the extra is missing, the
     * presenter receives null.
     */
    private static final String ARG_QUERY = "arg_query";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_school_social;
    }

    @Override
    public void initView() {
        mPresenter.reqSchoolSocial(getIntent().getStringExtra(ARG_QUERY));
    }

    @Override
    public void returnReqSchoolSocial(List<SchoolSocialBean> data, SchoolSocialBean tab ) {

        BaseQuickAdapter<SchoolSocialBean, BaseViewHolder> adapter = new BaseQuickAdapter<SchoolSocialBean, BaseViewHolder>(R.layout.item_school_social, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SchoolSocialBean item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_sub_title, item.getSub_name());
                helper.setText(R.id.tv_user_count,
                        String.format("%d正在交流", item.getUser_count()));

                // The tag image is loaded only when the tag value is a URL; the flag given to
                // setGone is true in that case and false otherwise.
                if(RegexUtils.isURL(item.getTag_image())){
                    helper.setGone(R.id.iv_tag, true);
                    ImageLoaderUtils.display(SchoolSocialActivity.this, helper.getView(R.id.iv_tag), item.getTag_image(), true);
                }else{
                    helper.setGone(R.id.iv_tag, false);
                }
            }
        };
        // Keeps the header and footer shown together with the empty view, so an empty list still
        // shows the header and, when present, the footer.
        adapter.setHeaderFooterEmpty(true,true);
        adapter.setOnItemClickListener((adapter1, view, position) -> onSchoolItemClick(adapter1, view, position));

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(adapter);
        View headView = LayoutInflater.from(this).inflate(R.layout.header_school_social, null);
        adapter.addHeaderView(headView);

        //添加空view
        if(CollectionUtils.isEmpty(data)){
            // The empty view gets a fixed 360 dp height, converted to pixels, instead of filling
            // the list.
            FrameLayout emptyLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.item_empty_layout_4, null);
            emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(360)));
            adapter.setEmptyView(emptyLayout);
        }

        // The consult footer is added only when the response carries a tab; nothing else here
        // reads the tab.
        if(tab != null){
            ViewGroup footerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.footer_school_social, null);
            footerView.findViewById(R.id.tv_action).setOnClickListener(v -> onFooterActionClick(v));
            adapter.addFooterView(footerView);
        }
    }

    private void onSchoolItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(!MyUtils.isLogin()){
            mRxManager.post(AppConstant.EVENT_RELOGIN,false);
            return;
        }

        // position indexes the data list, not adapter rows, so the header is not counted;
        // refreshNotifyItemChanged adds the header offset back when it redraws the row.
        SchoolSocialBean item = (SchoolSocialBean) adapter.getData().get(position);
        MyUtils.goToHuiTuoKeMiniProgram(this, item.getHuituoke());
        // The shown count rises by one locally at once; the presenter call then reports the click
        // by id, and nothing here reloads the count.
        item.setUser_count(item.getUser_count() + 1);
        adapter.refreshNotifyItemChanged(position);
        mPresenter.markSocialClick(item.getId());
        
        //SA 备考群
        SensorsDataUtil.ClickScanCode("备考群", item.getName());
    }

    private void onFooterActionClick(View view){
        if(!MyUtils.isLogin()){
            mRxManager.post(AppConstant.EVENT_RELOGIN,false);
            return;
        }

        openAddConsult();
    }

    //添加专属顾问
    private void openAddConsult() {
        // The callback casts its first argument to KstBean and calls toString on the second, so
        // both must be non-null. Redirect type 1 logs a consult click with the redirect args
        // extended by the second argument, 11 logs a scan-code event, and any other type logs
        // nothing.
        MyUtils.openKstConsult(mContext, AppConstant.CONSULE_LOCATION.SCHOOL_SINGLENESS.tp,
                "","","添加专属顾问",new ICallBack2() {
            @Override
            public void todo(Object p1, Object p2) {
                KstBean kstBean = (KstBean) p1;
                if (kstBean.getRedirect_tp() == 1) {
                    SensorsDataUtil.clickConsult("添加专属顾问",-1,"",
                            "",0, MyUtils.addParam(kstBean.getRedirect_args(),p2.toString())
                            ,p2.toString(),"IB");
                } else if (kstBean.getRedirect_tp() == 11) {
                    SensorsDataUtil.ClickScanCode("备考群", "添加专属顾问");
                }
            }
        });
    }


    public static void startAction(Context context, String query){
        Intent intent = new Intent(context,SchoolSocialActivity.class);
        intent.putExtra(ARG_QUERY, query);
        context.startActivity(intent);
    }
}
