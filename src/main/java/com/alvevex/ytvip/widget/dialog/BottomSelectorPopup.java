package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with one row per option and a cancel row. A tap hands the option to the callback
 * and closes the sheet, unless setIsClosePop(false) leaves closing to the caller.
 */
public class BottomSelectorPopup<T> extends BasePopupWindow {

    public interface ICallBack<T> {
        default String optionContent(T t) {
            return String.valueOf(t);
        }

        void todo(T t);
    }

    private final List<T> options = new ArrayList<>();
    private final ICallBack<T> callBack;
    private boolean closePop = true;

    public BottomSelectorPopup(Context context, List<T> options, ICallBack<T> callBack) {
        super(context);
        this.callBack = callBack;
        if (options != null) {
            this.options.addAll(options);
        }
        setPopupGravity(Gravity.BOTTOM);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        RecyclerView list = findViewById(R.id.rcv_content);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                T option = BottomSelectorPopup.this.options.get(position);
                TextView item = holder.itemView.findViewById(R.id.tv_item);
                item.setText(BottomSelectorPopup.this.callBack.optionContent(option));
                holder.itemView.setOnClickListener(v -> {
                    if (closePop) {
                        dismiss();
                    }
                    BottomSelectorPopup.this.callBack.todo(option);
                });
            }

            @Override
            public int getItemCount() {
                return BottomSelectorPopup.this.options.size();
            }
        });
    }

    /**
     * @param closePop false keeps the sheet open after a pick
     */
    public void setIsClosePop(boolean closePop) {
        this.closePop = closePop;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_select);
    }
}
