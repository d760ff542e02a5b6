/*
 * Feeds a RecyclerView of home-page menu entries from a list of NavBean. onCreateViewHolder
 * inflates item_home_page_menu, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind, which fills the image, the title and an optional corner badge. A tap on a row
 * passes that holder's last bound NavBean to the ICallBack1 listener given at construction. The
 * Context used for image loading is taken from the first parent seen in onCreateViewHolder and
 * then reused for every row.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

public class HomePageMenuRcvAdapter extends RecyclerView.Adapter<HomePageMenuRcvAdapter.ViewHolder> {

    private List<NavBean> items;
    /**
     * Captured from the first parent view in onCreateViewHolder; bind reads it, which works
     * because RecyclerView creates a holder before binding it.
     */
    private Context context;
    private ICallBack1<NavBean> listener;

    public HomePageMenuRcvAdapter(List<NavBean> items, ICallBack1<NavBean> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change notification is
     * issued.
     */
    public void setBeen(List<NavBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_page_menu, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_corner)
        ImageView mIvCorner;

        /**
         * The item from the latest bind; onClick reports this one, so a recycled holder reports
         * whatever it currently shows.
         */
        private NavBean navBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(NavBean navBean) {
            this.navBean = navBean;
            ImageLoaderUtils.display(context, mIvIcon, navBean.getImage(), false);
            mTvTitle.setText(navBean.getTitle());
            // The corner badge appears only when the icon string passes RegexUtils.isURL. Both
            // branches set visibility because holders are reused, and a badge left VISIBLE would
            // otherwise carry over to a row without one.
            if (RegexUtils.isURL(navBean.getIcon())) {
                ImageLoaderUtils.display(context, mIvCorner, navBean.getIcon(), false, R.drawable.ic_glide_default);
                mIvCorner.setVisibility(View.VISIBLE);
            } else {
                mIvCorner.setVisibility(View.GONE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            listener.todo(navBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
