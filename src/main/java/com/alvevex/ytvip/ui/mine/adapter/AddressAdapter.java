/*
 * Binds a list of addresses into rows that show region, street, contact and a default tag. A check
 * icon marks the address whose uuid matches the selected one. Each row has three tap targets (the
 * row, the check icon and the edit icon), and all of them report to one OnItemClickListener along
 * with the tapped view, so the listener tells them apart by view. The selection and hideView
 * values are read only while binding, so they affect rows bound after they change.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter {

    /**
     * The same list that is passed to the base adapter; positions index into it.
     */
    private List<AddressBean.ResultsBean> addresses;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Empty by default, so no row is checked until a uuid is set; a null uuid from an address
     * never matches.
     */
    private String selectedUuid = "";
    private boolean hideView;

    public void setHideView(boolean hide) {
        this.hideView = hide;
    }

    public void setSelectUUID(String str) {
        selectedUuid = str;
    }

    public AddressAdapter(Context context, List<AddressBean.ResultsBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.addresses = data;
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AddressBean.ResultsBean address = addresses.get(position);
        TextView tv_default = (TextView) holder.getView(R.id.tv_default);
        // Only an is_default of exactly 1 shows the tag. Any other value hides it, which also
        // clears the state left by a recycled row.
        if (address.getIs_default() == 1) {
            tv_default.setVisibility(View.VISIBLE);
        } else {
            tv_default.setVisibility(View.GONE);
        }
        if (hideView) {
            holder.setVisible(R.id.ic_check, false);
        } else {
            holder.setVisible(R.id.ic_check, true);
        }
        // Province, city and area are joined with no separator.
        holder.setText(R.id.tv_city, address.getProvince() + address.getCity() + address.getArea());
        holder.setText(R.id.tv_address, address.getLocation());
        String mobileOri = address.getMobile();
        // Keeps the first two and last four characters, so "13812345678" becomes "13****5678". The
        // number needs at least four characters for both substring calls to succeed.
        String substring1 = mobileOri.substring(0, 2);
        String substring2 = mobileOri.substring(mobileOri.length() - 4, mobileOri.length());
        String mobile = substring1 + "****" + substring2;
        holder.setText(R.id.tv_contact, address.getName() + "    " + mobile);

        if (selectedUuid.equals(address.getUuid())) {
            holder.setImageResource(R.id.ic_check, R.mipmap.ic_address_check);
        } else {
            holder.setImageResource(R.id.ic_check, R.mipmap.ic_address_uncheck);
        }
        // Every listener here receives the position captured at bind time, not the holder's
        // current adapter position.
        holder.setOnClickListener(R.id.ll_address, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getView(R.id.ll_address), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.setOnClickListener(R.id.ic_check, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getView(R.id.ic_check), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.setOnClickListener(R.id.iv_address_edit, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getView(R.id.iv_address_edit), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }
}
