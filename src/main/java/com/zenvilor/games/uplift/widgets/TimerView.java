/*
 * Draws a round countdown dial: a gray disk, a lighter inner disk, a pie wedge that shrinks as
 * time passes, and a black needle turned by the same angle. start() arms the view as its own
 * Runnable on a Handler, and each run() call is one one-second tick. A tick advances passedTime,
 * recomputes the angle in value, reposts itself, calls the listener and invalidates so onDraw
 * repaints from the shared fields. pause() makes ticks repost without advancing, and cancel()
 * drops every queued callback and resets the dial.
 */
package com.zenvilor.games.uplift.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.zenvilor.logging.LogUtil;

public class TimerView extends View implements Runnable {

    public TimerView(Context context) {
        super(context);
        init();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Reused on every draw and rebuilt from scratch each time, so no shape carries over between
     * frames.
     */
    Path arrow = new Path();
    final Matrix matrix = new Matrix();
    /**
     * Elapsed fraction as degrees, 0 to 360; onDraw uses it both for the wedge and for the needle
     * rotation.
     */
    float value = 0;
    boolean pause = false;
    boolean started = false;
    /**
     * Both count whole ticks, since each tick adds 1.0 and is posted 1000 ms apart, so allTime is
     * effectively seconds.
     */
    float passedTime, allTime;
    Runnable listener;

    void init() {
        grayCircle.setARGB(255, 209, 217, 234);
        grayCircle.setAntiAlias(true);
        grayCircle.setStyle(Paint.Style.FILL);

        lightCircle.setARGB(255, 0xee, 0xee, 0xee);
        lightCircle.setAntiAlias(true);
        lightCircle.setStyle(Paint.Style.FILL);

        aspireCircle.setARGB(255, 0, 171, 231);
        aspireCircle.setAntiAlias(true);
        aspireCircle.setStyle(Paint.Style.FILL);

        orangeCircle.setARGB(255, 255, 149, 44);
        orangeCircle.setAntiAlias(true);
        orangeCircle.setStyle(Paint.Style.FILL);

        blackPaint.setARGB(255, 0, 0, 0);
        blackPaint.setAntiAlias(true);
        blackPaint.setStyle(Paint.Style.FILL);
    }

    final Paint grayCircle = new Paint();
    final Paint lightCircle = new Paint();
    final Paint aspireCircle = new Paint();
    final Paint orangeCircle = new Paint();
    final Paint blackPaint = new Paint();
    final Handler handler = new Handler();
    final RectF oval = new RectF();

    public void start(long delay, Runnable listener) {
        allTime = delay;
        started = true;
        passedTime = 0;
        value = 0;
        this.listener = listener;
        // The first tick runs 5000 ms after start: 4000 ms for the outer post, then 1000 ms for
        // the one it queues.
        handler.postDelayed(() -> handler.postDelayed(this, 1000), 4000);
    }

    public float getPassedTime() {
        return passedTime;
    }

    public void pause(boolean pause) {
        this.pause = pause;
    }

    public void cancel() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        value = 0;
        invalidate();
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        canvas.drawColor(Color.WHITE);
        float cx = w * 0.5f;
        float cy = h * 0.5f;
        canvas.drawCircle(cx, cy, cx, grayCircle);
        float ringWidth = 0.8f * cx;
        canvas.drawCircle(cx, cy, ringWidth, lightCircle);
        oval.set(cx - ringWidth, cy - ringWidth, cx + ringWidth, cy + ringWidth);
        // Remaining ticks, truncated; with allTime 30 and passedTime 22, t is 8, which is even, so
        // the wedge is orange, while at t 7 it is blue, making it flash during the last ten.
        final int t = (int) (allTime - passedTime);
        if (t <= 10 && t >= 1 && t % 2 ==0) {
            // Android measures arcs clockwise from three o'clock, so value - 90 starts at twelve
            // o'clock when value is 0; sweeping 360 - value leaves only the unused part, e.g.
            // value 90 draws 270 degrees from three o'clock back round to twelve.
            canvas.drawArc(oval, value - 90, 360 - value, true, orangeCircle);
        } else {
            canvas.drawArc(oval, value - 90, 360 - value, true, aspireCircle);
        }
        // r is 0.4 * w, the same as ringWidth when the view is square, so the needle tip reaches
        // the wedge edge.
        float length = 0.5f * w;
        float r = 0.8f * length;
        arrow.reset();
        arrow.moveTo(-length * 0.1f * 0.7f, 0.f);
        arrow.lineTo(0.f, -r);
        arrow.lineTo(length * 0.1f * 0.7f, 0.f);
        arrow.close();
        matrix.reset();
        matrix.setTranslate(cx, cy);
        // preRotate rotates about the origin before the translate, so the needle, built pointing
        // up, turns clockwise about the center by value.
        matrix.preRotate(value);
        arrow.transform(matrix);
        canvas.drawPath(arrow, blackPaint);
        canvas.drawCircle(cx, cy, 0.1f * cx, blackPaint);
    }

    @Override
    public void run() {
        try {
            // While paused the tick keeps polling each second without touching passedTime, so
            // resuming needs no extra call.
            if (pause) {
                handler.postDelayed(this, 1000);
                return;
            }
            // The angle uses passedTime before the increment: with allTime 30 the first tick shows
            // 0 and the tick that reaches 30 resets value to 0 instead of drawing 360.
            value = 360 * passedTime / allTime;
            passedTime += 1.0f;
            if (passedTime < allTime) {
                handler.postDelayed(this, 1000);
            } else {
                value = 0;
                started = false;
            }
            // The listener also runs on the final tick, when getPassedTime() equals allTime and
            // isStarted() is already false.
            if (listener != null) listener.run();
            invalidate();
        } catch (Exception e) {
            // Logs and redraws; whether another tick stays queued depends on whether the failure
            // came before or after the repost.
            LogUtil.e("Timer tick failed", e);
            invalidate();
        }
    }
}
