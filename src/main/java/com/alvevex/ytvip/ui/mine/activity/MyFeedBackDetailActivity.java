package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.FeedBackDetailBean;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.mine.contract.FeedBackDetailContract;
import com.alvevex.ytvip.ui.mine.model.FeedBackDetailModel;
import com.alvevex.ytvip.ui.mine.presenter.FeedBackDetailPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.List;

/**
 * 我的反馈详情：反馈类型、时间、描述与图片/视频，以及客服回复与回复图片。入参 "uuid" 为反馈 id。
 */
public class MyFeedBackDetailActivity extends BaseAppActivity<FeedBackDetailPresenter, FeedBackDetailModel> implements FeedBackDetailContract.View {

    private TextView mTvType;
    private TextView mTvTime;
    private TextView mTvSuggestion;
    private RecyclerView mRvImages;
    private TextView mTvReplyState;
    private TextView mTvResolution;
    private RecyclerView mRvReplyImages;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, MyFeedBackDetailActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_feedback_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        NormalTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTxt("反馈详情");
        toolbar.setBackClickListener(v -> finish());
        mTvType = findViewById(R.id.tv_type);
        mTvTime = findViewById(R.id.tv_time);
        mTvSuggestion = findViewById(R.id.tv_suggestion);
        mRvImages = findViewById(R.id.rv_images);
        mTvReplyState = findViewById(R.id.tv_reply_state);
        mTvResolution = findViewById(R.id.tv_resolution);
        mRvReplyImages = findViewById(R.id.rv_reply_images);
        mPresenter.getFeedBackDetail(getIntent().getStringExtra("uuid"));
    }

    @Override
    public void returnFeedBackDetail(FeedBackDetailBean bean) {
        if (bean == null) {
            return;
        }
        mTvType.setText(bean.getGet_feedback_tp_display());
        mTvTime.setText(bean.getAdd_time());
        mTvSuggestion.setText(bean.getSuggestion());
        showMedia(mRvImages, bean.getVideoOrImg(), bean.getVideo());
        mTvReplyState.setText(bean.getStatus_display());
        if (TextUtils.isEmpty(bean.getResolution())) {
            mTvResolution.setVisibility(View.GONE);
        } else {
            mTvResolution.setVisibility(View.VISIBLE);
            mTvResolution.setText(bean.getResolution());
        }
        showMedia(mRvReplyImages, bean.getReplayImage(), null);
    }

    /**
     * A video, when present, is the only item and plays on tap; otherwise tapping opens the image
     * pager at the tapped index.
     */
    private void showMedia(RecyclerView recyclerView, List<String> urls, String video) {
        if (urls == null || urls.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new QuestionListImagesRcvAdapter(this, urls, false, (adapter, action, data) -> {
            if (TextUtils.equals("view_image", action)) {
                if (!TextUtils.isEmpty(video)) {
                    VideoActivity.start(this, video);
                } else {
                    BigImagePagerActivity.startImagePagerActivity(this, urls, Integer.parseInt(data));
                }
            }
        }));
    }
}
