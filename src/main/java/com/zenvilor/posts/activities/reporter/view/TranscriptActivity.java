/*
 * Shows the text transcript of a tip. onCreate reads the tip id, title, skill and a video flag
 * from the launching intent, sets up the toolbar and header, and asks the presenter to load the
 * transcript while a progress indicator runs. The presenter answers through onTranscriptLoaded or
 * onError, and any error path closes the screen. The @BindView fields are used right after
 * super.onCreate, so they must be bound by then.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.posts.activities.reporter.model.TranscriptModel;
import com.zenvilor.posts.activities.reporter.presenter.TranscriptPresenter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.SkillUtil;

public class TranscriptActivity extends Hilt_TranscriptActivity<TranscriptView, TranscriptPresenter> implements TranscriptView {

    /**
     * Intent extra keys for starting this activity; only TIP_ID is required, since onCreate
     * finishes at once without it.
     */
    public static final String TIP_ID = "tip_id";
    public static final String TIP_TITLE = "tip_title";
    public static final String TIP_SKILL = "tip_skill";
    public static final String TIP_VIDEO = "tip_video";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.transcript_icon)
    ImageView iconView;
    @BindView(R.id.transcript_title)
    TextView titleView;
    @BindView(R.id.transcript_text)
    TextView textView;
    @BindView(R.id.transcript_progress)
    ProgressIndicator progressIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String tipId = getIntent().getStringExtra(TIP_ID);
        final String tipTitle = getIntent().getStringExtra(TIP_TITLE);
        final String tipSkill = getIntent().getStringExtra(TIP_SKILL);
        // Defaults to true, so a launch without this extra gets the video transcript title rather
        // than the audio one.
        final boolean isVideo = getIntent().getBooleanExtra(TIP_VIDEO, true);
        final String toolbarTitle;

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (isVideo) {
            toolbarTitle = getString(R.string.poster_video_transcript_title);
        } else {
            toolbarTitle = getString(R.string.poster_audio_transcript_title);
        }
        toolbar.setTitle(toolbarTitle);

        // With no id nothing can be requested, so the activity closes; the toolbar has already
        // been set but no presenter call is made.
        if (null == tipId) {
            finish();
        } else {
            // The request is issued before the indicator starts; its result comes back through
            // onTranscriptLoaded or onError.
            getPresenter().getTipTranscript(tipId);
            this.progressIndicator.start();
            this.iconView.setImageResource(R.drawable.icon_lamp_vector);
            this.titleView.setText(tipTitle);
            if (null != tipSkill) {
                // tipSkill must equal a SkillId constant name exactly, because Enum.valueOf throws
                // IllegalArgumentException for any other string. The one resolved color tints both
                // the lamp icon and the title text.
                final int textColor = SkillUtil.textColorIntBySkillId(this, com.zenvilor.common.entities.SkillId.valueOf(tipSkill));
                ImageViewCompat.setImageTintList(this.iconView, ColorStateList.valueOf(textColor));
                this.titleView.setTextColor(textColor);
            }
            A11YUtil.markAsHeading(this.titleView);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // When reached from onTranscriptLoaded, throwable is null and is passed on as is.
        LogUtil.e(throwable);
        // The listener given to the message handler finishes the activity, so every error ends
        // this screen.
        new HYMessageHandler().showErrorSomethingWentWrong(this, view -> this.finish());
    }

    @Override
    public void onTranscriptLoaded(TranscriptModel model) {
        // A missing model or a model without transcript text is handled like a load failure, with
        // no throwable.
        if (null == model || model.getTranscript() == null) {
            this.onError(null);
        } else {
            // The indicator is stopped only on success; the error path leaves it running while the
            // screen closes.
            this.progressIndicator.stop();
            this.textView.setText(model.getTranscript());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.transcript_activity;
    }
}
