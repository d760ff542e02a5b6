/*
 * Shows a user's collected course items as a three-level tree list: course rows, chapter/section
 * rows, and lesson rows with cover, duration and progress. The base tree adapter supplies the node
 * list mNodes. getItemViewType picks a level for each node, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the node to that holder's initView. Only lesson rows
 * report taps and long presses, through the listener registered with setOnItemClickListener.
 * setData swaps in a new node list and redraws every row.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

public class MyCollectAdapter extends TreeRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct or two levels would share a layout.
     */
    private final int parentViewType = 0;
    private final int childViewType = 1;
    private final int subChildViewType = 2;

    private boolean showCheck = false;

    private String highlightUuid = "";

    private OnItemClickListener itemClickListener;

    public MyCollectAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel,iconExpand,iconNoExpand);
    }

    @Override
    public int getItemViewType(int position) {
        // The level comes from the node's shape: a root node gets 0, a non-root node whose bean is
        // a SectionsBean gets 1, and every other node gets 2. Any such node must carry a
        // CourseSectionsBean, or the cast in ThirdHolder.initView throws. The initial -1 is always
        // overwritten.
        int viewtype=-1;
        if(mNodes.get(position).isRoot()){
            viewtype = parentViewType;
        }else if(mNodes.get(position).getBean() instanceof CollectBean.ChaptersBean.SectionsBean){
            viewtype = childViewType;
        }else{
            viewtype = subChildViewType;
        }
        return viewtype;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FirstHolder){
            FirstHolder firstHolder = (FirstHolder)holder;
            firstHolder.initView(node);
        }else if(holder instanceof SecondHolder){
            SecondHolder secondHolder = (SecondHolder)holder;
            secondHolder.initView(node);
        }else if(holder instanceof ThirdHolder){
            ThirdHolder thirdHolder = (ThirdHolder)holder;
            thirdHolder.initView(node);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 falls through to the lesson layout.
        if(viewType == parentViewType){
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_collect_parent,parent,false);
            FirstHolder firstHolder = new FirstHolder(itemview);
            return firstHolder;
        }else if(viewType == childViewType){
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_collect_child,parent,false);
            SecondHolder secondHolder = new SecondHolder(itemview);
            return secondHolder;
        }else{
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_collect_sub_child,parent,false);
            ThirdHolder thirdHolder = new ThirdHolder(itemview);
            return thirdHolder;
        }
    }

    class FirstHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;

        FirstHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            // Android's setOnClickListener marks a view clickable again, so course rows still
            // receive taps and pass them to the tracking call below.
            itemView.setClickable(false);
            titleView = itemView.findViewById(R.id.tv_parent_title);

            rootView.setOnClickListener(view -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

         protected void initView(Node n) {
            // Every bind forces the node's expanded flag to true, at all three levels, and tags
            // the row with its node.
            n.setExpand(true);
            rootView.setTag(n);
            // Root nodes must hold a CollectBean, since getItemViewType sends every root node to
            // this holder.
            CollectBean bean = (CollectBean)n.getBean();

            titleView.setText(bean.getCourse_name());

        }
    }

    class SecondHolder extends RecyclerView.ViewHolder {
        View rootView;

        TextView titleView, subTitleView;
        SecondHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_child_title);
            subTitleView = itemView.findViewById(R.id.tv_child_title1);

            rootView.setClickable(false);
        }
        /**
         * True only when the node is both the final entry of mNodes and the final child of its
         * parent. The node needs a non-null parent, or getChildren throws.
         */
        private boolean isLastOfAll(Node n) {
            boolean last = false;
            int index = mNodes.indexOf(n);
            last = index == (mNodes.size() - 1);

            Node parent = n.getParent();
            List childs = parent.getChildren();
            int indexp = childs.indexOf(n);
            last = last && (indexp == (childs.size() - 1));
            return last;
        }

        protected void initView(Node n) {
            n.setExpand(true);
            rootView.setTag(n);
            CollectBean.ChaptersBean.SectionsBean link = (CollectBean.ChaptersBean.SectionsBean)n.getBean();
            CollectBean.ChaptersBean chapter = link.getChaptersBean();

            titleView.getPaint().setFakeBoldText(true);
            subTitleView.getPaint().setFakeBoldText(true);

            // A section whose chapter is null shows an empty chapter title.
            titleView.setText(chapter==null ?"":chapter.getChapter_name());
            // Caps the chapter title at the screen width less 110dp, converted to pixels, so a
            // long chapter name cannot take the whole row.
            int width = ScreenUtils.getWidth(mContext) - DimensionUtil.dpToPx(110);
            titleView.setMaxWidth(width);

            subTitleView.setText(link!=null?link.getSection_name():"");
        }
    }

    class ThirdHolder extends RecyclerView.ViewHolder {
        View rootView;

        TextView titleView, timeView,progressView;
        ImageView coverView;


        ThirdHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            rootView.setClickable(false);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            progressView = itemView.findViewById(R.id.tv_progress);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        /**
         * Shows the time view and sets its text. A drawable id of -1 clears any left icon; any
         * other value is loaded as a drawable resource and placed left of the text.
         */
        public void setTime(int leftDrawre, String time) {
            timeView.setVisibility(View.VISIBLE);
            if(leftDrawre==-1){
                timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else{
                Drawable drawable = mContext.getResources().getDrawable(leftDrawre);
                timeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            timeView.setText(time);
        }

        private boolean isLastOfAll(Node n) {
            boolean last = false;
            int index = mNodes.indexOf(n);
            last = index == (mNodes.size() - 1);

            Node parent = n.getParent();
            List childs = parent.getChildren();
            int indexp = childs.indexOf(n);
            last = last && (indexp == (childs.size() - 1));
            return last;
        }

        /**
         * True when the node is the final child of its parent, wherever it sits in mNodes.
         */
        private boolean isLastChild(Node n) {
            boolean last = false;
            Node parent = n.getParent();
            List childs = parent.getChildren();
            int indexp = childs.indexOf(n);
            last = (indexp == (childs.size() - 1));
            return last;
        }

        /**
         * Forwards a long press to the listener with longClick set to true, passing the row view
         * as the listener's first argument.
         */
        private boolean handleLongClick(View v, Node n, View finalConvertView) {

            boolean ret = true;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, n, true);
            }

            return ret;// 长点击完成后也算是一次点击不会再次触发点击事件了
        }

        /**
         * Listeners are re-attached on every bind so that a recycled row always reports its
         * current node. Attaching them also makes the row clickable again after the constructor's
         * setClickable(false).
         */
        private void bindClickListeners(View c, Node n) {
            c.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // A tap reports longClick as false; the tracking call runs whether or not a
                    // listener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, n, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            c.setOnLongClickListener(v -> handleLongClick(c, n, v));

        }

        protected void initView(Node n) {
            n.setExpand(true);
            rootView.setTag(n);
            CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean)n.getBean();

            titleView.getPaint().setFakeBoldText(true);
                // Politics-question lessons are titled by their order index, so order_idx 3 shows
                // "第3题"; other lessons show the course section name.
                if(bean.isIs_politics_ques_class()){
                    titleView.setText("第"+bean.getOrder_idx()+"题");
                }else {
                    titleView.setText(bean.getCourse_section_name());
                }
            timeView.setText(TimeUtil.formatMs(bean.getVideo_time()));

            // A learning percent of 45 gives "已学45%".
            String percent="已学"+bean.getLearning_percent()+"%";
            progressView.setText(percent);

            // Loads the cover URL into the image view, passing R.mipmap.ic_collect_placeholder as
            // the placeholder.
            ImageLoaderUtils.display(mContext,coverView,bean.getCover(),R.mipmap.ic_collect_placeholder);
            bindClickListeners(rootView, n);

        }
    }

    /**
     * Replaces the node list wholesale and rebinds every row. The given list is stored as the same
     * reference the caller holds.
     */
    public void setData(List<Node> mNodes) {
        this.mNodes=mNodes;
        notifyDataSetChanged();
    }

    public void setHighLightUuid(String highlightUuid) {
        this.highlightUuid = highlightUuid;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * Receives lesson-row events: longClick is false for a tap and true for a long press.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Node n, boolean longClick);
    }
}
