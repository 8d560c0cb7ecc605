package com.ws.universal.tools.countdown;

import java.util.TimerTask;

/**
 * @Des 队列任务抽象类
 */

public abstract class CommitTimer extends TimerTask {
}
