/*
 * Serves the premium slides to a ViewPager, inflating each page on demand from three parallel
 * resource tables and removing it when the pager lets it go. The page view itself is the key
 * object, so identity is all the pager needs to match a key to its view.
 */
package com.zenvilor.subscription.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.SubscriptionSlidePageBinding;

/**
 * The slides of what premium brings: all of it, stats, games, strengths and meditations, in the
 * order of SubscriptionSource's start pages. Each page is tagged with its position.
 */
public class SlideAdapter extends PagerAdapter {

    /**
     * HEADERS, MESSAGES and IMAGES are parallel, with index i being one slide; getCount reads only
     * HEADERS, so the other two must be at least as long or instantiateItem throws.
     */
    private static final int[] HEADERS = {
            R.string.subscription_slide_all_header, R.string.subscription_slide_stats_header,
            R.string.subscription_slide_games_header, R.string.subscription_slide_strengths_header,
            R.string.subscription_slide_meditation_header};
    private static final int[] MESSAGES = {
            R.string.subscription_slide_all_message, R.string.subscription_slide_stats_message,
            R.string.subscription_slide_games_message, R.string.subscription_slide_strengths_message,
            R.string.subscription_slide_meditation_message};
    private static final int[] IMAGES = {
            R.drawable.subscription_slide_all, R.drawable.subscription_slide_stats,
            R.drawable.subscription_slide_games, R.drawable.subscription_slide_strengths,
            R.drawable.subscription_slide_meditation};

    @Override
    public int getCount() {
        return HEADERS.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached because instantiateItem must add the page to the container itself,
        // as done below.
        SubscriptionSlidePageBinding page = SubscriptionSlidePageBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);
        page.subscriptionSlideHeader.setText(HEADERS[position]);
        page.subscriptionSlideMessage.setText(MESSAGES[position]);
        page.subscriptionSlideImage.setImageResource(IMAGES[position]);
        View root = page.getRoot();
        root.setId(View.generateViewId());
        // The tag is a boxed Integer, so a lookup by tag must pass an Integer equal to the
        // position.
        root.setTag(position);
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
