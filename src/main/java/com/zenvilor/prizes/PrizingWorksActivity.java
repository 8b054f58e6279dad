/*
 * Shows how the prize program works. onCreate starts a spinner and requests the rewards page data.
 * When the request succeeds, the UI thread fills four text views from string resources and the
 * spinner stops; on failure the error is only logged and the spinner stops. Two of the texts carry
 * spans: one opens MainActivity, the other opens the official rules page. Both of those views get
 * LinkMovementMethod for taps and an accessibility delegate that hides click actions.
 */
package com.zenvilor.prizes;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.model.rewards.RewardsPageDataResponse;
import com.zenvilor.span.ClickableSpanNoUnderline;
import com.zenvilor.span.SpanUtil;
import com.zenvilor.span.UrlSpanNoUnderline;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.squareup.phrase.Phrase;

import javax.inject.Inject;

import org.json.JSONArray;

public class PrizingWorksActivity extends Hilt_PrizingWorksActivity implements HYConsts {

    /**
     * Tag sent with the rewards-page request.
     */
    private final int FETCH_TAG = 16;
    private String month;
    private JSONArray prize_wrk;
    @Inject
    HYRequest server;
    @BindView(R.id.txt2_prizing_works)
    TextView txt2PrizeWork;
    @BindView(R.id.txt3_prizing_works)
    TextView txt3PrizeWork;
    @BindView(R.id.txt4_prizing_works)
    TextView txt4PrizeWork;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.prizeworks_loader)
    HYSpinner loader;
    @BindView(R.id.txt5_prizing_works)
    TextView txt5PrizeWork;
    /**
     * Callbacks may come off the UI thread, so the view work is posted with runOnUiThread.
     */
    private ServerResponse serverResponse = new ServerResponse<RewardsPageDataResponse>() {
        @Override
        public void success(int requestType, int status, String result, final RewardsPageDataResponse model) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    setUI(model);
                    loader.stop();

                }
            });
        }

        @Override
        public void failed(int requestType, int status, String error) {
            LogUtil.e("ERROR[" + String.valueOf(requestType) + "|" + String.valueOf(status) + "]: " + error);

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    loader.stop();
                }
            });
        }
    };
    // Keeps link-bearing text views from being announced as clickable by accessibility services
    private AccessibilityDelegateCompat notClickableDelegate = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Both the actions and the clickable flags are removed, so services neither list a
            // click nor report the view as clickable. Link taps still work through
            // LinkMovementMethod.
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK);
            info.setClickable(false);
            info.setLongClickable(false);
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.prizing_works;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader.start();
        fetchData();
    }

    private void fetchData() {
        server.getRewardPageData(FETCH_TAG, serverResponse);
    }

    /**
     * The response's fields are not read; all text comes from resources, so the response only
     * decides when the content appears.
     */
    private void setUI(RewardsPageDataResponse data) {

        setDescriptionText();

        CharSequence message;

        // High-contrast mode switches to a separate string variant.
        if (A11YUtil.isAppHighContrastModeEnabled(this)) {
            message = getText(R.string.prizes_how_it_works_message2_contrast_mode);
        } else {
            // getText rather than getString keeps the styling spans defined in the resource.
            message = getText(R.string.prizes_how_it_works_message2);
        }

        txt3PrizeWork.setText(SpanUtil.fixSpanColor(message));
        txt4PrizeWork.setText(getText(R.string.prizes_how_it_works_message3));

        setRulesText();

        toolbar.setTitle(getResources().getString(R.string.prizes_how_it_works));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // Returns result code 1003 to the caller and finishes.
        toolbar.setNavigationOnClickListener(view -> close(1003));
    }

    private void close(int result) {
        setResult(result);
        finish();

    }

    /**
     * Starts MainActivity with no intent flags, so it opens on top of this screen.
     */
    void onTextNavigateTo() {
        Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainActivityIntent);
    }

    private void setRulesText() {
        // The color is resolved from the theme attribute so the link text follows the current
        // theme.
        int justGivenAccentColor = AttrUtil.resolveColorAttribute(PrizingWorksActivity.this, R.attr.textColorAccent);

        // {link} is replaced by the link label wrapped in a URL span, with no underline, and the
        // accent color.
        CharSequence message = Phrase.from(PrizingWorksActivity.this, R.string.prizes_how_it_works_message_rules)
                .put("link",
                        new Spanny(getString(R.string.prizes_how_it_works_message_rules_link),
                                new UrlSpanNoUnderline(getRules(), null),
                                new ForegroundColorSpan(justGivenAccentColor)
                        )
                )
                .format();

        txt5PrizeWork.setText(message);
        // Without LinkMovementMethod the URL span would not respond to taps.
        txt5PrizeWork.setMovementMethod(LinkMovementMethod.getInstance());

        ViewCompat.setAccessibilityDelegate(txt5PrizeWork, notClickableDelegate);
    }

    private void setDescriptionText() {
        int justGivenAccentColor = AttrUtil.resolveColorAttribute(PrizingWorksActivity.this, R.attr.textColorAccent);

        // {action} becomes a clickable label that calls onTextNavigateTo.
        CharSequence message = Phrase.from(PrizingWorksActivity.this, R.string.prizes_how_it_works_message1)
                .put("action", new Spanny(getString(R.string.prizes_how_it_works_message1_action),
                        new ClickableSpanNoUnderline() {
                            @Override
                            public void onClick(View v) {
                                onTextNavigateTo();
                            }
                        },
                        new ForegroundColorSpan(justGivenAccentColor)
                        )
                )
                .format();

        txt2PrizeWork.setText(message);
        txt2PrizeWork.setMovementMethod(LinkMovementMethod.getInstance());

        ViewCompat.setAccessibilityDelegate(txt2PrizeWork, notClickableDelegate);
    }

    private String getRules() {
        // Derives the site host from the API host. String.replace swaps every occurrence of "api",
        // not just the prefix, and the scheme is always plain http.
        return "http://" + HYApplication.getServerHost().replace("api", "www") + "/zenvilor-sweepstakes-official-rules/";
    }

}
