/*
 * Runs queued tasks on the main thread only when its message queue goes idle, one task per idle
 * callback, printing any Throwable; execute may be called from any thread since the queue is a
 * LinkedBlockingQueue.
 */
package com.tortazo.thread;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 闲时处理器，只在主线程空闲时执行任务，每次空闲执行一个，
 * 任务抛出的异常会被捕获
 */
public class IdleExecutor implements Executor, MessageQueue.IdleHandler {

    Queue<Runnable> queue = new LinkedBlockingQueue<>();

    public IdleExecutor(){
        Looper.getMainLooper().getQueue().addIdleHandler(this);
    }

    @Override
    public void execute(Runnable command) {
        queue.add(command);
    }

    @Override
    public boolean queueIdle() {

        Runnable runnable = queue.poll();
        if(runnable == null){
            // Returning true keeps this idle handler registered even when there is no task.
            return true;
        }
        try {
            runnable.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }
}
