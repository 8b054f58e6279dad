package com.zenvilor.games.uplift.utils;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Timer driven by the AndEngine update loop; callbacks run on the update thread.
 */
public class GameTimer implements IUpdateHandler {

    public interface ITimerCallback {
        /**
         * Notifies that a certain interval of timer has been passed
         * @param pGameTimer the timer
         */
        void onTick(final GameTimer pGameTimer);
    }

    private float mSecondsElapsed;
    private float mDelay;
    private float mInterval;
    private ITimerCallback mCallback;
    private boolean isRunning = false;
    private boolean isLunchedOnce = false;

    private BaseGameActivity activity;
    private Engine engine;
    private GameTimer mInstance;
    private boolean mOneTime;

    private float spentTime;

    /**
     * Creates a timer with delay and interval.
     * @param activity base activity
     * @param engine base engine
     * @param delay how long to wait before the first event takes place, in milliseconds
     * @param interval time between occurrences of events, in millisecond
     * @param callback the timer's callback
     */
    public GameTimer(Activity activity, Engine engine, float delay, float interval, boolean oneTime, ITimerCallback callback) {
        this.activity = (BaseGameActivity) activity;
        this.engine = engine;
        // Milliseconds become seconds because onUpdate receives seconds: a delay of 1500 becomes
        // 1.5.
        this.mDelay = delay / 1000;
        this.mInterval = interval / 1000;
        this.mOneTime = oneTime;
        this.mCallback = callback;
        this.spentTime = 0;
        this.isRunning = true;
        this.isLunchedOnce = false;

        // The callback receives this timer even though it runs later, on the update thread.
        mInstance = this;

        // The timer starts counting as soon as it is constructed.
        engine.registerUpdateHandler(this);
    }

    /**
     * Creates a timer with delay and interval
     * @param activity base activity
     * @param engine base engine
     * @param delay how long to wait before the first event takes place, in milliseconds
     * @param interval time between occurrences of events, in milliseconds
     * @param change unused
     * @param callback the timer's callback
     */
    public GameTimer(Activity activity, Engine engine, float delay, float interval, boolean oneTime, boolean change, ITimerCallback callback) {
        this.activity = (BaseGameActivity) activity;
        this.engine = engine;
        this.mDelay = delay / 1000;
        this.mInterval = interval / 1000;
        this.mOneTime = oneTime;
        this.mCallback = callback;
        this.spentTime = 0;
        this.isRunning = true;
        this.isLunchedOnce = false;

        mInstance = this;

        engine.registerUpdateHandler(this);
    }

    /**
     * The value is stored as given, without dividing by 1000, so it must already be in seconds.
     */
    public void setInterval(float interval) {
        mInterval = interval;
    }

    @Override
    public synchronized void onUpdate(float pSecondsElapsed) {
        if (!isRunning) {
            cancel();
            return;
        }

        // A one-shot timer cancels on the frame after its tick, not on the tick frame itself.
        if (mOneTime && isLunchedOnce) {
            cancel();

            return;
        }

        // This includes the delay and is never cleared by reset().
        spentTime += pSecondsElapsed;

        // The delay counts down on its own; any leftover time on the frame that ends it is
        // dropped.
        if (mDelay > 0) {
            mDelay -= pSecondsElapsed;
        }
        else {
            mSecondsElapsed += pSecondsElapsed;

            if (mSecondsElapsed >= mInterval) {
                // The remainder carries over so ticks do not drift. There is at most one tick per
                // frame: with a 0.1 s interval, a 0.35 s frame gives one tick and carries 0.25.
                mSecondsElapsed -= mInterval;
                isLunchedOnce = true;
                tick(false);
            }
        }
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
    }

    /**
     * Forces the timer to elapse the interval time and invoke its parent callback.
     * @param resetTimer specify true to reset this timer and run next interval seamlessly, otherwise false
     */
    public void tick(boolean resetTimer) {
        if (resetTimer) {
            this.reset();
        }

        // The callback is posted to the update thread, so it runs after this method returns.
        activity.runOnUpdateThread(() -> mCallback.onTick(mInstance));
    }

    /**
     * Cancels the timer and unregisters it from the engine.
     */
    public void cancel() {
        // This check ensures the handler is unregistered only once.
        if (!isRunning)
            return;

        this.isRunning = false;
        engine.unregisterUpdateHandler(this);
    }

    public boolean isRunning() {
        return isRunning;
    }

    public float getSpentTime() {
        return spentTime;
    }
}
