/*
 * Shows a grid of share choices, one for each string key in the given list, and reports the tapped
 * key through a callback. The adapter inflates one item view per row. Each holder looks up its
 * icon and label from its key in bindPlatform and keeps the key so its click handler can pass it
 * on. The list reference is stored as given, so later changes to it show up in getItemCount and
 * onBindViewHolder.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

public class SharePlatformRcvAdapter extends RecyclerView.Adapter<SharePlatformRcvAdapter.ViewHolder> {
    //分享图片入口
    public static final String PICROTIAL_ENTRANCE = "PICROTIAL_ENTRANCE";
    //分享图片保存到图库
    public static final String PICROTIAL_GALLERY_SAVE = "PICROTIAL_GALLERY_SAVE";

    public interface SelectShareTypeListener extends ICallBack1<String> {
        void onSelectedChanaged(String key);

        default void todo(String key) {
            onSelectedChanaged(key);
        }
    }

    private ICallBack1<String> callback;
    private Context context;
    /**
     * Keys in display order, one item per entry; the adapter reads it directly.
     */
    private List<String> items;

    public SharePlatformRcvAdapter(Context context, List<String> platforms,  ICallBack1<String> callback) {
        this.context = context;
        this.items = platforms;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SharePlatformRcvAdapter.ViewHolder holder, int position) {
        holder.bindPlatform(items.get(position));
    }

    @NonNull
    @Override
    public SharePlatformRcvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching gives the item layout params from the
        // parent, and the holder then checks those params for grid params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share, viewGroup, false));
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_share)
        TextView mTvShare;

        private String platform;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the text view takes clicks, so taps elsewhere in the item are not reported.
            mTvShare.setOnClickListener(this);

            //GridItem占满
            if (itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                // Widening to match the parent makes each item fill its grid cell instead of
                // wrapping its content.
                itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        protected void bindPlatform(String platform) {
            // Stored for onClick, which reports the key bound last, since holders are reused
            // across positions.
            this.platform = platform;

            // Unknown keys keep these defaults: an icon of 0 sets no drawable and the label stays
            // empty.
            int icon = 0;
            String title = "";

            if (TextUtils.equals(platform, "QQ")) {
                icon = R.mipmap.ic_share_qq;
                title = "QQ好友";
            } else if (TextUtils.equals(platform, "QZONE")) {
                icon = R.mipmap.ic_share_qzone;
                title = "QQ空间";
            } else if (TextUtils.equals(platform, "WECHAT")) {
                icon = R.mipmap.ic_share_wechat;
                title = "微信好友";
            } else if (TextUtils.equals(platform, "WECHAT_ZONE")) {
                icon =  R.mipmap.ic_share_wechat_zone;
                title = "朋友圈";
            } else if (TextUtils.equals(platform, "SINA")) {
                icon = R.mipmap.ic_share_sina;
                title = "新浪微博";
            }else if(TextUtils.equals(platform, PICROTIAL_ENTRANCE)){
                icon=R.mipmap.ic_share_pictorial;
                title="分享画报";
            } else if(TextUtils.equals(platform, PICROTIAL_GALLERY_SAVE)){
                icon=R.mipmap.ic_share_save;
                title="保存";
            }


            mTvShare.setText(title);
            // The icon goes in the top slot, above the label.
            mTvShare.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Reports the key first, then hands the click to analytics tracking.
            callback.todo(platform);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
