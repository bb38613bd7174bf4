/*
 * Adapts an android.os.Handler to Executor: each execute call posts the command, wrapped in
 * RunnableProxy, to that handler, so tasks run one at a time in posting order on its Looper.
 */
package com.tortazo.thread;

import java.util.concurrent.Executor;

/**
 * 把系统的handler处理成Executor
 */
public class HandlerExecutor implements Executor {

    /**
     * 传递进来的Handler 主要是对Handler进行代理
     */
    private android.os.Handler handler;


    public HandlerExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(new RunnableProxy(command));
    }
}
