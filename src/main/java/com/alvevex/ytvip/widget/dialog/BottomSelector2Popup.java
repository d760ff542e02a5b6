package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet to pick one reason and add an optional note; confirming hands both to the callback.
 */
public class BottomSelector2Popup<T> extends BasePopupWindow {

    private final List<T> options = new ArrayList<>();
    private final ICallBack2<T, String> callBack;
    private int selected = -1;

    public BottomSelector2Popup(Context context, List<T> options, ICallBack2<T, String> callBack) {
        super(context);
        this.callBack = callBack;
        if (options != null) {
            this.options.addAll(options);
        }
        setPopupGravity(Gravity.BOTTOM);
        setAdjustInputMethod(true);
        EditText detail = findViewById(R.id.et_reason);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (selected < 0) {
                ToastUitl.showShort("请选择原因");
                return;
            }
            dismiss();
            this.callBack.todo(this.options.get(selected), detail == null ? "" : detail.getText().toString().trim());
        });
        RecyclerView list = findViewById(R.id.rcv_content);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select2, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView item = holder.itemView.findViewById(R.id.tv_item);
                item.setText(String.valueOf(BottomSelector2Popup.this.options.get(position)));
                holder.itemView.setSelected(position == selected);
                holder.itemView.setOnClickListener(v -> {
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return BottomSelector2Popup.this.options.size();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_select_reason);
    }
}
