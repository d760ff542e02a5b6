/*
 * Shows a full-screen popup, which outside touches do not close, listing either gift courses or
 * coupons from one ExamCompleteGiftCourseBean: gift type 1 means courses and any other value means
 * coupons. setupViews picks the title and the matching adapter once, at construction, and both
 * adapters read their rows live from the bean. Row buttons and the cancel view report through the
 * ActionListener. After a claim succeeds, the caller passes its uuid to couponOrCourseGeted, which
 * flips that item's flag in the shared bean and makes the list redraw.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter;

/**
 * 考试结束礼券、课程
 */
public class ExamCompleteGiftCoursePopup extends BasePopupWindow {
    /**
     * The generated binding class fills both view fields from the popup layout's title and
     * listView ids.
     */
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * The Activity given to the constructor, used to inflate rows and resolve colours.
     */
    private Context context;
    /**
     * Receives every button press and is called without a null check, so setActionListener must
     * run before the user can tap cancel or a row button.
     */
    ActionListener actionListener;
    /**
     * Shared with both adapters and changed in place by couponOrCourseGeted, so a caller holding
     * the same bean sees the updated flags.
     */
    public ExamCompleteGiftCourseBean mExamCompleteGiftCourseBean;
    /**
     * Only the adapter that matches the gift type is created and the other stays null, so every
     * use branches on gift type first.
     */
    AdapterCourse courseAdapter;
    AdapterGift giftAdapter;

    /**
     * Full-screen mode and the outside-touch setting are applied before setupViews, which needs
     * the bean already stored.
     */
    public ExamCompleteGiftCoursePopup(Activity context, ExamCompleteGiftCourseBean mExamCompleteGiftCourseBean) {
        super(context);
        setPopupWindowFullScreen(true);
        setDismissWhenTouchOuside(false);
        this.context = context;
        this.mExamCompleteGiftCourseBean = mExamCompleteGiftCourseBean;
        setupViews();
    }


    private void setupViews() {
        // Only type 1 selects courses; 0, 2 or any other value falls through to the coupon list.
        if (mExamCompleteGiftCourseBean.getGift_type() == 1) {
            mTvTitle.setText("领取课程");
            mListView.setAdapter(courseAdapter = new AdapterCourse());
            // Only the course list gets this background colour; the coupon list keeps its layout
            // default.
            mListView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
        } else {
            mTvTitle.setText("领取优惠券");
            mListView.setAdapter(giftAdapter = new AdapterGift());
        }
        // Cancel reports to the listener's close callback first, then hands the view to the
        // analytics click tracker.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                actionListener.onCloseButtonClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Finds the first product (type 1) or coupon whose uuid equals the argument and marks it owned
     * or acquired. The break stops at the first match; if no uuid matches, nothing changes but the
     * list is still redrawn. Each item's uuid must be non-null because equals is called on it.
     * Example: products A and B, called with B's uuid, makes B owned, so its row switches from the
     * get button to the study view on the next draw.
     */
    public void couponOrCourseGeted(String uuid) {
        if (mExamCompleteGiftCourseBean.getGift_type() == 1) {
            for (ExamCompleteGiftCourseBean.Product product : mExamCompleteGiftCourseBean.getProducts()) {
                if (product.getUuid().equals(uuid)) {
                    product.setIs_owned(true);
                    break;
                }
            }
            // Invalidating makes the ListView rebuild its rows, so getView reads the new flag.
            courseAdapter.notifyDataSetInvalidated();
        } else {
            for (ExamCompleteGiftCourseBean.Coupon coupon : mExamCompleteGiftCourseBean.getCoupons()) {
                if (coupon.getUuid().equals(uuid)) {
                    coupon.setIs_acquire(true);
                    break;
                }
            }
            giftAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public View onCreatePopupView() {
        // Inflates the layout holding the title, the list and the cancel view.
        return createPopupById(R.layout.popup_exam_gift_course);
    }

    /**
     * Returning null gives the base popup no animated view, no tap-to-dismiss view and no show
     * animation.
     */
    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * The generated binding wires this to tv_cancel through a debounced listener; it only
     * dismisses and never calls the action listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Every method except onCloseButtonClick receives the uuid of the product or coupon in the row
     * that was pressed.
     */
    public interface ActionListener {
        void onCloseButtonClick();

        void onCourseGetButtonClick(String uuid);

        void onCouponGetButtonClick(String uuid);

        void onGoStudyButtonClick(String uuid);
    }

    /**
     * Must be called before any click reaches the popup, because every handler dereferences the
     * listener.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Rows map one-to-one onto the bean's product list, with position used as both index and id.
     * The list is read on each call, so changes made in place show up after the next invalidate.
     */
    class AdapterCourse extends BaseAdapter {
        @Override
        public int getCount() {
            return mExamCompleteGiftCourseBean.getProducts().size();
        }

        @Override
        public Object getItem(int position) {
            return mExamCompleteGiftCourseBean.getProducts().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;

            // A row is inflated and given a new holder only when the ListView has none to recycle;
            // recycled rows take their holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();   //新建一个viewHolder
                convertView = View.inflate(context, R.layout.popup_exam_gift_course_course, null);   //由layout文件实例化出view
                convertView.setTag(holder);   //绑定viewHolder对象
                holder.nameView = convertView.findViewById(R.id.tv_course_name);
                holder.toStudyView = convertView.findViewById(R.id.tv_to_study);
                holder.getButton = convertView.findViewById(R.id.tv_to_get);

                holder.teacherRecycler = convertView.findViewById(R.id.rcv_teacher_info);
                // Teacher items scroll horizontally; the layout manager is set once per inflated
                // row and kept when that row is recycled.
                holder.teacherRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            view = convertView;
            ExamCompleteGiftCourseBean.Product product = (ExamCompleteGiftCourseBean.Product) getItem(position);
            holder.nameView.setText(product.getName());
            // A new teacher adapter is made on every bind because a recycled row may last have
            // shown another product.
            holder.teacherRecycler.setAdapter(new TeacherInfoRcvAdapter(product.getTeachers()));
            // Both views get an explicit visibility in each branch because a recycled row keeps
            // whatever its last product set. INVISIBLE keeps the hidden view's space, so the row's
            // layout does not shift between the two states.
            if (product.isIs_owned()) {
                holder.toStudyView.setVisibility(View.VISIBLE);
                holder.getButton.setVisibility(View.INVISIBLE);
            } else {
                holder.toStudyView.setVisibility(View.INVISIBLE);
                holder.getButton.setVisibility(View.VISIBLE);
                // Setting the listener on every bind replaces the earlier one, so the uuid sent
                // always belongs to the product now shown in the row.
                holder.getButton.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        actionListener.onCourseGetButtonClick(product.getUuid());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            return view;
        }

        /**
         * Caches the row's views so that recycled rows skip the findViewById lookups.
         */
        class ViewHolder {
            TextView nameView;
            TextView toStudyView;
            TextView getButton;
            RecyclerView teacherRecycler;
        }
    }

    /**
     * Mirrors AdapterCourse over the bean's coupon list, with position as both index and id.
     */
    class AdapterGift extends BaseAdapter {
        @Override
        public int getCount() {
            return mExamCompleteGiftCourseBean.getCoupons().size();
        }

        @Override
        public Object getItem(int position) {
            return mExamCompleteGiftCourseBean.getCoupons().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;

            // Twelve views are looked up once per inflated row and reused through the holder after
            // that.
            if (convertView == null) {
                holder = new ViewHolder();   //新建一个viewHolder
                convertView = View.inflate(context, R.layout.popup_exam_gift_course_gift, null);   //由layout文件实例化出view
                convertView.setTag(holder);   //绑定viewHolder对象
                holder.priceView = convertView.findViewById(R.id.tv_gift_price);
                holder.typeView = convertView.findViewById(R.id.tv_gift_type);
                holder.giftNameView = convertView.findViewById(R.id.tv_gift_name);
                holder.descView = convertView.findViewById(R.id.tv_gift_desc);
                holder.areaView = convertView.findViewById(R.id.tv_gift_area);
                holder.areaNullView = convertView.findViewById(R.id.tv_gift_area_null);
                holder.alreadyGetView = convertView.findViewById(R.id.iv_gift_already_get);
                holder.gotoGetView = convertView.findViewById(R.id.tv_gift_goto_get);
                holder.frameView = convertView.findViewById(R.id.frame_view);
                holder.arrowView = convertView.findViewById(R.id.tv_gift_area_arrow);
                holder.offView = convertView.findViewById(R.id.tv_gift_off);
                holder.label1View = convertView.findViewById(R.id.tv_label_1);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            view = convertView;
            ExamCompleteGiftCourseBean.Coupon coupon = (ExamCompleteGiftCourseBean.Coupon) getItem(position);
            // The type, name, description and scope texts come from the bean already formatted;
            // only the price below is computed here.
            holder.typeView.setText(coupon.getMini_amount_display());
            holder.giftNameView.setText(coupon.getName());
            holder.descView.setText(coupon.getConcession_display());
            holder.areaView.setText(coupon.getScope_tp_display());

            // Acquired coupons swap the claim button for the already-got mark. GONE removes the
            // hidden view from layout, unlike the INVISIBLE used in course rows.
            if (coupon.isIs_acquire()) {
                holder.alreadyGetView.setVisibility(View.VISIBLE);
                holder.gotoGetView.setVisibility(View.GONE);
            } else {
                holder.alreadyGetView.setVisibility(View.GONE);
                holder.gotoGetView.setVisibility(View.VISIBLE);
                // Replaced on each bind, so the uuid reported is always that of the coupon now in
                // the row.
                holder.gotoGetView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        actionListener.onCouponGetButtonClick(coupon.getUuid());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Mold 1 shows a fixed amount with label1; any other mold shows a discount with the
            // off label. Integer division truncates the amount: an amount of 1550 shows "15". A
            // discount of 85 shows "8.5" and a discount of 80 shows "8".
            if (coupon.getMold() == 1) {
                holder.offView.setVisibility(View.GONE);
                holder.label1View.setVisibility(View.VISIBLE);
                holder.priceView.setText(String.valueOf(coupon.getAmount() / 100));
            } else {
                holder.offView.setVisibility(View.VISIBLE);
                holder.label1View.setVisibility(View.GONE);
                holder.priceView.setText(coupon.getDiscount() % 10 == 0 ? String.valueOf(coupon.getDiscount() / 10) : String.valueOf(coupon.getDiscount() / 10.0));
            }

            // Final copies let the arrow's listener below toggle this row's own views.
            final View areaView = holder.areaView;
            final View areaNullView = holder.areaNullView;
            final View frameView = holder.frameView;
            final ImageView arrowView = holder.arrowView;
            // Each tap flips the scope section. If the scope text is visible, it gives way to the
            // empty placeholder with the collapsed background and the up arrow; otherwise the
            // scope text returns with the expanded background and the down arrow. The state is
            // held only in view visibility.
            arrowView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (areaView.getVisibility() == View.VISIBLE) {
                        areaView.setVisibility(View.GONE);
                        areaNullView.setVisibility(View.VISIBLE);
                        frameView.setBackgroundResource(R.mipmap.ic_exam_gift_bg);
                        arrowView.setImageResource(R.mipmap.ic_exam_gift_arrow_up);
                    } else {
                        areaView.setVisibility(View.VISIBLE);
                        areaNullView.setVisibility(View.GONE);
                        frameView.setBackgroundResource(R.mipmap.ic_exam_gift_bg_expanded);
                        arrowView.setImageResource(R.mipmap.ic_exam_gift_arrow_down);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return view;
        }

        /**
         * Holds the views of one coupon row; the price, off label and label1 view change together
         * according to the coupon's mold.
         */
        class ViewHolder {
            TextView priceView;
            TextView typeView;
            TextView giftNameView;
            TextView descView;
            TextView areaView;
            TextView areaNullView;
            View alreadyGetView;
            View gotoGetView;
            View frameView;
            ImageView arrowView;
            View offView;
            View label1View;
        }
    }
}
