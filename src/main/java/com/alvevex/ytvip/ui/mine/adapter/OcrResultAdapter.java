/*
 * Binds a tree of nodes to a RecyclerView as three row kinds: root nodes get an empty row, nodes
 * whose bean is a ChapterBean get a numbered chapter header, and every other node is drawn as a
 * CourseSectionBean row with a cover, a combined title and mistake/collection toggles.
 * getItemViewType picks the kind from mNodes, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the node to that holder's initView. Taps on a section row go to one
 * shared OnItemClickListener, which receives the tapped child view and the node's index in mNodes.
 * collectMode, fixed at construction, decides which toggles appear.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ChapterBean;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

public class OcrResultAdapter extends TreeRecyclerAdapter {
    /**
     * These codes are matched by the literals 0, 1 and 2 in onCreateViewHolder, so they must keep
     * these values.
     */
    private final int emptyViewType = 0;
    private final int chapterViewType = 1;
    private final int sectionViewType = 2;
    private OnItemClickListener itemClickListener;
    /**
     * Set only in the constructor and read each time a section row binds.
     */
    private int collectMode;

    /**
     * The layout ids go to the base class; onCreateViewHolder below inflates fixed layouts rather
     * than these ids.
     */
    public OcrResultAdapter(RecyclerView recyclerView, Context context, List<Node> mDatas, int defaultExpandLevel, int firstLevelLayoutId, int secondLevelLayoutId, int collectMode) {
        super(recyclerView, context, mDatas, defaultExpandLevel, firstLevelLayoutId, secondLevelLayoutId);
        this.collectMode = collectMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Roots are tested first, so a root always gets the empty row whatever its bean is. Any
        // non-root bean that is not a ChapterBean falls through to the section type, and
        // ThirdHolder then casts it to CourseSectionBean.
        Node node = mNodes.get(position);
        if (node.isRoot()) {
            return emptyViewType;
        }
        if (mNodes.get(position).getBean() instanceof ChapterBean) {
            return chapterViewType;
        } else {
            return sectionViewType;
        }
    }

    /**
     * Looks up the visible node list by adapter position, the same index space that the click
     * callbacks report.
     */
    public Node getNode(int position) {
        return mNodes.get(position);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstHolder) {

            ((FirstHolder) holder).initView(node);
        } else if (holder instanceof SecondHolder) {
            ((SecondHolder) holder).initView(node);
        } else if (holder instanceof ThirdHolder) {
            ((ThirdHolder) holder).initView(node);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type pairs with its own holder class, and onBindViewHolder dispatches on that
        // class, so the type, the layout and the holder must change together.
        if (viewType == 0) {
            return new FirstHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ocr_empty, parent, false));
        } else if (viewType == 1) {
            return new SecondHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ocr_result_child, parent, false));
        } else {
            return new ThirdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ocr_result_sub_child, parent, false));
        }
    }

    /**
     * Holder for root rows. Its initView binds nothing, so the row shows only its layout, and
     * titleView and divider are never assigned.
     */
    class FirstHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        View divider;

        FirstHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

        //节点在整个层级的中的最后一层的最后一个节点
        private boolean isLastNode(Node node) {
            // True only when the node is the last entry of mNodes and also the last child of its
            // parent. It reads the parent, so the node must have one.
            boolean isGroupLast = mNodes.indexOf(node) == mNodes.size() - 1;
            List subNodeList = node.getParent().getChildren();
            boolean isListLast = subNodeList.indexOf(node) == subNodeList.size() - 1;
            return isGroupLast && isListLast;
        }

        //判断节点是否是在其父节点中的最后一个子节点
        private boolean isLastChild(Node node) {
            // Compares the node's index among its parent's children with the last index of that
            // list.
            List groupNodeList = node.getParent().getChildren();
            boolean isListLast = groupNodeList.indexOf(node) == groupNodeList.size() - 1;
            return isListLast;
        }

        protected void initView(Node node) {

        }
    }

    class SecondHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        TextView numView;

        SecondHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            numView = itemView.findViewById(R.id.tv_num);
        }

        /**
         * Pads values below 10 with one leading zero so chapter numbers line up: 7 becomes "07",
         * while 10 stays "10".
         */
        private String formatPosition(int position) {
            String positionStr = "";
            if (position < 10) {
                positionStr = "0" + position;
            } else {
                positionStr = position + "";
            }

            return positionStr;
        }


        protected void initView(Node node) {
            rootView.setTag(node);
            ChapterBean chaptersBean = (ChapterBean) node.getBean();
            titleView.setText(chaptersBean.getChapter_name());
            // Makes the chapter title bold by faking bold on the text paint instead of switching
            // the typeface.
            titleView.getPaint().setFakeBoldText(true);
            numView.setText(formatPosition(chaptersBean.getChapterPosition()));
        }
    }

    class ThirdHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        TorlevoPlyerView playerView;
        ShapeableImageView coverView;
        ImageView playIcon;
        View bottomLine;
        TextView mistakeView;
        TextView collectionView;

        ThirdHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            playerView = itemView.findViewById(R.id.polvyview);
            coverView = itemView.findViewById(R.id.iv_cover);
            playIcon = itemView.findViewById(R.id.iv_play);
            bottomLine = itemView.findViewById(R.id.line_bottom);
            mistakeView = itemView.findViewById(R.id.tv_collect_mistake);
            collectionView = itemView.findViewById(R.id.tv_collect_collection);
        }

        //节点在整个层级的中的最后一层的最后一个节点
        private boolean isLastNode(Node node) {
            // Same test as FirstHolder.isLastNode: last entry of mNodes and last child of its
            // parent.
            boolean isGroupLast = mNodes.indexOf(node) == mNodes.size() - 1;
            List subNodeList = node.getParent().getChildren();
            boolean isListLast = subNodeList.indexOf(node) == subNodeList.size() - 1;
            return isGroupLast && isListLast;
        }

        @SensorsDataInstrumented
        private void onPlayClick(Node node, View view) {
            if (itemClickListener != null) {
                // Reports the play icon rather than the tapped view, together with the node's
                // current index in mNodes, which is -1 if the node has since left that list.
                itemClickListener.onItemClick(playIcon, mNodes.indexOf(node));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCollectionClick(Node node, View view) {
            // A tap that isFastDoubleClick flags is still recorded for analytics but never reaches
            // the listener, so a quick double tap toggles the collection only once.
            if (ValidateUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(collectionView, mNodes.indexOf(node));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onMistakeClick(Node node, View view) {
            // Uses the same debounce as onCollectionClick, here for the mistake toggle.
            if (ValidateUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(mistakeView, mNodes.indexOf(node));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        protected void initView(Node node) {
            rootView.setTag(node);
            CourseSectionBean courseSectionsBean = (CourseSectionBean) node.getBean();
            String courseTitle = courseSectionsBean.getSection_name();
            String questionTitle = "";
            // Politics question rows are titled by their order, for example order_idx 3 gives
            // "第3题". Other rows use the bean's own title.
            if (courseSectionsBean.isIs_politics_ques_class()) {
                questionTitle = String.format("第%d题", courseSectionsBean.getOrder_idx());
            } else {
                questionTitle = courseSectionsBean.getTitle();
            }
            // The title is cleared only when both parts are empty. Otherwise the parts are joined
            // with a dash and both are bolded, so section "A" with question "B" shows "A-B", and
            // an empty part still leaves the dash.
            if (TextUtils.isEmpty(courseTitle) && TextUtils.isEmpty(questionTitle)) {
                titleView.setText("");
            } else {
                SpanUtils.with(titleView)
                        .append(courseTitle)
                        .setBold()
                        .append("-")
                        .append(questionTitle)
                        .setBold()
                        .create();
            }
            if (courseSectionsBean.isHas_collect_question()) {//是否是错题
                // The label and icon name the action a tap would take, so an already collected
                // question offers removal.
                mistakeView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_add_wrong_question_select, 0, 0);
                mistakeView.setText("移除错题");
            } else {
                mistakeView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_add_wrong_question_no, 0, 0);
                mistakeView.setText("添加错题");
            }
            if (courseSectionsBean.isHas_collect_video()) {//是否是视频收藏
                collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect, 0, 0);
                collectionView.setText("取消收藏");
            } else {
                collectionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_no, 0, 0);
                collectionView.setText("添加收藏");
            }

            ImageLoaderUtils.display(mContext, coverView, courseSectionsBean.getVideo_image());
            // The bottom divider is hidden only for the last section of the last chapter. The
            // section must be last among its chapter's children, and its chapter last among the
            // grandparent's children, so every section row needs both a parent and a grandparent.
            List groupNodeList = node.getParent().getParent().getChildren();
            boolean isGroupLast = groupNodeList.indexOf(node.getParent()) == groupNodeList.size() - 1;
            List subNodeList = node.getParent().getChildren();
            boolean isListLast = subNodeList.indexOf(node) == subNodeList.size() - 1;
            if (isListLast && isGroupLast) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
            // Listeners are reassigned on every bind so a recycled holder reports the node it now
            // shows, not the one it was first bound to.
            playIcon.setOnClickListener(v -> onPlayClick(node, v));

            // The collection toggle needs collectMode 2 and a non-empty video id. The mistake
            // toggle below needs collectMode 1 or 2 and a non-empty question id, so mode 1 shows
            // at most the mistake toggle.
            if (collectMode == 2 && !TextUtils.isEmpty(courseSectionsBean.getVideo_id())) {
                collectionView.setVisibility(View.VISIBLE);
                collectionView.setOnClickListener(v -> onCollectionClick(node, v));
            } else {
                collectionView.setVisibility(View.GONE);
            }
            if ((collectMode == 1 || collectMode == 2) && !TextUtils.isEmpty(courseSectionsBean.getQuestion_id())) {
                mistakeView.setVisibility(View.VISIBLE);
                mistakeView.setOnClickListener(v -> onMistakeClick(node, v));
            } else {
                mistakeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the given list itself the visible node list, with no copy, and redraws every row.
     * Later edits to that list show only after another notify.
     */
    public void setData(List<Node> list) {
        mNodes = list;
        notifyDataSetChanged();
    }

    /**
     * One listener serves all section rows; while it is null, taps are only recorded for
     * analytics.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

}
