/*
 * Shows a thank-you screen with the coach's avatar, name and title, a bonus line and a discount
 * value. Two buttons lead to all coaches or to this coach's details. onCreateView sets up the
 * toolbar, whose back arrow closes the activity, and builds one spoken description for the three
 * benefit texts. onViewCreated fills in the styled bonus text. The presenter supplies the coach
 * through onCoachInfoLoaded, which stores it for the more-about button.
 */
package com.zenvilor.coaching.view;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.coaching.widget.CoachItem;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.text.CustomTextAppearanceSpan;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;

public class CoachBonusFragment extends Hilt_CoachBonusFragment implements CoachBonusView {

  /**
   * Null until onCoachInfoLoaded runs. The more-about button passes it to the detail builder as it
   * is.
   */
  CoachItem coachItem;

  Toolbar toolbar;

  @BindView(R.id.coach_bonus_coach_avatar)
  AvatarView coachAvatar;

  @BindView(R.id.coach_bonus_coach_name)
  TextView coachNameTextView;

  @BindView(R.id.coach_bonus_coach_description)
  TextView coachDescriptionTextView;

  @BindView(R.id.coach_bonus_bonus_header)
  TextView bonusTextView;

  @BindView(R.id.coach_bonus_discount_value)
  TextView bonusValueTextView;

  @BindView(R.id.coach_bonus_see_all)
  Button seeAllButton;

  @BindView(R.id.coach_bonus_more_about)
  Button moreAboutButton;

  @BindView(R.id.textCoach1)
  TextView text1;

  @BindView(R.id.textCoach2)
  TextView text2;

  @BindView(R.id.textCoach3)
  TextView text3;

  @BindView(R.id.textCoachLinear)
  TextView linearCoach;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
  ) {
    final ToolbarProvider toolbarProvider = (ToolbarProvider) getLifecycleActivity();
    toolbar = toolbarProvider.getToolbar();
    toolbar.setTitle(R.string.coach_bonus_thank_you);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    toolbar.setNavigationOnClickListener(v -> getLifecycleActivity().finish());
    // The three benefit text views are read right after this call, so they must already be bound
    // when the superclass returns the view.
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    ArrayList<String> textCoaches = new ArrayList<>();
    textCoaches.add(text1.getText().toString());
    textCoaches.add(text2.getText().toString());
    textCoaches.add(text3.getText().toString());

    // Builds one accessibility string: a count sentence, one line of the form "bullet - text." for
    // each benefit, then a closing string. With three texts this gives five parts.
    StringBuilder combinedTextSb = new StringBuilder();
    combinedTextSb.append(Phrase.from(getContext(), R.string.poster_benefits_list_count)
        .put("count", textCoaches.size())
        .format());
    combinedTextSb.append(".\n");

    for (String itemText : textCoaches) {
      combinedTextSb.append(String.format("%s - %s",
          getContext().getString(R.string.poster_benefits_list_bullet),
          itemText))
          .append(".\n");
    }
    combinedTextSb.append(getContext().getString(R.string.poster_benefits_list_out));

    // Setting the description on the container lets a screen reader announce the list as a single
    // item.
    linearCoach.setContentDescription(combinedTextSb.toString());
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The bonus word gets bold text and the blue color, then is placed into the template under the
    // key "bonus".
    final Spanny bonusText =
        new Spanny(getString(R.string.coach_bonus_bonus),
            new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_Bold),
            new ForegroundColorSpan(
                ResourcesCompat.getColor(getResources(), R.color.blue, null)));
    bonusTextView.setText(Phrase.from(getContext(), R.string.coach_bonus_one_free_week)
        .put("bonus", bonusText)
        .format());

    // A fixed amount is inserted under the key "value"; it does not come from the presenter.
    bonusValueTextView.setText(Phrase.from(getContext(), R.string.coach_bonus_discount_value)
        .put("value", "$25")
        .format());
  }

  @OnClick(R.id.coach_bonus_see_all)
  void onSeeAllCoachesClicked() {
    // Opens the coach directory in the shared container, and back returns here.
    getFragmentManager().beginTransaction()
        .replace(R.id.coaching_fragment_container, new CoachDirectoryFragment())
        .addToBackStack(null)
        .commit();
  }

  @OnClick(R.id.coach_bonus_more_about)
  void onMoreAboutCoachClicked() {
    getFragmentManager().beginTransaction()
        .replace(R.id.coaching_fragment_container, new CoachDetailFragmentBuilder(coachItem).build())
        .addToBackStack(null)
        .commit();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.coach_bonus_fragment;
  }

  /**
   * No error or loading state is shown on this screen.
   */
  @Override
  public void onError(Throwable t) {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onCoachInfoLoaded(CoachItem coachItem) {
    this.coachItem = coachItem;
    // Marks the avatar as a coach avatar before loading its image from the coach's URL.
    coachAvatar.setType(AvatarView.Type.COACH);
    coachAvatar.setAvatarUrl(coachItem.avatarUrl());
    coachNameTextView.setText(coachItem.name());
    coachDescriptionTextView.setText(coachItem.title());
  }
}
