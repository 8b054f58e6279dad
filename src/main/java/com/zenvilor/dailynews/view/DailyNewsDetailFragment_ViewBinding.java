/*
 * Binds a DailyNewsDetailFragment to its inflated layout with Butter Knife. The constructor looks
 * up each view by id inside source, stores it in the fragment's fields and wires click handlers,
 * and unbind() undoes both. Views that carry a listener are also kept in this object's own fields,
 * so unbind can detach the listeners after the fragment's fields are nulled. A missing or mistyped
 * view makes the constructor throw, and a binding may be unbound only once. The five share buttons
 * are also gathered into the fragment's shareButtons list.
 */
package com.zenvilor.dailynews.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.dailynews.widget.ArticleWebView;
import com.zenvilor.dailynews.widget.CustomSubsamplingImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.video.Html5VideoPlayer;

public class DailyNewsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a second call.
     */
    private DailyNewsDetailFragment target;

    /**
     * Kept only so unbind can clear the listeners; the other, Twitter and LinkedIn buttons have no
     * single-view field in the fragment.
     */
    private View sharePinterestView;
    private View shareFacebookView;
    private View subscribeButtonView;
    private View shareOtherView;
    private View shareTwitterView;
    private View shareLinkedinView;

    public DailyNewsDetailFragment_ViewBinding(final DailyNewsDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source, and it also fails when the view is not of the given class.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_scrollview, "field 'scrollview'", NestedScrollView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_author, "field 'author'", TextView.class);
        target.bodyWebView = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_body, "field 'bodyWebView'", ArticleWebView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_title, "field 'title'", TextView.class);
        target.credits = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_credits, "field 'credits'", TextView.class);
        target.categories = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_categories, "field 'categories'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_content_container, "field 'container'", ViewGroup.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_video, "field 'videoPlayer'", Html5VideoPlayer.class);
        target.imageViewer = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_image, "field 'imageViewer'", CustomSubsamplingImageView.class);
        target.nextUp = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_next_up, "field 'nextUp'", TextView.class);
        // Only a View is needed here, so no cast is made.
        target.relatedSeparator = Utils.findRequiredView(source, R.id.daily_news_detail_related_separator, "field 'relatedSeparator'");
        target.relatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_related_recyclerview, "field 'relatedRecyclerView'", RecyclerView.class);
        target.subscriptionCard = Utils.findRequiredViewAsType(source, R.id.daily_news_detail_subscription_card, "field 'subscriptionCard'", CardView.class);

        View view;

        // The description names both the field and the handler, so an exception for a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.daily_news_detail_share_pinterest, "field 'sharePinterest1' and method 'onPinterestShareClick'");
        target.sharePinterest1 = view;
        sharePinterestView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread's
        // next message. A quick double tap therefore calls onPinterestShareClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinterestShareClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.daily_news_detail_share_facebook, "field 'shareFacebook' and method 'onFacebookShareClick'");
        target.shareFacebook = view;
        shareFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookShareClick();
            }
        });

        target.shareContainer1 = Utils.findRequiredView(source, R.id.daily_news_detail_share_container1, "field 'shareContainer1'");

        // The plain lookup gives the View the listener attaches to. castView then checks the
        // field's Button type and throws if the view is something else.
        view = Utils.findRequiredView(source, R.id.daily_news_detail_subscribe_button, "field 'subscribeButton' and method 'onSubscribeClick'");
        target.subscribeButton = Utils.castView(view, R.id.daily_news_detail_subscribe_button, "field 'subscribeButton'", Button.class);
        subscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubscribeClick();
            }
        });

        // This view gets a handler but no field of its own; it reaches the fragment only through
        // shareButtons.
        view = Utils.findRequiredView(source, R.id.daily_news_detail_share_other, "method 'onOtherShareClick'");
        shareOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherShareClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.daily_news_detail_share_twitter, "method 'onTwitterShareClick'");
        shareTwitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTwitterShareClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.daily_news_detail_share_linkedin, "method 'onLinkedinShareClick'");
        shareLinkedinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLinkedinShareClick();
            }
        });

        // Each share id is looked up a second time and returns the same view instance.
        // shareButtons therefore holds the five buttons in the order other, Twitter, LinkedIn,
        // Facebook, Pinterest. Required lookups throw rather than return null, so the null
        // filtering leaves all five in the list.
        target.shareButtons = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.daily_news_detail_share_other, "field 'shareButtons'"),
                Utils.findRequiredView(source, R.id.daily_news_detail_share_twitter, "field 'shareButtons'"),
                Utils.findRequiredView(source, R.id.daily_news_detail_share_linkedin, "field 'shareButtons'"),
                Utils.findRequiredView(source, R.id.daily_news_detail_share_facebook, "field 'shareButtons'"),
                Utils.findRequiredView(source, R.id.daily_news_detail_share_pinterest, "field 'shareButtons'"));
    }

    /**
     * Releases view references when the fragment's view is gone.
     */
    @Override
    public void unbind() {
        DailyNewsDetailFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its fragment reference first; the steps below work on the local copy.
        this.target = null;

        // Nulling the fields lets the discarded view hierarchy be collected while the fragment
        // object itself may live on, for example on the back stack.
        target.scrollview = null;
        target.author = null;
        target.bodyWebView = null;
        target.title = null;
        target.credits = null;
        target.categories = null;
        target.container = null;
        target.videoPlayer = null;
        target.imageViewer = null;
        target.nextUp = null;
        target.relatedSeparator = null;
        target.relatedRecyclerView = null;
        target.subscriptionCard = null;
        target.sharePinterest1 = null;
        target.shareFacebook = null;
        target.shareContainer1 = null;
        target.subscribeButton = null;
        target.shareButtons = null;

        // Listeners are detached through the saved views, because the fragment's fields are
        // already null and three of the buttons never had a field.
        sharePinterestView.setOnClickListener(null);
        sharePinterestView = null;
        shareFacebookView.setOnClickListener(null);
        shareFacebookView = null;
        subscribeButtonView.setOnClickListener(null);
        subscribeButtonView = null;
        shareOtherView.setOnClickListener(null);
        shareOtherView = null;
        shareTwitterView.setOnClickListener(null);
        shareTwitterView = null;
        shareLinkedinView.setOnClickListener(null);
        shareLinkedinView = null;
    }
}
