/*
 * Renders an order's goods as three kinds of rows: section titles, purchased-item rows and
 * original-course rows for upgrade orders. The constructor maps each type code to a layout, and
 * convert branches on getItemType. It casts to the bean class only after an instanceof check, so
 * an entity of the wrong class leaves its row unbound. Item rows read the wrapped orderDetailBean
 * to build a title, a validity line and a price. Original-course rows read the upgrade's nested
 * base order.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OrderDetailGoodsInfo;
import com.alvevex.ytvip.bean.OrderDetailGoodsTitle;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Type codes are the keys for addItemType and must equal what each entity returns from
     * getItemType; they are public and not final, so reassigning one changes dispatch.
     */
    public static int TYPE_TITLE = 0;
    public static int TYPE_NEW_COURSE = 1;
    public static int TYPE_ORIGINAL_COURSE = 2;

    public OrderDetailGoodsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_order_detail_goods_title);
        addItemType(TYPE_NEW_COURSE, R.layout.item_order_detail_goods);
        addItemType(TYPE_ORIGINAL_COURSE, R.layout.item_order_detail_goods_original);
    }


    /**
     * Only delegates to the base class, so holder creation is unchanged.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == TYPE_TITLE) {
            // setGone hides the divider when the flag is true, so only the title at adapter
            // position 0 has no divider; later titles get a line that separates them from the
            // section above.
            helper.setGone(R.id.line,!(helper.getAdapterPosition() == 0));
            if (item instanceof OrderDetailGoodsTitle) {
                helper.setText(R.id.tv_title, ((OrderDetailGoodsTitle) item).title);
            }

        } else if (item.getItemType() == TYPE_NEW_COURSE) {
            if (item instanceof OrderDetailGoodsInfo) {
                OrderDetailGoodsInfo orderDetailGoodsInfo = (OrderDetailGoodsInfo) item;
                TextView TvTitle = (TextView) helper.getView(R.id.tv_title);
                TextView TvExpire = (TextView) helper.getView(R.id.tv_expire);
                TextView TvPrice = (TextView) helper.getView(R.id.tv_price);
                // Fake bold is set on the paint, so it applies to both the plain title and the
                // tagged title below.
                TvTitle.getPaint().setFakeBoldText(true);
                // order type 4: group-buy order, title gets the group-buy tag
                if (orderDetailGoodsInfo.orderDetailBean.getOrder_type() == 4) {
                    // The group-buy drawable is placed in front of the product name by the
                    // packaging helper.
                    TvTitle.setText(MyUtils.packageTitleWithImgTag(mContext.getResources().getDrawable(R.mipmap.ic_group_buy_symbol),
                            orderDetailGoodsInfo.orderDetailBean.getName()));
                } else {
                    TvTitle.setText(orderDetailGoodsInfo.orderDetailBean.getName());
                }
                // Deposit products get a multi-colour sentence: a label, a 6dp gap, then the day
                // count in warning colour, e.g. valid_days 7 appends "7日内" between
                // subtitle-coloured text.
                if (MyUtils.isDeposit(orderDetailGoodsInfo.orderDetailBean.getProduct_type())){
                    SpanUtils.with(TvExpire)
                            .append("有效期:")
                            .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_text))
                            .appendSpace(SizeUtils.dp2px(6))
                            .append("请于付款后")
                            .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_subtitle))
                            .append(orderDetailGoodsInfo.orderDetailBean.getValid_days() + "日内")
                            .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_warning_dark))
                            .append("使用，逾期将自动退费")
                            .setForegroundColor(ContextCompat.getColor(mContext,R.color.color_subtitle))
                            .create();
                }else {
                    // valid_type 0 means a count of days from purchase and 1 means a fixed end
                    // time; any other value sets no expiry text here.
                    if (orderDetailGoodsInfo.orderDetailBean.getValid_type() == 0) {
                        TvExpire.setText("有效期：购买之日起" +
                                orderDetailGoodsInfo.orderDetailBean.getValid_days() + "天有效");
                    } else if (1 ==
                            orderDetailGoodsInfo.orderDetailBean.getValid_type()) {
                        TvExpire.setText("有效期：" +
                                orderDetailGoodsInfo.orderDetailBean.getValid_end_time());
                    }
                }

                // The price is turned into a String by concatenation before parseCashSpec formats
                // it.
                TvPrice.setText("金额：￥ " + MyUtils.parseCashSpec(orderDetailGoodsInfo.orderDetailBean.getPrice() + ""));
            }
        } else if (item.getItemType() == TYPE_ORIGINAL_COURSE) {
            if (item instanceof OrderDetailGoodsInfo) {
                OrderDetailGoodsInfo orderDetailUpgrade = (OrderDetailGoodsInfo) item;

                // Each field walks getUpgrade().base_order; a null link throws inside the try, and
                // text already set by earlier calls in the block stays on the row.
                try {
                    helper.setText(R.id.tv_title,
                            orderDetailUpgrade.orderDetailBean.getUpgrade().base_order.product.name);
                    helper.setText(R.id.tv_original_price, "商品价格：￥" +
                            MyUtils.parseCashSpec(orderDetailUpgrade.orderDetailBean.getUpgrade().base_order.price + ""));
                    helper.setText(R.id.tv_discount_price, "优惠金额：￥" +
                            MyUtils.parseCashSpec(orderDetailUpgrade.orderDetailBean.getUpgrade().base_order.discount + ""));
                    helper.setText(R.id.tv_payment, "实付金额：￥" +
                            MyUtils.parseCashSpec(orderDetailUpgrade.orderDetailBean.getUpgrade().base_order.payment + ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }

    }
}
