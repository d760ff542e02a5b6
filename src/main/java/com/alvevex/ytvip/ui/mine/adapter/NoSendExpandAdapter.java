/*
 * Feeds an expandable list of book groups. Each group header shows its name and an arrow, and a
 * group with books gets a single child row that lists every book in it. getChildrenCount reports
 * at most one child per group, and getChildView builds all the book labels into that row's
 * container. Both header and child views are reused through a holder stored in the view's tag. The
 * divider toggle from setShowDivider affects headers drawn after it is set.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.BooksBean;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.widget.ChildTxtView;

import java.util.List;

public class NoSendExpandAdapter extends BaseExpandableListAdapter {

    private List<MyBookBean> bookGroups;

    private Context context;

    private boolean showDivider = true;

    public NoSendExpandAdapter(Context context, List<MyBookBean> bookGroups) {
        this.context = context;
        this.bookGroups = bookGroups;
    }

    @Override
    public int getGroupCount() {
        return bookGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapses the whole book list into one child row: a group with 5 books reports 1, and a
        // null or empty list reports 0, so such groups get no child row.
        int count = 0;
        MyBookBean bookGroupBean= bookGroups.get(groupPosition);
        List<BooksBean> list=bookGroupBean.getBooks();
        if (list == null) return count;

        int size= bookGroupBean.getBooks().size();
        count= size>0?1:0;
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bookGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the book at childPosition. With one child row per group, callers ask for index 0
        // and get the first book.
        return bookGroups.get(groupPosition).getBooks().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView gets a fresh layout and holder, stored in its tag; a recycled view
        // reads its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_send_parent, parent, false);
            holder = new GroupViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_parent_title);
            holder.arrowView = convertView.findViewById(R.id.iv_up_down);
            holder.lineView = convertView.findViewById(R.id.view_top);
            holder.topDividerView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }


        MyBookBean group = bookGroups.get(groupPosition);
        holder.titleView.setText(group.getName());


        // The first group never shows the top line; later groups show it only while showDivider is
        // true.
        if (groupPosition == 0) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            if(showDivider){
                holder.lineView.setVisibility(View.VISIBLE);
            }else{
                holder.lineView.setVisibility(View.GONE);
            }
        }

        // The separate top divider appears only when there are two or more groups.
        holder.topDividerView.setVisibility(bookGroups.size()>1?View.VISIBLE:View.GONE);

        List<BooksBean> list = group.getBooks();
        // The arrow shows only for a non-empty book list; a null list hides it the same as an
        // empty one.
        if (list != null && !list.isEmpty()) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }

        // The arrow icon follows the expand state, up when open and down when closed, even while
        // the arrow is hidden.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.mipmap.ic_up);
        } else {
            holder.arrowView.setImageResource(R.mipmap.ic_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_send_child, parent, false);
            holder = new ChildViewHolder();
            holder.container = convertView.findViewById(R.id.ll_child_root);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A recycled container still holds the previous group's labels, so it is emptied before
        // being refilled.
        holder.container.removeAllViews();

        MyBookBean group = bookGroups.get(groupPosition);
        // The list is non-null here because a child row exists only when getChildrenCount found
        // books.
        List<BooksBean> list = group.getBooks();
        for (int i = 0; i < list.size(); i++) {
            BooksBean gift = list.get(i);
            // Creates one ChildTxtView per book, with 14sp text in the plain text colour.
            ChildTxtView textView = new ChildTxtView(context);
            textView.setTxt(gift.getName());
            textView.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            textView.getTvTitle().setTextColor(context.getResources().getColor(R.color.color_text));
            holder.container.addView(textView);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable.
        return false;
    }

    /**
     * Takes effect when headers are next drawn; headers already on screen keep their line until
     * redrawn.
     */
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    class GroupViewHolder {
        TextView titleView;
        ImageView arrowView;
        View lineView;
        View topDividerView;
    }

    class ChildViewHolder {
        TextView titleView;
        ViewGroup container;
    }
}
