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
 * Plays a video the app does not host itself (an article's or a tip's external video) in an HTML5
 * video element of a web view. The page reports the player's state: 0 when the video ended, 1
 * while it plays, 2 when it is paused.
 */
public class Html5VideoPlayer extends WebView {

    public interface Listener {
        void onPlayerStateChanged(int state);
    }

    public static final int STATE_ENDED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private String videoUrl;

    public Html5VideoPlayer(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public Html5VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        setWebChromeClient(new WebChromeClient());
        addJavascriptInterface(new Bridge(), "player");
    }

    public void setPlayerStateListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads the page playing this video; the same URL again keeps the page (and its position). */
    public void setVideoUrl(String url) {
        if (TextUtils.equals(url, videoUrl)) {
            return;
        }
        videoUrl = url;
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{margin:0;background:#000}video{width:100%;height:100%}</style></head><body>"
                + "<video id=\"v\" controls playsinline src=\"" + TextUtils.htmlEncode(url) + "\"></video>"
                + "<script>var v=document.getElementById('v');"
                + "v.onended=function(){player.onState(0)};v.onplay=function(){player.onState(1)};"
                + "v.onpause=function(){if(!v.ended)player.onState(2)};</script></body></html>";
        loadDataWithBaseURL(url, page, "text/html", "UTF-8", null);
    }

    @Override
    public void onPause() {
        evaluateJavascript("if(window.v)v.pause();", null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Stops the page for good; the view is not used after this. */
    public void onDestroy() {
        listener = null;
        stopLoading();
        loadUrl("about:blank");
        destroy();
    }

    private final class Bridge {
        @JavascriptInterface
        public void onState(int state) {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPlayerStateChanged(state);
                }
            });
        }
    }
}
