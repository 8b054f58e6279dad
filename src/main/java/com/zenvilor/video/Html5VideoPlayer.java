package com.zenvilor.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Plays a video by its url in a web view's HTML5 video element (for videos hosted outside the
 * app's media, e.g. a tip's or a news article's external video). Reports the player's states as
 * the element goes through them: 1 playing, 2 paused, 0 ended.
 */
public class Html5VideoPlayer extends WebView {

    public static final int STATE_ENDED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    public interface Listener {
        void onPlayerStateChanged(int state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;

    public Html5VideoPlayer(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public Html5VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient());
        addJavascriptInterface(new PlayerBridge(), "Html5VideoPlayer");
    }

    public void setPlayerStateListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the video of this url (nothing for an empty url). */
    public void setVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String source = TextUtils.htmlEncode(url);
        String page = "<html><body style=\"margin:0;background:#000\">"
                + "<video style=\"width:100%;height:100%\" controls playsinline src=\"" + source + "\""
                + " onplay=\"Html5VideoPlayer.onState(" + STATE_PLAYING + ")\""
                + " onpause=\"Html5VideoPlayer.onState(" + STATE_PAUSED + ")\""
                + " onended=\"Html5VideoPlayer.onState(" + STATE_ENDED + ")\"></video>"
                + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public void onDestroy() {
        listener = null;
        stopLoading();
        destroy();
    }

    private final class PlayerBridge {
        @JavascriptInterface
        public void onState(final int state) {
            // Called on the web view's own thread: the listener hears it on the main thread.
            handler.post(() -> {
                if (listener != null) {
                    listener.onPlayerStateChanged(state);
                }
            });
        }
    }
}
