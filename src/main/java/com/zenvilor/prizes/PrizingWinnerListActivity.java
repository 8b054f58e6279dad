/*
 * Shows the list of this month's prize tiers. onCreate starts the spinner and requests the rewards
 * page data. The response callback may arrive off the UI thread, so it posts to runOnUiThread to
 * build the toolbar and list adapter and then stop the spinner. On failure the error is logged,
 * the spinner stops and the list stays empty.
 */
package com.zenvilor.prizes;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.adapters.PrizingWinnerListAdapter;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.rewards.RewardsPageDataResponse;
import com.squareup.phrase.Phrase;

import javax.inject.Inject;

public class PrizingWinnerListActivity extends Hilt_PrizingWinnerListActivity implements HYConsts {

    /**
     * Tag sent with every rewards-page request from this screen.
     */
    private final int FETCH_TAG = 16;
    private String grand, second, third;
    private String[] desc;
    @Inject
    HYRequest server;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.winner_list)
    ListView list_details;
    @BindView(R.id.winner_list_loader)
    HYSpinner loader;
    /**
     * Both callbacks touch views, so each one hands its work to the UI thread.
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

            runOnUiThread(() -> loader.stop());
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.prize_winners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null divider together with a height of 0 leaves no gap between rows.
        list_details.setDivider(null);
        list_details.setDividerHeight(0);

        loader.start();
        fetchData();
    }

    /**
     * Sends the result code back to the launching activity; the toolbar's back arrow passes 1003.
     */
    private void close(int result) {
        setResult(result);
        finish();
    }

    private void fetchData() {
        server.getRewardPageData(FETCH_TAG, serverResponse);
    }

    private void setUI(RewardsPageDataResponse data) {

        // Phrase fills the {month} placeholder in the string resource and throws if the pattern
        // lacks that key.
        toolbar.setTitle(
                Phrase.from(this, R.string.prizes_month_prizes)
                        .put("month", data.getMonth())
                        .format()
        );

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(view -> close(1003));

        // Only the first entry of each tier list is read. An empty tier list throws
        // IndexOutOfBoundsException inside the UI-thread runnable.
        grand = data.getGrandPrizes().get(0).getPrizeDescription();
        int threshold1 = data.getGrandPrizes().get(0).getPointsThreshold();
        int count1 = data.getGrandPrizes().get(0).getCount();
        second = data.getSecondPrizes().get(0).getPrizeDescription();
        int threshold2 = data.getSecondPrizes().get(0).getPointsThreshold();
        int count2 = data.getSecondPrizes().get(0).getCount();
        third = data.getThirdPrizes().get(0).getPrizeDescription();
        int threshold3 = data.getThirdPrizes().get(0).getPointsThreshold();
        int count3 = data.getThirdPrizes().get(0).getCount();
        // The adapter takes the three descriptions, then the three thresholds, then the month,
        // then the three counts, in that order.
        PrizingWinnerListAdapter adAwards = new PrizingWinnerListAdapter(this, grand, second, third, threshold1, threshold2,
                threshold3, data.getMonth(), count1, count2, count3);
        list_details.setAdapter(adAwards);

    }

}
