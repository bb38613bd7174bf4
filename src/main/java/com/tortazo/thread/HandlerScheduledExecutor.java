/*
 * Offers ScheduledExecutorService-like scheduling on the thread of one Android Handler. Immediate
 * tasks are posted wrapped in RunnableProxy; timed tasks are wrapped in PeriodRunnable, which is
 * posted after the initial delay and then re-posts itself on the same handler until its run limit
 * is reached. All work is serialized on that handler's Looper, and shutdown drops everything still
 * queued on the handler, including messages posted by other code.
 */
package com.tortazo.thread;

import java.util.concurrent.TimeUnit;

/**
 * 把系统的handler处理成类似ScheduledExecutorService的调度器
 */
public class HandlerScheduledExecutor {

    /**
     * 传递进来的Handler 主要是对Handler进行代理
     */
    private android.os.Handler handler;


    private HandlerScheduledExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    public static HandlerScheduledExecutor create(android.os.Handler handler) {
        return new HandlerScheduledExecutor(handler);
    }

    public void execute(Runnable command) {
        handler.post(new RunnableProxy(command));
    }

    public void schedule(Runnable command, long delay, TimeUnit unit) {
        // A limit of 1 makes PeriodRunnable stop after the first run: times becomes 1, which is
        // not below 1, so it never re-posts.
        handler.postDelayed(new PeriodRunnable(true, unit.toMillis(delay), command, 1), unit.toMillis(delay));
    }


    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        handler.postDelayed(new PeriodRunnable(true, unit.toMillis(period), command, -1), unit.toMillis(initialDelay));
    }

    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit,int times) {
        handler.postDelayed(new PeriodRunnable(true, unit.toMillis(period), command, times), unit.toMillis(initialDelay));
    }

    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        handler.postDelayed(new PeriodRunnable(false, unit.toMillis(delay), command, -1), unit.toMillis(initialDelay));
    }


    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit,int times) {
        handler.postDelayed(new PeriodRunnable(false, unit.toMillis(delay), command, times), unit.toMillis(initialDelay));
    }

    /**
     * Removes a PeriodRunnable waiting for its next turn too, but a fixed-delay task that calls
     * shutdown from inside its own run still re-posts itself afterwards.
     */
    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }

    public void submit(Runnable command) {
        handler.post(new RunnableProxy(command));
    }


    private class PeriodRunnable implements Runnable {
        private boolean isFixedDelay;
        private long delay;
        private Runnable runnable;
        private int maxTimes;
        private int times = 0;

        /**
         * @param isFixedDelay true  任务执行前重新投递（固定频率）
         *                     false 任务执行后重新投递（固定延迟）
         * @param delay        两次执行之间的间隔（毫秒）
         * @param maxTimes     最多执行次数，小于0表示不限次数
         */
        private PeriodRunnable(boolean isFixedDelay, long delay, Runnable runnable, int maxTimes) {
            this.isFixedDelay = isFixedDelay;
            this.delay = delay;
            this.runnable = runnable;
            this.maxTimes = maxTimes;
        }

        @Override
        public void run() {

            // Counted before the limit checks: with maxTimes 3 the checks see 1 and 2 and re-post,
            // then 3 fails times < maxTimes, giving exactly three runs; a negative limit never
            // stops.
            times++;

            /*
             * 固定频率：在任务执行之前先重新投递，
             * 每个任务到时间就执行一次
             */
            if (isFixedDelay && (maxTimes < 0 || times < maxTimes)) {
                // Posting before the task runs times the next run from this run's start, whatever
                // the task's duration.
                handler.postDelayed(this, delay);
            }

            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            /*
             * 固定延迟：需要在任务运行完之后重新发送，
             * 表示任务执行完之后delay时间之后再次执行的
             */
            if (!isFixedDelay && (maxTimes < 0 || times < maxTimes)) {
                // Posting only after the task has returned makes the gap run from this run's end.
                handler.postDelayed(this, delay);
            }
        }
    }

}
