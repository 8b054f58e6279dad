/*
 * Loads the current user, shows the prize it has won and collects the contact fields sent with the
 * claim. onCreate starts a user read whose result goes to onUserLoaded, which closes the screen
 * when no prize is won and otherwise fills the header and enables the claim button. onClaimClick
 * checks the fields and posts them. On success it reads the user again, then shows a confirmation
 * whose dismissal finishes the activity. The disposable field holds whichever user read is
 * current, and onDestroy disposes it.
 */
package com.zenvilor.prizes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.RewardWonModel;
import com.zenvilor.model.general.User;
import com.zenvilor.model.rewards.GrandPrizeModel;
import com.squareup.phrase.Phrase;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Claiming the prize the user won in a month's draw: the prize, and the name, postal address and
 * phone number it is sent to (the user is read anew for it). All three are needed. Once the claim is recorded the user is read
 * again (the won prize is gone from it, so the prize screens drop their claim banner) and the
 * screen closes.
 */
@AndroidEntryPoint
public class ClaimPrizeActivity extends Hilt_ClaimPrizeActivity {
    /**
     * Passed as the tag of every request made here; the failure callback logs it.
     */
    private static final int CLAIM_TAG = 17;

    @Inject
    HYRequest server;

    private EditText nameInput;
    private EditText addressInput;
    private EditText phoneInput;
    private Button claimButton;
    private HYSpinner loader;
    /**
     * Holds the first user read and is later replaced by the post-claim read. By then the first
     * read has ended, because the button is only enabled after that read delivers.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutRes() {
        return R.layout.claim_prize_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.prizes_claim_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> finish());

        nameInput = findViewById(R.id.claim_prize_name);
        addressInput = findViewById(R.id.claim_prize_address);
        phoneInput = findViewById(R.id.claim_prize_phone);
        claimButton = findViewById(R.id.claim_prize_button);
        loader = findViewById(R.id.claim_prize_loader);

        claimButton.setOnClickListener(v -> onClaimClick());
        // Stays disabled until onUserLoaded finds a prize, so no claim can be sent before the
        // prize is known.
        claimButton.setEnabled(false);
        loader.start();
        // The user is read anew: the prize won, its rank and month come with it.
        disposable = server.getUserData(CLAIM_TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, error -> {
                    LogUtil.e(error);
                    // If the read fails, the user held by HYVariableAccessController is used
                    // instead, so the screen can still show a prize.
                    onUserLoaded(HYVariableAccessController.getInstance().AccessUser().getT());
                });
    }

    private void onUserLoaded(User user) {
        loader.stop();
        // A null user is handled like a user with no prize won.
        RewardWonModel won = user == null ? null : user.getRewardWon();
        if (won == null) {
            // Nothing to claim (already claimed, or opened without a prize won).
            finish();
            return;
        }
        showPrize(won);
        claimButton.setEnabled(true);
    }

    private void showPrize(RewardWonModel won) {
        int rank;
        GrandPrizeModel prize;
        // Ranks are tried grand, then second, then third: a model with both a grand and a second
        // prize shows the grand one.
        if (won.getGrandPrize() != null) {
            rank = R.string.prizes_claim_you_won_grand_prize;
            prize = won.getGrandPrize();
        } else if (won.getSecondPrize() != null) {
            rank = R.string.prizes_claim_you_won_second_prize;
            prize = won.getSecondPrize();
        } else {
            rank = R.string.prizes_claim_you_won_third_prize;
            // The third prize may be null as well; prize then stays null and the prize text below
            // is hidden.
            prize = won.getThirdPrize();
        }
        // Without a monthly reward, the month placeholder is filled with an empty string.
        String month = won.getMonthlyReward() == null ? "" : won.getMonthlyReward().getMonth();
        ((TextView) findViewById(R.id.claim_prize_header)).setText(Phrase.from(this, rank).put("month", month).format());
        TextView prizeText = findViewById(R.id.claim_prize_prize);
        if (prize != null && prize.getName() != null) {
            // A prize named Headphones with value 50 reads "Headphones (50)"; with no value it
            // reads just "Headphones".
            prizeText.setText(prize.getValue() == null ? prize.getName() : prize.getName() + " (" + prize.getValue() + ")");
        } else {
            prizeText.setVisibility(View.GONE);
        }
    }

    private boolean required(EditText input) {
        // Trimming means a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(input.getText().toString().trim())) {
            input.setError(getString(R.string.prizes_claim_required));
            return false;
        }
        // Clears an error left over from an earlier attempt once the field is filled.
        input.setError(null);
        return true;
    }

    private void onClaimClick() {
        // Each field is checked, so all empty ones show their error at once.
        boolean valid = required(nameInput);
        valid &= required(addressInput);
        valid &= required(phoneInput);
        if (!valid) {
            return;
        }
        JSONObject claim = new JSONObject();
        try {
            // The values sent are trimmed the same way they were checked, so none of them is
            // blank.
            claim.put("name", nameInput.getText().toString().trim());
            claim.put("address", addressInput.getText().toString().trim());
            claim.put("phone", phoneInput.getText().toString().trim());
        } catch (JSONException e) {
            LogUtil.e(e);
            // If building the JSON fails, nothing is sent and the button stays enabled for another
            // try.
            return;
        }
        // Disabled while the claim is in flight so a second tap cannot post it twice; only the
        // failure path enables it again.
        claimButton.setEnabled(false);
        loader.start();
        // failed switches to the main thread with runOnUiThread before touching views; success
        // needs no switch because its user read is observed on the main thread.
        server.postRewardClaim(CLAIM_TAG, claim, new ServerResponse() {
            @Override
            public void success(int tag, int status, String result, com.zenvilor.model.general.ModelInterface model) {
                // The returned user is ignored; the claim counts as done whether this read
                // succeeds or fails.
                disposable = server.getUserData(CLAIM_TAG)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> onClaimed(), error -> {
                            LogUtil.e(error);
                            onClaimed();
                        });
            }

            @Override
            public void failed(int tag, int status, String error) {
                LogUtil.e("ERROR[" + tag + "|" + status + "]: " + error);
                runOnUiThread(() -> {
                    loader.stop();
                    // Re-enabled so the user can retry with the same input after the error
                    // message.
                    claimButton.setEnabled(true);
                    new HYMessageHandler().showMessage(ClaimPrizeActivity.this, getString(R.string.all_oops_error_title),
                            getString(R.string.prizes_claim_failed));
                });
            }
        });
    }

    private void onClaimed() {
        loader.stop();
        // finish runs only from the dialog's button callback, so the screen stays open until the
        // message is acknowledged.
        new HYMessageHandler().showMessage(this, getString(R.string.prizes_claim_done_title),
                getString(R.string.prizes_claim_done_message), v -> finish(), null);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Stops a pending user read from calling into the views of a destroyed activity.
            disposable.dispose();
        }
        super.onDestroy();
    }
}
