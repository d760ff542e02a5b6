/*
 * Shows one tappable chip per group and highlights the chip whose product equals selectedProduct.
 * A tap passes that chip's group to the listener. refresh swaps both the list and the selection,
 * then rebinds every row so each highlight is worked out again.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

public class CourseGroupRcvAdapter extends RecyclerView.Adapter<CourseGroupRcvAdapter.ViewHolder> {

    private Context context;
    private List<CourseDetailBean.GroupBean> groups;
    /**
     * The product id of the highlighted chip. It is compared with TextUtils.equals, so a null here
     * matches groups whose product is also null.
     */
    private String selectedProduct;
    private ICallBack1<CourseDetailBean.GroupBean> listener;

    public CourseGroupRcvAdapter(Context context, List<CourseDetailBean.GroupBean> data,
                                 String selectedProduct, ICallBack1<CourseDetailBean.GroupBean> listener) {
        this.context = context;
        this.groups = data;
        this.selectedProduct = selectedProduct;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Every row is rebound, because changing the selection can change the highlight of any row,
     * not just one.
     */
    public void refresh(String productId, List<CourseDetailBean.GroupBean> data){
        this.selectedProduct = productId;
        groups = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_group, viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.iv_select_2)
        ImageView iv_select_2;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to come first, because it is what fills mTvContent before the click
            // listener is attached.
            ButterKnife.bind(this, itemView);
            mTvContent.setOnClickListener(this);
        }

        /**
         * Set by bind and read by onClick, so a tap reports the group last bound to this recycled
         * holder.
         */
        private CourseDetailBean.GroupBean group;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            listener.todo(group);
            // The analytics tracker is called after the listener has handled the tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        protected void bind(CourseDetailBean.GroupBean group) {
            this.group = group;
            mTvContent.setText(group.getShorter());
            // The background, text colour and check icon all use the same match test. A selected
            // chip gets the blue stroke, the theme colour and a visible check; the others get the
            // plain background, the subtitle colour and a hidden check.
            mTvContent.setBackgroundResource(TextUtils.equals(group.getProduct(), selectedProduct) ? R.drawable.shape_solid_stroke_blue_r2 : R.drawable.shape_solid_bg_r2);
            mTvContent.setTextColor(context.getResources().getColor(TextUtils.equals(group.getProduct(), selectedProduct) ?
                    R.color.color_theme : R.color.color_subtitle));
            iv_select_2.setVisibility(TextUtils.equals(group.getProduct(), selectedProduct) ? View.VISIBLE : View.GONE);

        }
    }

}
