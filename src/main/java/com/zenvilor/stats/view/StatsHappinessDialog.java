/*
 * Dialog showing a happiness score with a white smiley, an optional title and a message. The
 * non-view fields mirror the keys StatsHappinessDialogBuilder writes, and injectArguments copies
 * them back, so they must be filled before onViewCreated reads them. Links in the message either
 * open through LinkMovementMethod or, with showHelpResources set, a tap anywhere on the message
 * opens HelpResourcesActivity.
 */
package com.zenvilor.stats.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.profile.model.TrackingSource;
import com.zenvilor.profile.view.HelpResourcesActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.SmileUtil;
import com.zenvilor.util.TextUtil;

public class StatsHappinessDialog extends BaseDialogFragment {

    @BindView(R.id.stats_happiness_dialog_title) TextView titleTextView;
    @BindView(R.id.stats_happiness_dialog_score) TextView scoreTextView;
    @BindView(R.id.stats_happiness_dialog_message) TextView messageTextView;
    int happiness;
    @Nullable CharSequence title;
    @Nullable CharSequence message;
    @Nullable CharSequence negativeText;
    @Nullable CharSequence positiveText;
    boolean showHelpResources;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a title the layout's own title text stays and is not marked as a heading.
        if (title != null) {
            titleTextView.setText(title);
            A11YUtil.markAsHeading(titleTextView);
        }
        messageTextView.setText(message);

        // A non-empty Spanned message is the only case checked for URL spans.
        if (message instanceof Spanned && !message.toString().isEmpty()) {
            // Only a Spanned message can carry URL spans.
            if (TextUtil.hasUrlSpan((Spanned) message)) {
                // With showHelpResources false the spans themselves become tappable; otherwise no
                // movement method is set, so the spans stay inert and the whole message opens help
                // resources tagged with the STATS source.
                if (!showHelpResources) {
                    messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    messageTextView.setOnClickListener(v -> startActivity(HelpResourcesActivity.newIntent(getActivity(),
                            TrackingSource.STATS)));
                }
            }
        }

        scoreTextView.setText(String.valueOf(happiness));
        // The score's smiley is placed at the start of the score text.
        scoreTextView.setCompoundDrawablesWithIntrinsicBounds(getSmileIconByScore(happiness), null, null, null);
    }

    @OnClick(R.id.stats_happiness_dialog_button)
    void onButtonClick() {
        dismiss();
    }

    private Drawable getSmileIconByScore(int score) {
        // mutate gives this drawable its own state, so the white tint does not change other uses
        // of the same smiley resource.
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), SmileUtil.getSmileyByScore(score))).mutate();
        DrawableCompat.setTint(drawable, Color.WHITE);
        return drawable;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.stats_happiness_dialog;
    }
}
