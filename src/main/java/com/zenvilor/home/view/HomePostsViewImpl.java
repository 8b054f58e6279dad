/*
 * Shows the posts card on the home screen. onPostsLoaded hides the card when there is no activity
 * status, and otherwise shows its name as HTML text and its image with rounded corners. A tap
 * waits 250 ms and then asks the host MainActivity to display view 70.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomePostsPresenter;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.ViewUtil;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomePostsViewImpl extends Hilt_HomePostsViewImpl<HomePostsView, HomePostsPresenter> implements HomePostsView {

    @BindView(R.id.home_posts_header)
    TextView heading;

    @BindView(R.id.home_posts_title)
    TextView title;

    @BindView(R.id.home_posts_image)
    ImageView image;

    @BindView(R.id.home_posts_see_all)
    TextView seePosts;

    public HomePostsViewImpl(Context context) {
        super(context);
        A11YUtil.markAsHeading(heading);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_posts_view;
    }

    @Override
    protected void injectDependencies() {
    }

    @Override
    public void onPostsLoaded(User user, ActivityStatus activityStatus) {
        // A null status hides the card and returns early, leaving the earlier title and image in
        // place; in the shared row the news card then takes the full width.
        if (activityStatus == null) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }
        title.setText(HtmlUtil.htmlWithLinksToText(activityStatus.detail().name(), 0));

        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.home_widget_image_corner_radius);

        // Same fitting and rounding as the news card, so both images in the row match.
        Picasso.get()
                .load(activityStatus.image().getImageUrl())
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadius, 0))
                .into(image);
        A11YUtil.setAccessibilityRole(seePosts, getResources().getString(R.string.a11y_role_button));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onProgress() {
    }

    @OnClick(R.id.home_posts_root_container)
    void onSeeAllClick() {
        // Posted on this view 250 ms later. The host must be a MainActivity, or the cast throws
        // ClassCastException.
        postDelayed( () -> {
            ((MainActivity) ViewUtil.getActivity(HomePostsViewImpl.this)).displayView(70);
        }, 250);
    }

}
