package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RealExamFilterBean;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet for past papers: rb_1 lists the years, rb_2 the categories (small or large ones).
 * Picking an entry reports its index in the shown list and whether years were shown.
 */
public class BottomSelectorTypeAndTimePopup extends BasePopupWindow {

    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rcv_type_and_time)
    RecyclerView rcv_type_and_time;

    private final boolean smallCategory;
    private final String selectedId;
    private final RealExamFilterBean filterBean;
    private final ICallBack2<Integer, Boolean> callback;
    private final List<String> names = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private boolean showYears;

    public BottomSelectorTypeAndTimePopup(boolean smallCategory, String selectedId, boolean isYear, Context context,
                                          RealExamFilterBean filterBean, ICallBack2<Integer, Boolean> callback) {
        super(context);
        this.smallCategory = smallCategory;
        this.selectedId = selectedId;
        this.showYears = isYear;
        this.filterBean = filterBean;
        this.callback = callback;
        setPopupGravity(Gravity.BOTTOM);
        ButterKnife.bind(this, getContentView());
        rcv_type_and_time.setLayoutManager(new GridLayoutManager(context, 3));
        rcv_type_and_time.setAdapter(new OptionAdapter());
        radio_group.check(isYear ? R.id.rb_1 : R.id.rb_2);
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            showYears = checkedId == R.id.rb_1;
            fillOptions();
        });
        fillOptions();
    }

    private void fillOptions() {
        names.clear();
        ids.clear();
        if (filterBean != null) {
            if (showYears) {
                for (Integer year : filterBean.getYear_list()) {
                    names.add(year + "年");
                    ids.add(String.valueOf(year));
                }
            } else {
                List<RealExamFilterBean.Category> categories = smallCategory
                        ? filterBean.getSmall_category_list() : filterBean.getLarge_category_list();
                for (RealExamFilterBean.Category category : categories) {
                    names.add(category.getSub_category_name());
                    ids.add(category.getSub_category_id());
                }
            }
        }
        rcv_type_and_time.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_selector_type_and_time);
    }

    public void onViewClicked() {
        dismiss();
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView item = holder.itemView.findViewById(R.id.tv_item);
            item.setText(names.get(position));
            item.setSelected(TextUtils.equals(ids.get(position), selectedId));
            holder.itemView.setOnClickListener(v -> {
                dismiss();
                if (callback != null) {
                    callback.todo(holder.getAdapterPosition(), showYears);
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
