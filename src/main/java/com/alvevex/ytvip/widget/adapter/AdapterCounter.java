package com.alvevex.ytvip.widget.adapter;

import android.os.Handler;
import android.os.Looper;

import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the registered tasks once a second on the main thread while any are registered; a task
 * may remove itself while it runs.
 */
class AdapterCounter {

    private static final long INTERVAL = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ICallBack1> tasks = new ArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (ICallBack1 task : new ArrayList<>(tasks)) {
                task.todo(System.currentTimeMillis());
            }
            if (!tasks.isEmpty()) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    void addNoRepeat(ICallBack1 task) {
        if (task == null || tasks.contains(task)) {
            return;
        }
        tasks.add(task);
        task.todo(System.currentTimeMillis());
        if (tasks.size() == 1) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, INTERVAL);
        }
    }

    void clear() {
        tasks.clear();
        handler.removeCallbacks(tick);
    }

    void remove(ICallBack1 task) {
        tasks.remove(task);
        if (tasks.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }
}
