/*
 * Wraps a Runnable so that anything it throws, Errors included, is printed rather than passed up
 * to the thread running it.
 */
package com.tortazo.thread;

/**
 * 代理Runnable，执行时捕获所有异常，不让任务的异常打断所在线程
 */
public class RunnableProxy implements Runnable {

    private Runnable runnable;

    public RunnableProxy(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
