/*
 * The post id is read from the intent, with HYDataHolder as the fallback, and a text watcher keeps
 * Send in step with the field. send posts the trimmed text as a one-entry map on an IO thread and
 * handles the answer on the main thread. Success tells ActivityModel, clears this class's
 * HYDataHolder entries and finishes; failure restores the form and shows a generic error.
 */
package com.zenvilor.navigation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Writes a comment on a completed activity post. The post's status id comes as the
 * "EXTRA_POST_ID" extra or, from the post screens, in HYDataHolder under this class ("postId").
 * Send stays off while the comment is blank; a sent comment is announced to the screens that
 * show the post's comments, and the screen closes with RESULT_OK.
 */
@AndroidEntryPoint
public class HYAddComment extends Hilt_HYAddComment {

    public static final String EXTRA_POST_ID = "EXTRA_POST_ID";

    @Inject ZenvilorService zenvilorService;
    @Inject ActivityModel activityModel;

    /**
     * Holds the comment request so onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText commentText;
    private Button sendButton;
    private ProgressBar progress;
    /**
     * 0 means no post is known, and send then refuses to post.
     */
    private int postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.add_comment_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> finish());
        commentText = findViewById(R.id.add_comment_text);
        sendButton = findViewById(R.id.add_comment_send);
        progress = findViewById(R.id.add_comment_progress);

        // An extra of 0 counts the same as no extra, so HYDataHolder is tried next.
        postId = getIntent().getIntExtra(EXTRA_POST_ID, 0);
        if (postId == 0 && HYDataHolder.get_Instance().hasData(HYAddComment.class, "postId")) {
            postId = HYDataHolder.get_Instance().getInt(HYAddComment.class, "postId", 0);
        }

        // Off at the start because the field starts empty and the watcher only runs on edits.
        sendButton.setEnabled(false);
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "   " keeps Send off while "hi " turns it on.
                sendButton.setEnabled(s.toString().trim().length() > 0);
            }
        });
        sendButton.setOnClickListener(v -> send());
    }

    private void send() {
        String text = commentText.getText().toString().trim();
        // The button guards only the text, so this check also stops a tap when the post id is 0;
        // nothing is sent then.
        if (text.isEmpty() || postId == 0) {
            return;
        }
        // Turned off before the request so a second tap cannot send the comment twice while it
        // runs.
        sendButton.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        disposables.add(zenvilorService.postActivityComment(postId, Collections.singletonMap("text", text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Tells the screens showing this post's comments before the activity finishes.
                    activityModel.notifyCommentAdded(postId);
                    // Done only on success; after a failure the entries stay.
                    HYDataHolder.get_Instance().removeData(HYAddComment.class);
                    setResult(RESULT_OK);
                    finish();
                }, error -> {
                    LogUtil.e(error);
                    // Restores the form so the user can retry with the text still in the field.
                    progress.setVisibility(View.GONE);
                    sendButton.setEnabled(true);
                    new HYMessageHandler().showErrorSomethingWentWrong(this);
                }));
    }

    @Override
    protected void onDestroy() {
        // clear() disposes of a pending request, so its callbacks never run on the destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
