/*
 * Shows the daily news card on the home screen. onNewsLoaded sets visibility from two user flags,
 * fills the title and the rounded image with fallbacks, and remembers the news id. A tap anywhere
 * on the card opens DailyNewsActivity with that id, started through the host activity for a
 * result.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.dailynews.model.DailyNews;
import com.zenvilor.dailynews.view.DailyNewsActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomeNewsPresenter;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.ViewUtil;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomeNewsViewImpl extends Hilt_HomeNewsViewImpl<HomeNewsView, HomeNewsPresenter> implements HomeNewsView {

    @BindView(R.id.home_news_header)
    TextView heading;

    @BindView(R.id.home_news_title)
    TextView title;


    @BindView(R.id.home_news_image)
    ImageView image;

    @BindView(R.id.home_posts_see_all)
    TextView viewNow;

    /**
     * Id of the last loaded news item; it stays 0 until onNewsLoaded has run.
     */
    int newsId;

    public HomeNewsViewImpl(Context context) {
        super(context);
        A11YUtil.markAsHeading(heading);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_news_view;
    }

    @Override
    protected void injectDependencies() {
    }

    @Override
    public void onNewsLoaded(User user, DailyNews dailyNews) {
        // Null flags count as false, and the card hides only when both are true; for example, an
        // enabled partner space with a null hide flag keeps it visible. The content below is
        // filled in either way.
        boolean hideDailyNews = user.hideZenvilorDaily() != null && user.hideZenvilorDaily();
        boolean isThrive = user.partnerSpace()!=null && user.partnerSpace().enabled()!=null && user.partnerSpace().enabled();
        if(isThrive && hideDailyNews){
            this.setVisibility(GONE);
        }else{
            this.setVisibility(VISIBLE);
        }

        newsId = dailyNews.id();
        // Falls back to title2 when title is null or empty.
        if (dailyNews.title() != null && !dailyNews.title().isEmpty()) {
            title.setText(HtmlUtil.htmlWithLinksToText(dailyNews.title(),0));
        } else {
            title.setText(HtmlUtil.htmlWithLinksToText(dailyNews.title2(),0));
        }
        // Uses the thumbnail when the main image URL is null or empty.
        String imageUrl = dailyNews.imageUrl() != null && !dailyNews.imageUrl().isEmpty()
                ? dailyNews.imageUrl()
                : dailyNews.thumbImageUrl();

        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.home_widget_image_corner_radius);

        // fit() waits until the ImageView has a size, centerCrop fills it and trims the overflow,
        // and the corners are then rounded with zero margin.
        Picasso.get()
                .load(imageUrl)
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadius, 0))
                .into(image);
        A11YUtil.setAccessibilityRole(viewNow, getResources().getString(R.string.a11y_role_button));

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onProgress() {
    }

    @OnClick(R.id.home_news_root_container)
    void onReadNowClick() {
        // The id travels as "extra_news_id", and the result is delivered to the host activity
        // under DailyNewsActivity.REQUEST_CODE.
        Intent dailyNewsIntent = new Intent(getContext(), DailyNewsActivity.class);
        dailyNewsIntent.putExtra("extra_news_id", newsId);
        ViewUtil.getActivity(this).startActivityForResult(dailyNewsIntent, DailyNewsActivity.REQUEST_CODE);
    }
}
