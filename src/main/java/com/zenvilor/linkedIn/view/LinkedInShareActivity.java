/*
 * onCreate starts a LinkedIn sign-in for the share scope. Its result comes back through
 * onActivityResult to the session manager, whose AuthListener then either calls share or closes.
 * share builds the JSON body from the intent extras and posts it with the API helper. Every ending
 * goes through close, which shows a toast and finishes: a refused sign-in, a JSON error, an API
 * error or success.
 */
package com.zenvilor.linkedIn.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shares a link on LinkedIn: the user signs in to LinkedIn with the share permission, then the link
 * ("shareUrl", with its "title", "description" and "imageUrl") is posted to the user's LinkedIn
 * feed. The screen tells how it went and closes.
 */
@AndroidEntryPoint
public class LinkedInShareActivity extends Hilt_LinkedInShareActivity {

    private static final String SHARE_URL = "https://api.linkedin.com/v1/people/~/shares";

    @Inject
    LISessionManager sessionManager;
    @Inject
    APIHelper apiHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager.init(this, Scope.build(Scope.W_SHARE), new AuthListener() {
            @Override
            public void onAuthSuccess() {
                share();
            }

            @Override
            public void onAuthError(LIAuthError error) {
                LogUtil.e("LinkedIn sign-in: " + error);
                close(R.string.linkedin_share_cancelled);
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the session manager so it can finish the sign-in begun in
        // onCreate and call the AuthListener.
        sessionManager.onActivityResult(this, requestCode, resultCode, data);
    }

    private void share() {
        Intent intent = getIntent();
        JSONObject body = new JSONObject();
        try {
            JSONObject content = new JSONObject();
            // A missing extra reads as null, and JSONObject.put with a null value removes the key,
            // so an absent title, description or image is left out of the body rather than sent as
            // null.
            content.put("title", intent.getStringExtra("title"));
            content.put("description", intent.getStringExtra("description"));
            content.put("submitted-url", intent.getStringExtra("shareUrl"));
            content.put("submitted-image-url", intent.getStringExtra("imageUrl"));
            body.put("content", content);
            body.put("visibility", new JSONObject().put("code", "anyone"));
        } catch (JSONException e) {
            LogUtil.e(e);
            // Returning here keeps a half-built body from being posted.
            close(R.string.linkedin_share_failed);
            return;
        }
        apiHelper.postRequest(this, SHARE_URL, body, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse response) {
                close(R.string.linkedin_share_done);
            }

            @Override
            public void onApiError(LIApiError error) {
                LogUtil.e(error);
                close(R.string.linkedin_share_failed);
            }
        });
    }

    private void close(int message) {
        // message is a string resource id, one of the cancelled, failed or done texts chosen by
        // the callers above.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
