/*
 * Runs background tasks on one shared executor of two threads. Tasks go in through
 * getInstance().addTask.
 */
package com.ycr.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background threads for short tasks. */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    /**
     * With two threads, at most two tasks run at once. Extra tasks wait in the executor's
     * unbounded queue in the order they were added.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        mExecutor.execute(task);
    }
}
