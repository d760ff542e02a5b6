package com.alvevex.ytvip.widget.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.utils.ICallBack1;

/**
 * EmptyRcvAdapter with the context it was made with and a shared once-a-second counter for rows
 * that show countdowns.
 */
public abstract class FunctionalRcvAdapter<VH extends RecyclerView.ViewHolder> extends EmptyRcvAdapter<VH> {

    private final Context context;
    private final AdapterCounter counter = new AdapterCounter();

    public FunctionalRcvAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Registers a task to run every second (once right away); a task already registered is not
     * added twice.
     */
    public void addCounterNoRepeat(ICallBack1 task) {
        counter.addNoRepeat(task);
    }

    public void removeCounter(ICallBack1 task) {
        counter.remove(task);
    }

    /**
     * Stops the shared counter and drops all its tasks.
     */
    public void cancelCountDown() {
        counter.clear();
    }
}
