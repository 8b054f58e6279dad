/*
 * Fetches the prize winners of three tiers from the server and lists them in this activity, with a
 * spoken summary for accessibility. onCreate starts the spinner, starts the accessibility text and
 * calls HYRequest with the serverResponse callback. That callback moves onto the UI thread, calls
 * showValues and stops the spinner. showValues sets up the toolbar. Then, for each non-empty tier,
 * it labels the tier from its first entry and appends one centred TextView per winner to that
 * tier's border layout, adding a bold heading when later entries change month. The text built up
 * in accessibilityDescription ends up as the content description of linearWinners.
 */
package com.zenvilor.prizes;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.rewards.RewardsWinnersResponse;
import com.zenvilor.util.FontUtil;
import com.squareup.phrase.Phrase;

import javax.inject.Inject;

public class ZenvilorPrizeWinner extends Hilt_ZenvilorPrizeWinner implements HYConsts{
	/**
	 * Passed unchanged as the first argument of getRewardWinners in onCreate; nothing else in this
	 * class reads it.
	 */
	private int winner_tag = 16;

	@BindView(R.id.winner_loader)
	HYSpinner loader;
	@BindView(R.id.second_border_1)
	LinearLayout second_border;
	@BindView(R.id.third_border_1)
	LinearLayout third_border;
	@BindView(R.id.grand_border_1)
	LinearLayout grand_border;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(butterknife.R.id.title)
	TextView title;
	@BindView(R.id.grand_title)
	TextView grand_title;
	@BindView(R.id.second_title)
	TextView second_title;
	@BindView(R.id.third_title)
	TextView third_title;
	@BindView(R.id.grand_mnth_title)
	TextView grand_mnth;
	@BindView(R.id.second_mnth_title)
	TextView second_mnth;
	@BindView(R.id.third_mnth_title)
	TextView third_mnth;
	@BindView(R.id.linearWinners)
	LinearLayout linearWinners;
	/**
	 * Created in onCreate and only appended to afterwards. showValues adds each tier and copies
	 * the result onto linearWinners, so showValues must not run before onCreate.
	 */
	StringBuilder accessibilityDescription;

	/**
	 * Hilt activities receive injected fields inside super.onCreate, and onCreate only calls this
	 * after that returns.
	 */
	@Inject
	HYRequest server;

	@Override
	protected int getLayoutRes() {
		return R.layout.view_prize_winners;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first: loader and server are used right after it and must already be set by
		// then.
		super.onCreate(savedInstanceState);
		// The spinner runs until the success or the failure callback stops it.
		loader.start();
		// The text opens with a count phrase for three tiers; showValues then adds the grand,
		// second and third tiers in that order.
		accessibilityDescription = new StringBuilder();
		accessibilityDescription.append(Phrase.from(getApplicationContext(), R.string.poster_benefits_list_count)
				.put("count", 3)
				.format()).append(".\n");
		// serverResponse is set by a field initialiser at construction, so it is non-null here.
		// The reply arrives through its success or failed method.
		server.getRewardWinners(winner_tag,serverResponse);
	}

	/**
	 * Sets the activity result before finishing so the caller receives it; the toolbar's back
	 * button calls this with 1003.
	 */
	private void close(int result) {
		setResult(result);
		finish();
	}
	private void showValues(RewardsWinnersResponse response){
		// The toolbar is only set up here, so its title and back button appear only after the
		// response arrives.
		toolbar.setTitle(R.string.prizes_prize_winners_title);
		toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
		toolbar.setNavigationOnClickListener((v) -> close(1003));
		// With a null response no tier is filled and linearWinners gets no content description.
		if (response != null) {
			// Everything below sits in one try that logs any exception. Element 0 of each list
			// is read only after that list's size check, so an empty tier is skipped. After an
			// exception the later tiers and the description are skipped. Views already added stay on screen.
			try {
				String tierHeading;
				// The first entry's month and year, joined by one space and upper-cased, label the
				// whole tier in grand_mnth. Entries that share the first entry's month get no
				// extra heading.
				if (response.getGrandPrizes().size() > 0) {
					tierHeading = response.getGrandPrizes().get(0).getMonthlyReward().getMonth() + " " +
							response.getGrandPrizes().get(0).getMonthlyReward().getYear();
					grand_mnth.setText(tierHeading.toUpperCase());
					// The tier's spoken part starts with its title and month label, read back from
					// the views so it matches what is shown.
					accessibilityDescription.append(grand_title.getText()+". "+grand_mnth.getText()+". ");
					int counter = 0;
					// Starts empty, so the first month that differs from element 0 always gets a
					// heading.
					String lastHeadingMonth = "";
					for (int i = 0; i < response.getGrandPrizes().size(); i++) {
						// Only the month text is compared, not the year. An entry with element 0's
						// month but another year therefore takes the else branch and is listed
						// without a heading of its own.
						if (!response.getGrandPrizes().get(i).getMonthlyReward().getMonth().equals(response.getGrandPrizes().get(0).getMonthlyReward().getMonth())) {
							counter++;
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							// A heading view is built for every entry in this branch, but it is
							// added to grand_border only when the check below passes.
							TextView monthHeadingView = new TextView(getApplicationContext());
							FontUtil.initFont(this,monthHeadingView, "fonts/OpenSans-Bold.ttf", FontUtil.getFontSize(this, 16), Color.GRAY);
							monthHeadingView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							String monthHeading = response.getGrandPrizes().get(i).getMonthlyReward().getMonth() + " " + response.getGrandPrizes().get(i).getMonthlyReward().getYear();
							// The leading newline leaves a blank line above the heading.
							monthHeadingView.setText("\n" + monthHeading.toUpperCase());
							// Add a month heading only when the month changes
							if (counter >= 1) {
								// lastHeadingMonth holds the month of the last heading added. Whenever
								// counter is reset to 0, it is incremented again before this
								// check, so the check is always reached. For example, months May,
								// May, Apr, Apr, Mar with May first give headings only before the
								// first Apr and before Mar.
								if (!lastHeadingMonth.equals(response.getGrandPrizes().get(i).getMonthlyReward().getMonth())) {
									lastHeadingMonth = response.getGrandPrizes().get(i).getMonthlyReward().getMonth();
									grand_border.addView(monthHeadingView);
								} else {
									counter = 0;
								}
							}

							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							// The name is split on runs of spaces and shown as the first part plus
							// the upper-cased first letter of the second, so "first  second third"
							// becomes "first S" and later words are dropped. The row is HTML: the
							// name in bold, then "., ", the city, ", " and the state.
							try {
								if (response.getGrandPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getGrandPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getGrandPrizes().get(i).getName() + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getGrandPrizes().get(i).getName() + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
							}
							// Rows are appended in list order and nothing is removed first, so a
							// second call to showValues would add the rows again.
							grand_border.addView(winner);
							// getText returns styled text whose string form drops the bold markup,
							// so the description gets plain text.
							accessibilityDescription.append(winner.getText()+", ");
						} else {
							// Entries in element 0's month are listed straight under grand_mnth,
							// with the same row format as above.
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							try {
								if (response.getGrandPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getGrandPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getGrandPrizes().get(i).getName() + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getGrandPrizes().get(i).getName() + "</b>" + "., " + response.getGrandPrizes().get(i).getCity() + ", " + response.getGrandPrizes().get(i).getState()));
							}
							grand_border.addView(winner);
							accessibilityDescription.append(winner.getText()+", ");
						}
					}
					// Each non-empty tier ends with its position out of three; an empty tier adds
					// nothing, not even this marker.
					accessibilityDescription.append("1 of 3").append(".\n");
				}
				// The second and third tiers repeat the grand tier's steps with their own title,
				// month label and border views.
				if (response.getSecondPrizes().size() > 0) {
					tierHeading = response.getSecondPrizes().get(0).getMonthlyReward().getMonth() + " " +
							response.getSecondPrizes().get(0).getMonthlyReward().getYear();
					second_mnth.setText(tierHeading.toUpperCase());
					accessibilityDescription.append(second_title.getText()+". "+second_mnth.getText()+". ");
					int count = 0;
					String lastHeadingMonth = "";
					for (int i = 0; i < response.getSecondPrizes().size(); i++) {
						if (!response.getSecondPrizes().get(i).getMonthlyReward().getMonth().equals(response.getSecondPrizes().get(0).getMonthlyReward().getMonth())) {
							count++;
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							TextView monthHeadingView = new TextView(getApplicationContext());
							FontUtil.initFont(this,monthHeadingView, "fonts/OpenSans-Bold.ttf", FontUtil.getFontSize(this, 16), Color.GRAY);
							monthHeadingView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							String monthHeading = response.getSecondPrizes().get(i).getMonthlyReward().getMonth() + " " + response.getSecondPrizes().get(i).getMonthlyReward().getYear();
							monthHeadingView.setText("\n" + monthHeading.toUpperCase());
							if (count >= 1) {
								if (!lastHeadingMonth.equals(response.getSecondPrizes().get(i).getMonthlyReward().getMonth())) {
									lastHeadingMonth = response.getSecondPrizes().get(i).getMonthlyReward().getMonth();
									second_border.addView(monthHeadingView);
								} else {
									count = 0;
								}
							}

							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							try {
								if (response.getSecondPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getSecondPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getSecondPrizes().get(i).getName() + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getSecondPrizes().get(i).getName() + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
							}
							second_border.addView(winner);
							accessibilityDescription.append(winner.getText()+", ");
						} else {
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							try {
								if (response.getSecondPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getSecondPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getSecondPrizes().get(i).getName() + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getSecondPrizes().get(i).getName() + "</b>" + "., " + response.getSecondPrizes().get(i).getCity() + ", " + response.getSecondPrizes().get(i).getState()));
							}

							second_border.addView(winner);
							accessibilityDescription.append(winner.getText()+", ");
						}
					}
					accessibilityDescription.append("2 of 3").append(".\n");
				}
				// Declared outside the if, but read only by the third tier's loop, in the same
				// role as counter in the first tier.
				int count = 0;
				if (response.getThirdPrizes().size() > 0) {
					tierHeading = response.getThirdPrizes().get(0).getMonthlyReward().getMonth() + " " +
							response.getThirdPrizes().get(0).getMonthlyReward().getYear();
					third_mnth.setText(tierHeading.toUpperCase());
					accessibilityDescription.append(third_title.getText()+". "+third_mnth.getText()+". ");
					String lastHeadingMonth = "";
					for (int i = 0; i < response.getThirdPrizes().size(); i++) {
						if (!response.getThirdPrizes().get(i).getMonthlyReward().getMonth().equals(response.getThirdPrizes().get(0).getMonthlyReward().getMonth())) {
							count++;
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							TextView monthHeadingView = new TextView(getApplicationContext());
							FontUtil.initFont(this,monthHeadingView, "fonts/OpenSans-Bold.ttf", FontUtil.getFontSize(this, 16), Color.GRAY);
							monthHeadingView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

							String monthHeading = response.getThirdPrizes().get(i).getMonthlyReward().getMonth() + " " + response.getThirdPrizes().get(i).getMonthlyReward().getYear();
							monthHeadingView.setText("\n" + monthHeading.toUpperCase());
							if (count >= 1) {
								if (!lastHeadingMonth.equals(response.getThirdPrizes().get(i).getMonthlyReward().getMonth())) {
									lastHeadingMonth = response.getThirdPrizes().get(i).getMonthlyReward().getMonth();
									third_border.addView(monthHeadingView);
								} else {
									count = 0;
								}
							}

							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							try {
								if (response.getThirdPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getThirdPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getThirdPrizes().get(i).getName() + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getThirdPrizes().get(i).getName() + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
							}
							third_border.addView(winner);
							accessibilityDescription.append(winner.getText()+", ");
						} else {
							TextView winner = new TextView(getApplicationContext());
							winner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							FontUtil.initFont(this,winner, "fonts/OpenSans-Regular.ttf", FontUtil.getFontSize(this, 13), Color.GRAY);
							try {
								if (response.getThirdPrizes().get(i).getName().contains(" ")) {
									String[] nameParts = response.getThirdPrizes().get(i).getName().split(" +");
									String firstName = nameParts[0];
									String lastInitial = nameParts[1].toUpperCase().charAt(0)+"";
									String fullName = firstName + " " + lastInitial;
									winner.setText(Html.fromHtml("<b>" + fullName + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
								} else {
									winner.setText(Html.fromHtml("<b>" + response.getThirdPrizes().get(i).getName() + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
								}
							} catch (ArrayIndexOutOfBoundsException e) {
								winner.setText(Html.fromHtml("<b>" + response.getThirdPrizes().get(i).getName() + "</b>" + "., " + response.getThirdPrizes().get(i).getCity() + ", " + response.getThirdPrizes().get(i).getState()));
							}

							third_border.addView(winner);
							accessibilityDescription.append(winner.getText()+", ");
						}
					}
					accessibilityDescription.append("3 of 3").append(".\n");
				}
				// The closing string is added last. Only a run that reaches this point without an
				// exception sets the content description.
				accessibilityDescription.append(getApplicationContext().getString(R.string.poster_benefits_list_out));
				linearWinners.setContentDescription(accessibilityDescription.toString());
			} catch (Exception e) {
				// The exception is logged and not rethrown, so the callback goes on to stop the
				// spinner.
				LogUtil.e("ERROR[showValues]: " + e);
			}
		}
	}
	/**
	 * Handed to getRewardWinners from onCreate. Both methods post their work to the UI thread
	 * because showValues and loader.stop touch views.
	 */
	private com.zenvilor.happifyinc.server.ServerResponse serverResponse = new com.zenvilor.happifyinc.server.ServerResponse<RewardsWinnersResponse>() {
		@Override
		public void success(int resultcode, int submitcode, String message, RewardsWinnersResponse model) {
			// The model may be null, in which case showValues only sets up the toolbar. The
			// spinner is stopped after the rows are built, so it stays visible while they are
			// added.
			ZenvilorPrizeWinner.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LogUtil.e("ERROR[" + model);
					showValues(model);
					loader.stop();
				}
			});
		}

		@Override
		public void failed(int resultcode, int subcode, String message) {
			// On failure a log line is written, the toolbar is set up and the spinner stops. No
			// result is set.
			LogUtil.e("ERROR[" + String.valueOf(resultcode) + "|" + String.valueOf(subcode) + "]: " + message);
			ZenvilorPrizeWinner.this.runOnUiThread(() -> {
				showValues(null);
				loader.stop();
			});

		}
	};
}
