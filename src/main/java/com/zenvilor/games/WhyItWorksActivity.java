/*
 * Shows an explanation screen for one activity, built from an activity-status JSON object handed
 * over through the HYDataHolder singleton rather than intent extras. onCreate wires the toolbar
 * and views, reads that JSON, picks a header title and skill colours from it, then searches
 * several places in the JSON for a how_it_works_html string and renders it as text. finish is
 * overridden so that every exit, including the toolbar arrow and the back button, plays the
 * slide-right transition that mirrors the slide-left one used on entry.
 */
package com.zenvilor.games;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import com.zenvilor.base.BaseActivity;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.HYConsts;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.JsonUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TextViewUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class WhyItWorksActivity extends BaseActivity implements HYConsts {

	/**
	 * Key under which the caller stores the status JSON string in HYDataHolder, looked up against
	 * this class.
	 */
	public static final String EXTRA_ACTIVITY_STATUS = "activity_status";

	private TextView headerTextView;
	private TextView subheaderTextView;
	private TextView descriptionTextView;
	private ImageView headerIconImageView;
	private Toolbar toolbar;
	private JSONObject activityStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Entry animation; finish plays the reverse slide-right pair.
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

		this.toolbar = findViewById(R.id.toolbar);

		this.headerTextView = findViewById(R.id.freeplay_whyitworks_header);
		this.subheaderTextView = findViewById(R.id.freeplay_whyitworks_subheader);
		this.descriptionTextView = findViewById(R.id.freeplay_whyitworks_description);
		this.headerIconImageView = findViewById(R.id.freeplay_whyitworks_icon);
		A11YUtil.markAsHeading(subheaderTextView);

		this.toolbar.setTitle(R.string.all_why_it_works);
		this.toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
		this.toolbar.setNavigationOnClickListener((v)-> finish());

		// read the activity status passed through the data holder
		final HYDataHolder dataHolder = HYDataHolder.get_Instance();
		// The screen closes when the holder has no data for this activity, or when the stored
		// string does not yield a JSON object, with null as the fallback.
		if (!dataHolder.hasData(this))
			finish();
		else {
			activityStatus = JsonUtil.getJsonObject(
					dataHolder.getString(getClass(), EXTRA_ACTIVITY_STATUS, ""),
					null);

			if (activityStatus == null)
				finish();
		}

		// The skill comes from activity.skill_id and falls back to the "OT" id when that is
		// absent; the skill's title is the header fallback when activity.name is missing.
		Skill skill = Skill.getSkillByID(JsonUtil.getJsonString(activityStatus, new String[]{"activity", "skill_id"}, "OT"));

		String checkValue = JsonUtil.getJsonString(this.activityStatus, "type", "");
		String headerText = JsonUtil.getJsonString(this.activityStatus, new String[]{"activity", "name"}, skill.skillTitle(this));

		// Game activities replace the header with a fixed localized title per game_type:
		// MEDITATION, HOG and BALLOON each map to their own string, and any other game type keeps
		// the activity name.
		if ("game".equalsIgnoreCase(checkValue)) {
			checkValue = JsonUtil.getJsonString(activityStatus, new String[]{"activity", "game_type"}, "");
			if ("MEDITATION".equalsIgnoreCase(checkValue)) {
				headerText = getString(R.string.freeplay_serenity_scene);
			} else if ("HOG".equalsIgnoreCase(checkValue)) {
				headerText = getString(R.string.freeplay_savor_quest);
			} else if ("BALLOON".equalsIgnoreCase(checkValue)) {
				headerText = getString(R.string.freeplay_uplift);
			}
		}
		// Header and subheader share the skill's text colour, while the icon is tinted with the
		// separate skill colour.
		int textColor = SkillUtil.textColorIntBySkillId(this, SkillId.valueOf(skill.getSkillId()));
		this.headerTextView.setText(headerText);
		this.headerTextView.setTextColor(textColor);
		this.subheaderTextView.setTextColor(textColor);
		this.headerIconImageView.setImageDrawable(skill.skillIconVector(this));
		ImageViewCompat.setImageTintList(headerIconImageView, ColorStateList.valueOf(skill.skillColor(this)));

		// look for it in the status
		checkValue = JsonUtil.getJsonString(this.activityStatus, "how_it_works_html", "");
		if (checkValue == null || checkValue.isEmpty()) {
			checkValue = JsonUtil.getJsonString(this.activityStatus, new String[]{"selected_tip", "how_it_works_html"}, "");
		}

		// if we don't see it still, look for activity and use the first tip we find with it
		if (checkValue == null || checkValue.isEmpty()) {
			JSONArray activityTips = JsonUtil.getJsonArray(this.activityStatus, new String[]{"activity", "tips"}, null);
			// Each tip lookup uses null as its fallback, so the null-or-empty checks that follow
			// move on to the next source.
			checkValue = JsonUtil.getJsonString(JsonUtil.getJsonObject(activityTips, 0, null), "how_it_works_html", null);
			if (checkValue == null || checkValue.isEmpty()) {
				activityTips = JsonUtil.getJsonArray(this.activityStatus,  new String[]{"challenge_activity", "tips"}, null);
				checkValue = JsonUtil.getJsonString(JsonUtil.getJsonObject(activityTips, 0, null), "how_it_works_html", null);
			}
			if (checkValue == null || checkValue.isEmpty()) {
				activityTips = JsonUtil.getJsonArray(this.activityStatus, new String[]{"tips"}, null);
				checkValue = JsonUtil.getJsonString(JsonUtil.getJsonObject(activityTips, 0, null), "how_it_works_html", null);
			}
		}

		TextViewUtil.setText(descriptionTextView, HtmlUtil.htmlWithLinksToText(checkValue));
	}

	@Override
	public void onBackPressed() {
		// Routes back presses through finish so the exit animation runs.
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Applied after super.finish so the slide-right pair animates this exit.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.frm_whyitworks;
	}
}
