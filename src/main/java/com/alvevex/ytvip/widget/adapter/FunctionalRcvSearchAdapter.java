package com.alvevex.ytvip.widget.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.utils.ICallBack1;

/**
 * Adapter with the context it was made with and a shared once-a-second counter for rows that show
 * countdowns; unlike FunctionalRcvAdapter it has no empty row.
 */
public abstract class FunctionalRcvSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final AdapterCounter counter = new AdapterCounter();

    public FunctionalRcvSearchAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addCounterNoRepeat(ICallBack1 task) {
        counter.addNoRepeat(task);
    }

    public void removeCounter(ICallBack1 task) {
        counter.remove(task);
    }
}
