/*
 * Shows a collapsible chapter tree as three row kinds chosen in getItemViewType: root nodes
 * holding a ChaptersBean, nodes holding a SectionsBean, and leaf rows that draw their parent
 * section's course sections as a horizontal strip of numbered items. onBindViewHolder passes each
 * node to its holder's initView, which reads the adapter-wide showCheck, onlyWatchNoStudy and
 * highLightUuid. Taps on check icons, the watch filter and the leaf arrow go to this adapter's own
 * OnItemClickListener with the tapped view and the node. Taps on items inside a strip go to the
 * ICallBack1 instead.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

/**
 * 政治刷题的分组树结构，分为3级。
 */
public class PoliticsBrushAdapter extends TreeRecyclerAdapter {
    /**
     * These codes must match the literals 0, 1 and 2 used in onCreateViewHolder.
     */
    private final int emptyViewType = 0;
    private final int chapterViewType = 1;
    private final int sectionViewType = 2;
    private OnItemClickListener itemClickListener;
    /**
     * Controls whether check icons show on chapter and section rows. It is read only on bind, and
     * setShowCheck does not redraw, so callers must refresh afterwards.
     */
    private boolean showCheck = false;
    /**
     * Handed to each strip adapter when a leaf row binds.
     */
    private boolean onlyWatchNoStudy; //仅观看未学习内容
    /**
     * Handed to every strip adapter on bind; it starts as an empty string.
     */
    private String highLightUuid = "";
    /**
     * Receives taps on items inside the leaf strips.
     */
    private ICallBack1 callBack;

    public PoliticsBrushAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel, int firstLevelLayoutId, int secondLevelLayoutId) {
        super(recyclerView, context, datas, defaultExpandLevel, firstLevelLayoutId, secondLevelLayoutId);
    }

    @Override
    public int getItemViewType(int position) {
        // Roots win over bean type. A SectionsBean node is the second level, and every other
        // non-root node is a leaf that ThirdHolder draws from its parent's bean.
        Node node = mNodes.get(position);
        if (node.isRoot()) {
            return emptyViewType;
        }
        if (mNodes.get(position).getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
            return chapterViewType;
        } else {
            return sectionViewType;
        }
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
        // Each holder class here is what onBindViewHolder dispatches on, so the type, the layout
        // and the holder change together.
        if (viewType == 0) {
            return new FirstHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brush_parent, parent, false));
        } else if (viewType == 1) {
            return new SecondHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brush_child, parent, false));
        } else {
            return new ThirdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brush_sub_child, parent, false));
        }
    }

    /**
     * Replaces the nodes through the base class's setNodes, then redraws all rows.
     */
    public  void setData(List<Node>mNodes) {
        setNodes(mNodes);
        notifyDataSetChanged();
    }

    class FirstHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        ImageView upDownIcon;
        ImageView checkIcon;
        TextView onlyStudyView;

        FirstHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_parent_title);
            upDownIcon = itemView.findViewById(R.id.iv_up_down);
            checkIcon = itemView.findViewById(R.id.iv_parent_check);
            onlyStudyView = itemView.findViewById(R.id.tv_only_study);
        }

        @SensorsDataInstrumented
        private void onOnlyStudyClick(Node node, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(onlyStudyView, node);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * A disabled icon is also made non-clickable, so Android does not fire its click listener.
         * Its selector is swapped for a fixed image, so its look no longer follows the selected
         * state.
         */
        private void setCheckEnabled(boolean enabled) {
            checkIcon.setClickable(enabled);
            checkIcon.setEnabled(enabled);
            if (enabled) {
                checkIcon.setImageResource(R.drawable.selector_blue_checked);
            } else {
                checkIcon.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        protected void initView(Node node) {
            rootView.setTag(node);
            onlyStudyView.setTag(node);
            CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getBean();
            // Non-positive icon ids become 0, which clears the expand/collapse image.
            upDownIcon.setImageResource(node.getIcon() > 0 ? node.getIcon() : 0);
            titleView.setText(node.getName());
            // The filter label appears only on the row that is first in the visible list, and its
            // icon mirrors the chapter bean's isOnlyWatchNoStudy flag.
            onlyStudyView.setVisibility(mNodes.indexOf(node) == 0 ? View.VISIBLE : View.GONE);
            if (chaptersBean.isOnlyWatchNoStudy()) {
                onlyStudyView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_study_check), null, null, null);
            } else {
                onlyStudyView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_study_uncheck), null,null,  null);
            }

            if (showCheck) {
                checkIcon.setVisibility(View.VISIBLE);
                // The check works only when the chapter has downloadable sections. A null or empty
                // list leaves a disabled icon, while a non-empty one shows the node's checked
                // state.
                if (chaptersBean.getCanDownloadSectionsList() != null && chaptersBean.getCanDownloadSectionsList().size() > 0) {
                    setCheckEnabled(true);
                    checkIcon.setSelected(node.isChecked());
                } else {
                    setCheckEnabled(false);
                }

            } else {
                checkIcon.setVisibility(View.GONE);
            }
            // The listener is set even when the icon is hidden or disabled; a disabled icon does
            // not fire it.
            checkIcon.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(checkIcon, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            onlyStudyView.setOnClickListener(v -> onOnlyStudyClick(node, v));

        }
    }

    class SecondHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        ImageView upDownIcon;
        ImageView checkIcon;
        View lineView;

        SecondHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_child_title);
            upDownIcon = itemView.findViewById(R.id.iv_up_down);
            checkIcon = itemView.findViewById(R.id.iv_child_check);
            lineView = itemView.findViewById(R.id.view_line);
        }

        //节点在整个层级的中的最后一层的最后一个节点
        private boolean isLastNode(Node node) {
            // True only when the node is both the last entry of mNodes and the last child of its
            // parent.
            boolean isGroupLast = mNodes.indexOf(node) == mNodes.size() - 1;
            List subNodeList = node.getParent().getChildren();
            boolean isListLast = subNodeList.indexOf(node) == subNodeList.size() - 1;
            return isGroupLast && isListLast;
        }


        private void setCheckEnabled(boolean enabled) {
            checkIcon.setClickable(enabled);
            checkIcon.setEnabled(enabled);
            if (enabled) {
                checkIcon.setImageResource(R.drawable.selector_blue_checked);
            } else {
                checkIcon.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        protected void initView(Node node) {
            rootView.setTag(node);
            CourseStepBean.ChaptersBean.SectionsBean lessonsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getBean();
            int iconResId = node.getIcon() > 0 ? node.getIcon() : 0;
            upDownIcon.setImageResource(iconResId);
            // The divider on second-level rows is always hidden.
            lineView.setVisibility(View.GONE);
            int parentPosition = node.getParent().getChildren().indexOf(node) + 1;
            String position = "" + parentPosition;
            titleView.setText(node.getName());

            if (showCheck) {
                checkIcon.setVisibility(View.VISIBLE);
                // Same rule as the chapter row, but keyed on the section's downloadable course
                // sections.
                if (lessonsBean.getCanDownloadCourseSectionsList() != null && lessonsBean.getCanDownloadCourseSectionsList().size() > 0) {
                    setCheckEnabled(true);
                    checkIcon.setSelected(node.isChecked());
                } else {
                    setCheckEnabled(false);
                }
            } else {
                checkIcon.setVisibility(View.GONE);
            }

            checkIcon.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(checkIcon, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    class ThirdHolder extends RecyclerView.ViewHolder {
        View rootView;
        RecyclerView recyclerView;
        View lineView;
        ImageView arrowView;

        ThirdHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            lineView = itemView.findViewById(R.id.view_line);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            arrowView = itemView.findViewById(R.id.iv_brush_right);

        }

        //节点在整个层级的中的最后一层的最后一个节点
        private boolean isLastNode(Node node) {
            // Same test as in SecondHolder: last entry of mNodes and last child of its parent.
            boolean isGroupLast = mNodes.indexOf(node) == mNodes.size() - 1;
            List subNodeList = node.getParent().getChildren();
            boolean isListLast = subNodeList.indexOf(node) == subNodeList.size() - 1;
            return isGroupLast && isListLast;
        }

        //判断节点是否是在其父节点中的最后一个子节点
        private boolean isLastChild(Node node) {
            // Checks only the node's place among its parent's children, ignoring mNodes.
            List groupNodeList = node.getParent().getChildren();
            boolean isListLast = groupNodeList.indexOf(node) == groupNodeList.size() - 1;
            return isListLast;
        }

        /**
         * Forwards only the tapped strip item view to the callback; the position is received but
         * not passed on.
         */
        private void dispatchCallBack(View view, int position) {
            if (callBack != null) {
                callBack.todo(view);
            }
        }

        @SensorsDataInstrumented
        private void onArrowClick(Node node, View v) {
            // Reports the arrow view with the leaf node through the adapter's OnItemClickListener,
            // not the strip callback.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(arrowView, node);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void bindItemClick(View view, Node node) {
            // Sends the view captured here, not the clicked argument, together with the bound
            // node.
            view.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        protected void initView(Node node) {
            rootView.setTag(node);
            // Leaf rows read their parent's SectionsBean, not their own bean, so every leaf under
            // one section shows that section's course sections.
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
            List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> lessonsBeanList = sectionsBean.getCourse_sections();
            // A new layout manager and strip adapter are built on every bind, so the strip always
            // reflects the current highLightUuid and onlyWatchNoStudy.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // the holder is rebound on recycling; add the decoration only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Only the last strip item gets a 58dp right gap; with 5 items, only
                        // position 4 is padded and the others get 0.
                        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {// is last
                            outRect.right = DensityUtil.dpToPx(view.getContext(), 58);
                        } else {
                            outRect.right = 0;
                        }

                    }
                });
            }

            BrushNumLinearAdapter linearAdapter = new BrushNumLinearAdapter(mContext, (List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>) lessonsBeanList, R.layout.item_num);
            linearAdapter.setOnItemClickListener((view, position) -> {
                dispatchCallBack(view, position);
            });
            linearAdapter.setHighLightUuid(highLightUuid);
            linearAdapter.setOnlyWatchNoStudy(onlyWatchNoStudy);
            recyclerView.setAdapter(linearAdapter);
            arrowView.setOnClickListener(v -> onArrowClick(node, v));

        }
    }

    /**
     * Takes effect only when rows are next bound; no redraw is triggered here.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * Unlike the other setters, this one redraws all rows, which rebinds the leaf rows and hands
     * the new flag to fresh strip adapters.
     */
    public void setOnlyWatchNoStudy(boolean onlyWatchNoStudy) {
        this.onlyWatchNoStudy = onlyWatchNoStudy;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only when leaf rows are next bound; no redraw is triggered here.
     */
    public void setHighLightUuid(String highLightUuid) {
        this.highLightUuid = highLightUuid;
    }

    public void setICallBack1(ICallBack1 callBack) {
        this.callBack = callBack;
    }


    /**
     * Callbacks receive the tapped view and the Node itself, whereas OcrResultAdapter's listener
     * receives a list index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Node data);
    }
}
