// Stand-in for the Unity player hosting the breather's Unity game (not rebuilt here): a view that
// plays the breathing exercise's timing (breathe in, breathe out, for the breaths and seconds the
// host sends with "StartLevel") and reports each breath and the end to its host activity, calling
// the host's onBreatherMessage(String) with a JSON message as the game's script does.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayer extends FrameLayout {
    /** The activity hosting the game, as Unity keeps it. */
    public static Activity currentActivity;

    private static UnityPlayer current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView phase;
    private boolean paused;
    private boolean running;
    private int breaths;
    private int done;
    private long inhaleMillis;
    private long exhaleMillis;
    private boolean inhaling;
    private long phaseLeft;
    private long phaseStarted;

    private final Runnable nextPhase = this::onPhaseEnd;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        current = this;
        // This stub shows only the current phase as a line of text, where Unity's player renders
        // the game's own scene.
        phase = new TextView(context);
        phase.setGravity(Gravity.CENTER);
        phase.setTextSize(28);
        addView(phase, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A message to a game object of the game; the breather game answers "Breather.StartLevel". */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        UnityPlayer player = current;
        // Unity delivers a message to the named method of any game object in the running game, but
        // this stub acts only on Breather's StartLevel and silently drops every other message.
        if (player == null || !"Breather".equals(gameObject)) {
            return;
        }
        if ("StartLevel".equals(method)) {
            player.post(() -> player.startLevel(message));
        }
    }

    private void startLevel(String message) {
        try {
            JSONObject level = new JSONObject(message);
            breaths = level.getInt("breaths");
            inhaleMillis = (long) (level.getDouble("inhale") * 1000);
            exhaleMillis = (long) (level.getDouble("exhale") * 1000);
        } catch (JSONException e) {
            Log.e("UnityPlayer", "Bad StartLevel message " + message, e);
            return;
        }
        done = 0;
        running = true;
        startPhase(true);
    }

    private void startPhase(boolean inhale) {
        inhaling = inhale;
        phase.setText(inhale ? "Breathe in" : "Breathe out");
        phaseLeft = inhale ? inhaleMillis : exhaleMillis;
        if (!paused) {
            phaseStarted = SystemClock.uptimeMillis();
            handler.postDelayed(nextPhase, phaseLeft);
        }
    }

    private void onPhaseEnd() {
        if (inhaling) {
            startPhase(false);
            return;
        }
        done++;
        send("{\"event\":\"breath\",\"count\":" + done + "}");
        if (done < breaths) {
            startPhase(true);
        } else {
            running = false;
            phase.setText("");
            send("{\"event\":\"complete\",\"breaths\":" + done + "}");
        }
    }

    private void send(String message) {
        Activity host = currentActivity;
        if (host == null) {
            return;
        }
        try {
            host.getClass().getMethod("onBreatherMessage", String.class).invoke(host, message);
        } catch (ReflectiveOperationException e) {
            Log.e("UnityPlayer", "The host does not take the game's messages", e);
        }
    }

    public void resume() {
        if (paused && running) {
            paused = false;
            phaseStarted = SystemClock.uptimeMillis();
            handler.postDelayed(nextPhase, phaseLeft);
        }
        paused = false;
    }

    public void pause() {
        if (!paused && running) {
            handler.removeCallbacks(nextPhase);
            phaseLeft = Math.max(0, phaseLeft - (SystemClock.uptimeMillis() - phaseStarted));
        }
        paused = true;
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void quit() {
        running = false;
        handler.removeCallbacks(nextPhase);
        if (current == this) {
            current = null;
        }
        currentActivity = null;
    }
}
