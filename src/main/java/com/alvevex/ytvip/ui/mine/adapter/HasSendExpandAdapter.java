/*
 * An ExpandableListView adapter shows one group per sent shipment, titled with a Chinese numeral
 * that counts down from the group count. Each non-empty group has a single child row listing the
 * names of all its books. An optional BadgeHelper draws a badge on each group title keyed by the
 * shipment's express number. A tap on a child's progress view notifies the optional listener and
 * reports the click to the helper for the matching on-screen group title. Both the helper and the
 * listener are set through setters and read at draw or click time.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HasSendBookBean;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.ChildTxtView;

import java.util.List;

public class HasSendExpandAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<HasSendBookBean> data;
    private OnItemSubClickListener itemSubClickListener;
    private BadgeHelper badgeHelper;

    public HasSendExpandAdapter(Context context, List<HasSendBookBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Numbering is reversed. With 3 groups, position 0 shows 3 and position 2 shows 1.
     */
    private String toChineseNumber(int groupPosition) {
        return MyUtils.numberToChinese(getGroupCount() - groupPosition);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null or empty book list gives 0 children. Otherwise there is exactly
        // 1, because one child row holds every book.
        if (data.get(groupPosition) == null
                || data.get(groupPosition).getSubject_books() == null
                || data.get(groupPosition).getSubject_books().isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole book list, whatever childPosition is.
        return data.get(groupPosition).getSubject_books();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are always 0, and hasStableIds reports false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder viewHolder;
        // Views are recycled through the tag, so findViewById runs only when a row is first
        // inflated.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_has_send_parent, viewGroup, false);
            viewHolder = new GroupViewHolder();
            viewHolder.titleView = view.findViewById(R.id.tv_parent_title);
            viewHolder.arrowView = view.findViewById(R.id.iv_up_down);
            viewHolder.topDivider = view.findViewById(R.id.view_top);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) view.getTag();
        }

        viewHolder.titleView.setText("物流信息" + toChineseNumber(groupPosition));

        if (groupPosition == 0) {
            viewHolder.topDivider.setVisibility(View.GONE);
        } else {
            viewHolder.topDivider.setVisibility(View.VISIBLE);
        }

        if (isExpanded) {
            viewHolder.arrowView.setImageResource(R.mipmap.ic_up);
        } else {
            viewHolder.arrowView.setImageResource(R.mipmap.ic_down);
        }
        // A badge is attached only when a helper is set and the group has express info. Its
        // offsets are half the drawable's width plus 33dp from the right, and 28dp from the top.
        if (badgeHelper != null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_tag_new_1);
            if (drawable != null && data.get(groupPosition).getExpress_info() != null) {
                badgeHelper.attach(viewHolder.titleView, data.get(groupPosition).getExpress_info().getExpress_no(),
                        new BadgeHelper.Config()
                                .drawable(drawable)
                                .right(drawable.getIntrinsicWidth() / 2 + SizeUtils.dp2px(33))
                                .top(SizeUtils.dp2px(28)));
            }
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_send_child1, parent, false);
            viewHolder = new ChildViewHolder();
            viewHolder.container = convertView.findViewById(R.id.ll_child_root);
            viewHolder.progressView = convertView.findViewById(R.id.tv_progress);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // viewHolder is assigned in both branches, so it is not effectively final. This copy lets
        // the click lambda capture it.
        ChildViewHolder boundHolder = viewHolder;
        boundHolder.progressView.setVisibility(View.VISIBLE);
        // A recycled child view may still hold another group's book rows, so they are cleared
        // before refilling.
        boundHolder.container.removeAllViews();
        List<MyBookBean> subjectBooks = data.get(groupPosition).getSubject_books();
        if (subjectBooks != null) {
            for (int i = 0; i < subjectBooks.size(); i++) {
                MyBookBean myBookBean = subjectBooks.get(i);
                ChildTxtView txtView = new ChildTxtView(context);
                txtView.setTxt(myBookBean.getName());
                txtView.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                txtView.getTvTitle().setTextColor(context.getResources().getColor(R.color.color_text));
                boundHolder.container.addView(txtView);
            }
            // The click listener is set only when the group has a book list.
            boundHolder.progressView.setOnClickListener(v -> onChildClick(boundHolder, groupPosition, childPosition, parent, v));
        }
        return convertView;
    }

    /**
     * After notifying the listener, this finds the group's header view on screen. It maps the
     * group to its flat list position and subtracts the first visible position to index the list
     * view's children. If the header is scrolled off, a null view is passed to badgeHelper.click.
     */
    @SensorsDataInstrumented
    private void onChildClick(ChildViewHolder viewHolder, int groupPosition, int childPosition, ViewGroup parent, View v) {
        if (itemSubClickListener != null) {
            itemSubClickListener.onItemClick(viewHolder.progressView, groupPosition, childPosition);
        }
        if (badgeHelper != null) {
            View viewById = null;
            if (parent instanceof ExpandableListView) {
                ExpandableListView listView = (ExpandableListView) parent;
                int flatPos = listView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition));
                View groupView = listView.getChildAt(flatPos - listView.getFirstVisiblePosition());
                if (groupView != null) {
                    viewById = groupView.findViewById(R.id.tv_parent_title);
                }
            }
            if (data.get(groupPosition).getExpress_info() != null) {
                badgeHelper.click(viewById, data.get(groupPosition).getExpress_info().getExpress_no());
            }
        }
        // Reports the click to the Sensors Data auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so taps are handled only by the progress view's listener.
        return false;
    }

    /**
     * The helper is read when group views are drawn, so badges appear on the next getGroupView
     * after it is set.
     */
    public void setBadgeHelper(BadgeHelper badgeHelper) {
        this.badgeHelper = badgeHelper;
    }

    public void setOnItemSubClickListener(OnItemSubClickListener itemSubClickListener) {
        this.itemSubClickListener = itemSubClickListener;
    }

    class GroupViewHolder {
        TextView titleView;
        ImageView arrowView;
        View topDivider;
    }

    class ChildViewHolder {

        ViewGroup container;
        TextView progressView;
    }
}
