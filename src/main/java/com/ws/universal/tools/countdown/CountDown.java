package com.ws.universal.tools.countdown;

/**
 * @Des 倒数计时器接口
 */

public interface CountDown {

    /**
     * Called with the remaining milliseconds, always above zero.
     */
    void onTick(long millisUntilFinished);  //计时过程显示

    /**
     * Called once the remaining time reaches zero or below.
     */
    void onTickFinish(); //计时完毕时触发

}
