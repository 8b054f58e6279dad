/*
 * Home-screen card for character strengths. onUserLoaded hides it for wellbeing-partner users
 * whose strengths are hidden. Otherwise it shows either a pre-assessment state with a block image,
 * or up to three strengths in a RecyclerView with spoken list text. Tapping the footer or the
 * block image opens StrengthAssessmentActivity.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomeStrengthsPresenterImpl;
import com.zenvilor.home.widget.StrengthAdapter;
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.squareup.phrase.Phrase;

import java.util.List;

public class HomeStrengthsViewImpl extends Hilt_HomeStrengthsViewImpl<HomeStrengthsView, HomeStrengthsPresenterImpl> implements HomeStrengthsView {
    @BindView(R.id.home_strengths_header)
    TextView heading;
    @BindView(R.id.home_strengths_recyclerview)
    RecyclerView strengthsRecyclerView;
    @BindView(R.id.home_strengths_see_my_strengths)
    TextView footerText;
    @BindView(R.id.home_strengths_block_image)
    ImageView blockImage;
    @BindView(R.id.home_strengths_icon)
    ImageView headerIcon;

    /**
     * The field initializer runs after super(context) returns, so the adapter exists when the
     * constructor attaches it to the list.
     */
    StrengthAdapter strengthAdapter = new StrengthAdapter();

    public HomeStrengthsViewImpl(Context context) {
        super(context);
        A11YUtil.markAsHeading(heading);
        strengthsRecyclerView.setAdapter(strengthAdapter);
    }

    @Override
    protected void injectDependencies() {
        // no deps
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_strengths_view;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onUserLoaded(User user) {

        // Null flags count as false, so the card hides only when partnerSpace().enabled() and
        // hideCharacterStrengths() are both true.
        boolean hasPartnerUnseenStrengths = user.hideCharacterStrengths() != null &&  user.hideCharacterStrengths();
        boolean isWellbeingMember = user.partnerSpace() != null && user.partnerSpace().enabled() !=null && user.partnerSpace().enabled();

        if (isWellbeingMember && hasPartnerUnseenStrengths) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        List strengths = user.strengths();
        // A null or empty list shows the pre-assessment state, and heading is marked as a heading
        // again after its text changes.
        if (strengths == null || strengths.isEmpty()) {
            headerIcon.setVisibility(GONE);
            blockImage.setVisibility(VISIBLE);
            strengthsRecyclerView.setVisibility(GONE);
            footerText.setText(R.string.cs_take_the_assessment);
            heading.setText(R.string.strength_view_title_before_assessment);
            A11YUtil.markAsHeading(heading);
        } else {
            blockImage.setVisibility(GONE);
            headerIcon.setVisibility(VISIBLE);
            heading.setText(R.string.strength_view_title_after_assessment);
            // The spoken heading appends the full count, not the shown count: with 5 strengths it
            // announces 5 items while the list shows 3.
            heading.setContentDescription("" + heading.getText() + Phrase.from(getContext(), R.string.all_in_list_items)
                    .put("count",strengths.size())
                    .format());
            footerText.setText(R.string.strength_view_footer_after_assessment);
            footerText.setContentDescription(footerText.getText() + getContext().getString(R.string.poster_benefits_list_out));
            // Math.min keeps the end index within the list; for example, 2 strengths give
            // subList(0, 2) and 7 give subList(0, 3).
            strengthAdapter.submitList(strengths.subList(0, Math.min(3, strengths.size())));
            strengthsRecyclerView.setVisibility(VISIBLE);
        }
    }

    @OnClick({R.id.home_strengths_see_my_strengths, R.id.home_strengths_block_image})
    void onSeeMyStrengthsClick() {
        getContext().startActivity(StrengthAssessmentActivity.newInstance(getContext(), false));
    }
}
