/*
 * Holds one process-wide single-thread executor, so tasks run one at a time in the order they are
 * submitted. init() must come before execute().
 */
package com.callario.chuangshanjia.locker.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the ads' background tasks; init() readies it.
 */
public class ExecuteTaskManager {
    private static final ExecuteTaskManager INSTANCE = new ExecuteTaskManager();
    private ExecutorService executor;

    public static ExecuteTaskManager getInstance() {
        return INSTANCE;
    }

    /**
     * Repeated calls keep the first executor instead of making a new thread.
     */
    public synchronized void init() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void execute(Runnable task) {
        if (executor == null) {
            // Submitting before init() fails at once rather than losing the task.
            throw new IllegalStateException("ExecuteTaskManager is not initialised");
        }
        executor.execute(task);
    }
}
