/*
 * Bottom bar for a select-all download list. It inflates view_all_select_layout, binds the check
 * icon, download button and space text through ButterKnife, and lets the host attach click
 * listeners. The host reports each selection change through setLeftRoomTxt, which rewrites the
 * summary and decides whether the download button works. The icon's selected state doubles as the
 * select-all flag, read by isCheck and written by setIvCheck.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.MyUtils;

/**
 * 全选下载
 */
public class AllCheckView extends LinearLayout{

    @BindView(R.id.iv_check_all)
    ImageView mIvCheckAll;
    @BindView(R.id.tv_all_download)
    TextView mTvDownload;
    @BindView(R.id.tv_left_room)
    TextView mTvLeftRoom;

    private Context context;

    public AllCheckView(Context context) {
        super(context);
        initView(context);
    }

    public AllCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AllCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_all_select_layout, this);
        ButterKnife.bind(this, rootView);
        // Starts from an empty selection, showing zero files and zero bytes against the current
        // free space.
        mTvLeftRoom.setText("已选择0个文件、共0B/可用空间" + MyUtils.formatFileSize(FileUtil.getSDCardAvailSize()));
    }

    // 是否选中
    public boolean isCheck(){
        // Reflects only the selected state, which in this class changes only through setIvCheck.
        return mIvCheckAll.isSelected();
    }

    // 点击全选
    public void setCheckClick(OnClickListener clickListener) {
        if (clickListener != null) {
            // A null listener is ignored, so any listener already attached stays in place.
            mIvCheckAll.setOnClickListener(clickListener);
        }
    }

    // 下载
    public void setDownloadClick(OnClickListener clickListener) {
        if (clickListener != null) {
            mTvDownload.setOnClickListener(clickListener);
        }
    }

    public void setIvCheck(boolean check) {
        mIvCheckAll.setSelected(check);
    }

    // 设置底部还剩余的空间
    public void setLeftRoomTxt(int totalCount, long totalLength) {
        // 变更剩余空间
        long availSize = FileUtil.getSDCardAvailSize();
        // For example, totalCount 3 and totalLength 200 give the three parts 已选择3个文件, 共 plus
        // formatFileSize(200), and 可用空间 plus the formatted free space.
        mTvLeftRoom.setText("已选择" + totalCount + "个文件、共" + MyUtils.formatFileSize(totalLength) + "/可用空间" + MyUtils.formatFileSize(FileUtil.getSDCardAvailSize()));

        // 存在选中文件时按钮才可用
        updateDownloadStatus(totalCount != 0);

        // 变更空间不足时，剩余空间变红，按钮置灰(有选择时)
        if (totalLength > availSize) {
            mTvLeftRoom.setTextColor(ContextCompat.getColor(context, R.color.color_forbidden));
            // This overrides the enabling just above. With 2 files larger than the free space, the
            // button ends up disabled and the text red; with 0 files it is disabled either way.
            updateDownloadStatus(false);
        }  else {
            mTvLeftRoom.setTextColor(ContextCompat.getColor(context, R.color.color_subtitle));
        }
    }

    /**
     * Lets the host enable or disable the button directly, without changing the summary text.
     */
    public void switchBottomView(boolean enable){
        updateDownloadStatus(enable);
    }

    /**
     * Background and clickability change together. Attach the download listener before these
     * updates, because View.setOnClickListener makes the view clickable again.
     */
    public void updateDownloadStatus(boolean select) {
        if (select) {
            mTvDownload.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_download_r17));
            mTvDownload.setClickable(true);
        } else {
            mTvDownload.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_gray_r22));
            mTvDownload.setClickable(false);
        }
    }
}
