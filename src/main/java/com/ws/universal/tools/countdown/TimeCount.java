/*
 * Fixes the tick interval at 1000 ms and forwards each tick and the finish to a CountDown
 * listener; while no listener is set, both callbacks do nothing.
 */
package com.ws.universal.tools.countdown;

/**
 * @Des 简单版倒数计时器
 */

public class TimeCount extends CountDownTimer {

    private CountDown mCountDown;

    public TimeCount() {
        super();
        setmCountdownInterval(1000);
    }

    @Override
    public void onTick(long millisUntilFinished){
        if (mCountDown != null) {
            mCountDown.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onTickFinish() {
        if (mCountDown != null) {
            mCountDown.onTickFinish();
        }
    }

    public void setCountDown(CountDown countDown) {
        mCountDown = countDown;
    }
}
