// Stand-in for OkServer: the background threads downloads run on (3 at once unless set otherwise).
package com.lzy.okserver.download;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadThreadPool {

    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "OkDownload");
                thread.setDaemon(true);
                return thread;
            });

    public synchronized void setCorePoolSize(int corePoolSize) {
        int size = Math.max(1, corePoolSize);
        if (size > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(size);
            executor.setCorePoolSize(size);
        } else {
            executor.setCorePoolSize(size);
            executor.setMaximumPoolSize(size);
        }
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public boolean remove(Runnable runnable) {
        return executor.remove(runnable);
    }
}
