/*
 * Supplies the cells of a grid listing the rounds of one level. Each cell takes its star count
 * from the rounds JSON array and its premium flag from plusrounds at the same index. A round is
 * locked when the previous entry is -1. Guest users get a premium look on premium rounds that are
 * not locked. Tapping a cell does nothing if it is locked, opens the subscription screen if it is
 * premium, and otherwise starts the game for that level and round.
 */
package com.zenvilor.games.nk.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.widget.textview.OutlineTextView;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.games.nk.HYNkGame;
import com.zenvilor.games.nk.HYNkSelectLevel;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.games.nk.utils.HYNkObbPath;
import com.zenvilor.games.utils.ImageScaled;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.UserType;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.JsonUtil;
import com.zenvilor.util.ViewUtil;

import org.json.JSONArray;

public class RoundGridAdapter extends BaseAdapter {

  Context context;
  LayoutInflater inflater;
  JSONArray rounds;

  HYNkSelectLevel activity;

  int level = 0;
  /**
   * One-based number of the most recently tapped round, shared by all cells and overwritten on
   * every tap.
   */
  int selectedStage = 0;
  ExpansionManager expansionManager;
  /**
   * Indexed by the same position as rounds, so it must have at least getCount() entries or getView
   * fails with an index error.
   */
  NkConfig.GameRound[] plusrounds;

  public RoundGridAdapter(Context context, ExpansionManager expansionManager, int level, JSONArray rounds, NkConfig.GameRound [] plusrounds) {
    this.context = context;
    // Casting here means the adapter can only be built with an HYNkSelectLevel context; any other
    // context throws ClassCastException.
    activity = (HYNkSelectLevel)context;
    this.expansionManager = expansionManager;

    this.level = level;
    this.rounds = rounds;

    this.plusrounds = plusrounds;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return rounds.length();
  }

  @Override
  public Object getItem(int position) {
    // Returns the round's star value as an Integer, with -1 passed to JsonUtil as the fallback.
    return JsonUtil.getJsonInt(rounds, position, -1);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * isLocked and isPremium are read later by the click listener and the accessibility delegate, so
   * getView must refresh them every time a recycled cell is bound.
   */
  public static class Holder {
    @BindView(R.id.text_level
    ) OutlineTextView tv;

    @BindView(R.id.img_stage)
    View imgStage;

    @BindView(R.id.star_1)
    ImageScaled imgStar1;

    @BindView(R.id.star_2)
    ImageScaled imgStar2;

    @BindView(R.id.star_3)
    ImageScaled imgStar3;

    public boolean isLocked = false;
    public boolean isPremium = false;

    public Holder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {

    int stars = (Integer)getItem(position);
    // result of the previous round; -1 keeps this round locked
    int stars1 = 0;
    if(position > 0) {
      stars1 = (Integer) getItem(position-1);
    } else {
      // The first round has no predecessor, so it gets 0 and is never locked by this rule.
      stars1 = 0;
    }
    boolean isPremiumTmp = plusrounds[position].premium();


    final Holder holder;
    // Reuses a recycled cell's holder from its tag, so every property below must be reset rather
    // than assumed to be at its default.
    if (view == null) {
      view = inflater.inflate(R.layout.nk_level_stage, null);
      holder = new Holder(view);
      view.setTag(holder);
    } else {
      holder = (Holder) view.getTag();
    }

    holder.tv.setText(String.valueOf(position + 1));


    // Resets the background and lock state that a recycled cell may still carry from another
    // position.
    holder.imgStage.setBackgroundResource(R.drawable.hynk_round_bg_normal);
    holder.isLocked = false;
    holder.isPremium = isPremiumTmp && HYUtils.getUserType() == UserType.GUEST;
    // The premium look wins only for an unlocked round. A locked premium round takes the locked
    // branch, and since the click listener checks isLocked first, it stays inert.
    if(HYUtils.getUserType() == UserType.GUEST && isPremiumTmp && stars1 != -1) {
      holder.imgStage.setBackgroundResource(R.drawable.hynk_round_bg_premium);
      holder.tv.setStrokeWidth(2);
      holder.tv.setStrokeColor(Color.WHITE);
      holder.tv.setTextColor(context.getResources().getColor(R.color.md_green_600));
    } else if(stars1 == -1) {
      holder.isLocked = true;
      holder.tv.setStrokeWidth(2);
      holder.tv.setStrokeColor(Color.WHITE);
      holder.imgStage.setBackgroundResource(R.drawable.hynk_round_bg_locked);
    } else {
      holder.tv.setStrokeWidth(2);
      holder.tv.setStrokeColor(Color.WHITE);
      holder.tv.setTextColor(context.getResources().getColor(R.color.md_brown_500));
    }

    // Applied after the branches so that high-contrast mode overrides whatever text color they
    // chose.
    if(A11YUtil.isAppHighContrastModeEnabled(context)) {
      holder.tv.setTextColor(Color.BLACK);
    }

    holder.imgStar1.setImageBitmap(expansionManager.getBitmap(HYNkObbPath.STAR_LEFT.getPath()));
    holder.imgStar2.setImageBitmap(expansionManager.getBitmap(HYNkObbPath.STAR_CENTER.getPath()));
    holder.imgStar3.setImageBitmap(expansionManager.getBitmap(HYNkObbPath.STAR_RIGHT.getPath()));

    holder.imgStar1.setVisibility(View.VISIBLE);
    holder.imgStar2.setVisibility(View.VISIBLE);
    holder.imgStar3.setVisibility(View.VISIBLE);
    // Shows as many stars as the value says, for example 2 shows the left and center stars and
    // hides the right one. Any other value, such as 0 or -1, hides all three.
    switch (stars) {
      case 1:
        holder.imgStar2.setVisibility(View.INVISIBLE);
        holder.imgStar3.setVisibility(View.INVISIBLE);
        break;
      case 2:
        holder.imgStar3.setVisibility(View.INVISIBLE);
        break;
      case 3:
        break;
      default:
      holder.imgStar2.setVisibility(View.INVISIBLE);
      holder.imgStar3.setVisibility(View.INVISIBLE);
      holder.imgStar1.setVisibility(View.INVISIBLE);
        break;
    }

    view.setOnClickListener(view1 -> {
      // Recorded before the lock check, so tapping a locked cell still changes selectedStage.
      selectedStage = position + 1;
      if (holder.isLocked) {
        return;
      }

      if(holder.isPremium) {
        Intent intent = SubscriptionActivity.newIntent(context, "nk_levels", SubscriptionSource.GAMES);
        Activity activity1= ViewUtil.getActivity(context);
        activity1.startActivityForResult(intent , SubscriptionActivity.REQUEST_CODE);
      } else {

        Intent intent = new Intent(context, HYNkGame.class);
        intent.putExtra("my_level", activity.getMyLevel());
        intent.putExtra("selected_level", level);
        // Converts back to a zero-based index: tapping position 4 sets selectedStage to 5 and
        // sends 4.
        intent.putExtra("selected_stage", selectedStage - 1);
        intent.putExtra("premium", holder.isPremium);
        Activity activity = ViewUtil.getActivity(context);
        activity.startActivityForResult(intent, 0);
      }
    });

    ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reports locked rounds as disabled to accessibility services, matching the tap that the
        // listener ignores.
        info.setEnabled(!holder.isLocked);
      }
    });
    return view;
  }
}
