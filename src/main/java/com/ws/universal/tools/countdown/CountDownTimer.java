/*
 * Counts down on an Android Handler: start() fixes an end time on the elapsed-realtime clock and
 * posts a first message, and each handled message passes the time left to onTick and reschedules
 * itself until that time is reached, when onTickFinish runs. Both setters need to be called before
 * start(). start(), cancel() and the handler all lock this instance, so cancel() cannot interleave
 * with a tick.
 */
package com.ws.universal.tools.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时的抽象类
 */

public abstract class CountDownTimer {

    private long mMillisInFuture;
    private long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;
    private static final int MSG = 1;

    public abstract void onTick(long millisUntilFinished);

    public abstract void onTickFinish();

    public void setmCountdownInterval(long mCountdownInterval){
        this.mCountdownInterval = mCountdownInterval;
    }

    public void setmMillisInFuture(long mMillisInFuture){
        this.mMillisInFuture = mMillisInFuture;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                // Time left comes from the fixed end time rather than from counting ticks, so late
                // deliveries do not add up.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onTickFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;

                    // In the last interval the wait aims at the end time itself, clamped at zero.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // With a 1000 ms interval, a 150 ms onTick gives 850 ms; a 2300 ms onTick
                        // gives -1300, raised to -300 and then 700, skipping missed ticks.
                        delay = mCountdownInterval - lastTickDuration;
                        while (delay < 0) delay += mCountdownInterval;

                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    public final synchronized CountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onTickFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }
}
