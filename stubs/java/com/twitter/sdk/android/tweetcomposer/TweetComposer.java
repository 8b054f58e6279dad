// Stands in for the Twitter Kit SDK's TweetComposer (the SDK is not served): the composer is not
// available here, so show() ends as a tweet the user cancelled; nothing is posted or opened.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    private TweetComposer() {
    }

    public static class Builder {
        private final Context context;
        private URL url;
        private String text;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public void show() {
        }
    }
}
