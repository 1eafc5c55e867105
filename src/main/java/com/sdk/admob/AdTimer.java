/*
 * Repeats a Runnable on the main thread at a fixed period. A java.util.Timer fires on its own
 * thread, starting immediately, and each tick posts the task to the main looper. stop cancels the
 * timer, but a run that was already posted still executes.
 */
package com.sdk.admob;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器
 */
public class AdTimer {
    private Timer timer;

    private long period;

    private Runnable task;

    private Handler handler;

    public AdTimer(Runnable task, long period) {
        handler = new Handler(Looper.getMainLooper());
        this.task = task;
        this.period = period;
    }

    public synchronized void start() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (task != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    });
                }
            }
        }, 0, period);
    }

    /**
     * Nulling the field makes repeated stop calls harmless.
     */
    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
