/*
 * Shows one daily-news article and lets the user move on to related articles, categories, in-app
 * destinations or share targets. onCreate asks the presenter for the first item, and onNewsLoaded
 * fills every section of the screen; related-item taps and some body links call the same presenter
 * method, so later articles reuse these views. newsItem is set by onNewsLoaded and read by all
 * share and analytics methods, so sharing needs a loaded article. A share tap disables the share
 * buttons and asks the presenter for a share URL. onNewsShared or onError turns them back on, and
 * onNewsShared then sends the URL to the chosen channel. Links tapped in the article body are
 * caught by a WebViewClient: matching hosts are routed by handleHyperlinkClick to in-app screens,
 * and all others open in the browser.
 */
package com.zenvilor.dailynews.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.binaryfork.spanny.Spanny;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zenvilor.common.DrawerProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.text.CustomTextAppearanceSpan;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.communityForums.view.ForumActivity;
import com.zenvilor.controls.HYActivityLauncher;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.dailynews.model.DailyNewsType;
import com.zenvilor.dailynews.presenter.DailyNewsDetailPresenter;
import com.zenvilor.dailynews.widget.ArticleWebView;
import com.zenvilor.dailynews.widget.CategoryItem;
import com.zenvilor.dailynews.widget.CustomSubsamplingImageView;
import com.zenvilor.dailynews.widget.DailyNewsItem;
import com.zenvilor.dailynews.widget.RelatedNewsListAdapter;
import com.zenvilor.dailynews.widget.RelatedNewsListVIewHolderDelegate;
import com.zenvilor.dailynews.widget.RelatedNewsListViewHolder;
import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.linkedIn.view.LinkedInShareActivity;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.social.model.Share;
import com.zenvilor.span.ClickableSpanNoUnderline;
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.LocaleUtil;
import com.zenvilor.util.TextViewUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.video.Html5VideoPlayer;
import com.squareup.phrase.Phrase;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DailyNewsDetailFragment
        extends Hilt_DailyNewsDetailFragment<DailyNewsDetailView, DailyNewsDetailPresenter>
        implements DailyNewsDetailView {

    /**
     * Template for the Pinterest pin link; shareNewsViaPinterest fills the three %s slots in order
     * with the encoded article URL, the encoded image URL and the title.
     */
    private static final String PINTEREST_URL_FORMAT = "https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s";
    @Inject ClipboardManager clipboardManager;
    /**
     * Both decoder factories are handed to imageViewer in onViewCreated, so the subsampling viewer
     * decodes full bitmaps and tiled regions with the injected decoders.
     */
    @Inject DecoderFactory<ImageDecoder> bitmapDecoderFactory;
    @Inject DecoderFactory<ImageRegionDecoder> regionDecoderDecoderFactory;
    @Inject Environment environment;
    /**
     * Receives the results forwarded from onActivityResult, which is how the Facebook ShareDialog
     * opened in shareNewsViaFacebook reports back.
     */
    @Inject CallbackManager callbackManager;
    @Inject UserModel userModel;
    @BindView(R.id.daily_news_detail_content_container) ViewGroup container;
    @BindView(R.id.daily_news_detail_title) TextView title;
    @BindView(R.id.daily_news_detail_author) TextView author;
    @BindView(R.id.daily_news_detail_credits) TextView credits;
    @BindView(R.id.daily_news_detail_image) CustomSubsamplingImageView imageViewer;
    @BindView(R.id.daily_news_detail_video) Html5VideoPlayer videoPlayer;
    @BindView(R.id.daily_news_detail_categories) TextView categories;
    @BindView(R.id.daily_news_detail_body) ArticleWebView bodyWebView;
    @BindView(R.id.daily_news_detail_share_container1) View shareContainer1;
    /**
     * The five share buttons are switched together: made unclickable while a share request runs
     * and clickable again in onNewsShared or onError; onViewCreated also lowercases their content
     * descriptions.
     */
    @BindViews({R.id.daily_news_detail_share_other,
            R.id.daily_news_detail_share_twitter,
            R.id.daily_news_detail_share_linkedin,
            R.id.daily_news_detail_share_facebook,
            R.id.daily_news_detail_share_pinterest}) List<View> shareButtons;
    /**
     * The Facebook button is also in shareButtons; this separate binding exists so onViewCreated
     * can hide it alone on ensemble builds.
     */
    @BindView(R.id.daily_news_detail_share_facebook) View shareFacebook;
    @BindView(R.id.daily_news_detail_related_separator) View relatedSeparator;
    @BindView(R.id.daily_news_detail_next_up) TextView nextUp;
    @BindView(R.id.daily_news_detail_related_recyclerview) RecyclerView relatedRecyclerView;
    /**
     * Visible only when an image is shown; onNewsLoaded hides it whenever the article has a video.
     */
    @BindView(R.id.daily_news_detail_share_pinterest) View sharePinterest1;
    @BindView(R.id.daily_news_detail_subscription_card) CardView subscriptionCard;
    @BindView(R.id.daily_news_detail_subscribe_button) Button subscribeButton;
    @BindView(R.id.daily_news_detail_scrollview) NestedScrollView scrollview;

    /**
     * Null until the first onNewsLoaded; replaced on every later load, so shares and share
     * analytics always refer to the article currently on screen.
     */
    DailyNewsItem newsItem;
    Toolbar toolbar;
    ProgressIndicator progressIndicator;
    /**
     * The adapter, item provider and delegate manager are created here and wired to each other in
     * onCreate; the RecyclerView gets the adapter later in onViewCreated.
     */
    RelatedNewsListAdapter relatedAdapter = new RelatedNewsListAdapter();
    ItemProvider<DailyNewsItem> relatedItemProvider = new DefaultItemProvider<>();
    ViewHolderDelegateManager<DailyNewsItem, RelatedNewsListViewHolder> delegateManager = new ViewHolderDelegateManager<>();
    /**
     * Only read, once, in onCreate to request the first article.
     */
    int newsId;

    @Override
    protected int getLayoutRes() {
        return R.layout.daily_news_detail_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The first article is requested before any view exists. A tapped related item goes
        // through the same presenter call with its id, so the new article loads into this fragment
        // rather than opening a new screen.
        getPresenter().getNews(newsId);
        relatedAdapter.setOnItemClickListener((position, item) -> getPresenter().getNews(item.getId()));
        // The link runs both ways: the adapter reads rows from the provider, and the provider
        // notifies the adapter when setItems replaces them. The delegate builds the row view
        // holders.
        relatedAdapter.setItemProvider(relatedItemProvider);
        relatedItemProvider.setAdapter(relatedAdapter);
        relatedAdapter.setViewHolderDelegateManager(delegateManager);
        delegateManager.addDelegate(new RelatedNewsListVIewHolderDelegate());

    }

    @Override
    public View onCreateView(
                                     @NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {

        // The host activity must implement ToolbarProvider, DrawerProvider and
        // ProgressIndicatorProvider, or these casts throw ClassCastException. The toolbar menu is
        // cleared, a back arrow is set, and the drawer is locked while the detail is shown.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        ((DrawerProvider) getActivity()).getDrawer().setLocked(true);
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // When touch exploration is on, credits and categories are left unmarked; their link spans
        // still work.
        if(!A11YUtil.isTouchExplorationEnabled(getContext())) {
            TextViewUtil.markAsClickable(credits);
            TextViewUtil.markAsClickable(categories);
        }

        // Large images are decoded in tiles of at most 2048 px, loaded at no less than 160 dpi, so
        // tall images such as infographics are not decoded as one full bitmap.
        imageViewer.setMaxTileSize(2048);
        imageViewer.setMinimumTileDpi(160);
        imageViewer.setBitmapDecoderFactory(bitmapDecoderFactory);
        imageViewer.setRegionDecoderFactory(regionDecoderDecoderFactory);

        relatedRecyclerView.setAdapter(relatedAdapter);
        relatedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the related list scrolls as part of the enclosing
        // NestedScrollView instead of on its own.
        relatedRecyclerView.setNestedScrollingEnabled(false);

        for(View shareButton : shareButtons) {
            // Every share button needs a content description in the layout; a null one would make
            // toString throw here.
            shareButton.setContentDescription(shareButton.getContentDescription().toString().toLowerCase(Locale.getDefault()));
        }

        // Ensemble builds drop only the Facebook button here; onNewsLoaded later hides the whole
        // share row for the same builds.
        if(BuildUtil.isEnsemble()) {
            shareFacebook.setVisibility(View.GONE);
        }

    }

    @Override
    public void changeSubscriptionCardVisibility(boolean shouldBeVisible) {
        if (shouldBeVisible) {
            subscriptionCard.setVisibility(View.VISIBLE);
        } else {
            subscriptionCard.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.daily_news_detail_subscribe_button)
    void onSubscribeClick() {
        // A successful subscription comes back through onSubscribeSuccess.
        getPresenter().subscribeToDailyNews();
    }

    @Override
    public void onResume() {

        super.onResume();
        // The video player follows the fragment lifecycle, so playback stops while the fragment is
        // paused.
        videoPlayer.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();
        videoPlayer.onPause();

    }

    @Override
    public void onDestroyView() {

        // The player is destroyed before super.onDestroyView, while its view is still attached.
        videoPlayer.onDestroy();
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(
                                         int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook SDK never receives the result of the share dialog
        // opened from this fragment.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(Throwable error) {

        progressIndicator.stop(true);
        // The whole content container is hidden, so a partly filled article is not left on screen.
        // The share buttons are re-enabled because the failure may belong to a share request that
        // disabled them.
        container.setVisibility(View.GONE);
        new HYMessageHandler()
                .showMessage(getActivity(),
                        getString(R.string.all_common_error_title),getString(R.string.all_common_error_message));
        ViewCollections.run(shareButtons, (view, index) -> view.setClickable(true));

    }

    @Override
    public void onProgress() {

        progressIndicator.start();

    }

    @Override
    public void onNewsLoaded(DailyNewsItem news, List<DailyNewsItem> related, String encodedUrl) {

        this.newsItem = news;
        sendNewsToAnalytics(news);
        // A new article can load into the same views from a related item or an hd link, so the
        // scroll position resets to the top.
        scrollview.scrollTo(0,0);
        progressIndicator.stop();
        // Accessibility focus moves to the toolbar, so a screen reader starts from the top of the
        // newly loaded article.
        A11YUtil.requestAccessibilityFocus(toolbar);
        title.setText(HtmlUtil.htmlWithLinksToText(news.getTitle(), 0));
        A11YUtil.markAsHeading(title);
        if(news.getAuthor() != null && !news.getAuthor().isEmpty()) {
            // Phrase fills the {author} placeholder of by_author; a null or empty author hides the
            // line.
            author.setText(Phrase.from(requireContext().getString(R.string.by_author)).put("author",news.getAuthor()).format());
            author.setVisibility(View.VISIBLE);
        } else {
            author.setVisibility(View.GONE);
        }
        if(news.getBody() != null) {
            CharSequence body = news.getBody();
            //track link clicks in webview
            bodyWebView.setData(environment.getUrl().replace("api", "www"), body.toString(), encodedUrl);
            bodyWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    boolean hyperLink;
                    Uri url = request.getUrl();
                    hyperLink = (url.getScheme().equals("http") || url.getScheme().equals("https"));
                    // For an http(s) link whose host contains "wellbeing-app", only the path is
                    // kept and appended to the environment URL; the original host and any query
                    // are dropped. For example, path "/hd/42" becomes environment URL + "/hd/42".
                    // Any other link, including non-http schemes, is opened in the external
                    // browser.
                    if (hyperLink && url.getHost() != null && url.getHost().contains("wellbeing-app")) {
                        String targetHyperLink = environment.getUrl() + url.getPath();
                        handleHyperlinkClick( targetHyperLink);
                    } else {
                        IntentUtil.openBrowser(requireContext(), url.toString());
                    }
                    // Returning true for http(s) links stops the web view from navigating itself.
                    // Other schemes fall back to the default WebViewClient answer after the
                    // browser has been launched.
                    if (hyperLink) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
            bodyWebView.setVisibility(View.VISIBLE);
        }
        if(news.getVideoUrl() != null && !news.getVideoUrl().isEmpty()) {
            // Video case: the image is hidden, the player is resumed before the URL is set, and
            // the Pinterest button is hidden.
            imageViewer.setVisibility(View.GONE);
            videoPlayer.onResume();
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setVideoUrl(news.getVideoUrl());
            sharePinterest1.setVisibility(View.GONE);
        } else {
            // This fragment may have shown a video for the previous article, so the player is
            // paused and hidden before the image viewer is shown.
            videoPlayer.onPause();
            videoPlayer.setVisibility(View.GONE);
            imageViewer.setVisibility(View.VISIBLE);

            // The image URL is chosen in this order: an infographic with touch exploration on uses
            // the thumbnail; otherwise a non-empty imageUrl is used; otherwise the thumbnail. For
            // example, a non-infographic with imageUrl "" falls through to getThumbImageUrl.
            String url = news.getType() == DailyNewsType.INFOGRAPHICS && A11YUtil.isTouchExplorationEnabled(getContext())
                    ? news.getThumbImageUrl() : news.getImageUrl() != null && !news.getImageUrl().isEmpty()
                    ? news.getImageUrl() : news.getThumbImageUrl();

            imageViewer.setImage(ImageSource.uri(url));
            imageViewer.requestLayout();
            // The article's image text becomes the spoken description of the image.
            imageViewer.setContentDescription(news.getImageText());
            sharePinterest1.setVisibility(View.VISIBLE);
        }
        if (news.getCredits() != null && !news.getCredits().isEmpty()) {
            credits.setVisibility(View.VISIBLE);
            // The credits line is a bold label, a space, then the credits HTML converted to text
            // with working links.
            Spanny creditsSpanny = new Spanny(
                    getString(R.string.daily_news_credits),
                    new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
            CharSequence nayaCreditsCharSequence = HtmlUtil.htmlWithLinksToText(news.getCredits());
            credits.setText(TextUtils.concat(creditsSpanny, " ", nayaCreditsCharSequence));
        } else {
            credits.setVisibility(View.GONE);
        }
        // This builds the categories line as a bold label, then the names separated by ", ", each
        // with its own click span. Categories A and B give "label A, B", and tapping B calls
        // goToNewsList with B's id.
        Spanny pre = new Spanny(
                getString(R.string.daily_news_categories),
                new CustomTextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan));
        Spanny list = new Spanny();
        for (int i = 0; i < news.getCategories().size(); i++) {
            final CategoryItem category = news.getCategories().get(i);
            if (i > 0) {
                list.append(", ");
            }
            list.append(category.getName(), new ClickableSpanNoUnderline() {
                @Override
                public void onClick(View view) {
                    goToNewsList(category.getId());
                }
            });
        }
        categories.setText(TextUtils.concat(pre, " ", list));
        // The text is set even when the list is empty; only the visibility hides it.
        categories.setVisibility(news.getCategories().isEmpty() ? View.GONE : View.VISIBLE);
        // setItems replaces the related rows. The next-up label, separator and list are then shown
        // or hidden together, based on whether the list is empty.
        relatedItemProvider.setItems(related);
        nextUp.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
        relatedSeparator.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
        relatedRecyclerView.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
        // The share row appears only when the default locale is not Chinese and the build is not
        // ensemble.
        if (!LocaleUtil.isChinese(Locale.getDefault()) && !BuildUtil.isEnsemble()) {
            shareContainer1.setVisibility(View.VISIBLE);
        } else {
            shareContainer1.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNewsShared(String url, String file, Share.Source source) {

        // Every share response re-enables the buttons and logs the share before handing the URL to
        // the channel for that source; any other source only gets the logging.
        progressIndicator.stop();
        ViewCollections.run(shareButtons, (view, index) -> view.setClickable(true));
        sendShareToAnalytics(source);
        switch (source) {
            case SHARE:
                shareNewsCustom(url);
                break;
            case TWITTER:
                shareNewsViaTwitter(url, file);
                break;
            case FACEBOOK:
                shareNewsViaFacebook(url);
                break;
            case LINKEDIN:
                shareNewsViaLinkedIn(url);
                break;
            case PINTEREST:
                shareNewsViaPinterest(url);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubscribeSuccess() {
        // After a successful subscription the button is disabled and shows the done text and
        // background, so it cannot be pressed again.
        subscribeButton.setEnabled(false);
        subscribeButton.setText(R.string.all_done);
        subscribeButton.setBackgroundResource(R.drawable.button_subscribe_done_background);
    }

    private void shareNews(Share.Source source) {

        // Needs a loaded newsItem. With a null thumbnail URL the tap does nothing; otherwise the
        // buttons stay unclickable until onNewsShared or onError.
        if (newsItem.getThumbImageUrl() != null) {
            ViewCollections.run(shareButtons, (view, index) -> view.setClickable(false));
            getPresenter().shareNews(
                    newsItem.id(),
                    newsItem.getThumbImageUrl(),
                    newsItem.getHumanUrl(),
                    Share.Type.HAPPIFIER,
                    source);
        }

    }

    /**
     * Takes Object because the id comes either from a CategoryItem or as a string path segment
     * from handleHyperlinkClick.
     */
    private void goToNewsList(Object categoryId) {

        // The presenter is told the category first. If this detail was pushed on a back stack,
        // popping it reveals the list underneath; otherwise a new list fragment replaces the
        // detail in the container.
        getPresenter().setCategory(categoryId);

        FragmentManager manager = getParentFragmentManager();
        if(manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().replace(R.id.daily_news_fragment_container, new DailyNewsListFragment()).commit();
        }

    }

    private void shareNewsCustom(String url) {

        // The dialog is shown before its listener is attached. All three callbacks use the same
        // share URL captured by this method.
        ShareDialogFragment dialog = new ShareDialogFragment();
        dialog.show(getParentFragmentManager(), null);
        dialog.setShareMethodSelectedListener(new ShareDialogFragment.OnShareMethodSelectedListener() {
            @Override
            public void onSmsSelected() {
                IntentUtil.openSmsApp(getContext(), url);
            }

            @Override
            public void onCopySelected() {
                // The clip label is the app_name string from the games module's R class.
                ClipData clip = ClipData.newPlainText(getString(com.zenvilor.games.R.string.app_name), url);
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(getContext(), getString(R.string.daily_news_share_link_is_successfully_copied), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEmailSelected() {
                // openEmailClient is called with no recipient and reports whether an intent was
                // launched. The {url} placeholder of the body is filled with the share URL, and a
                // false result shows an error dialog instead.
                boolean intentLaunched = IntentUtil.openEmailClient(
                        getContext(),
                        null,
                        getString(R.string.daily_news_share_email_subject),
                        Phrase.from(getContext(), R.string.daily_news_share_email_body).put("url", url).format().toString());
                if(!intentLaunched) {
                    new HYMessageHandler.Builder(requireActivity())
                            .setTitle(R.string.all_common_error_title)
                            .setMessage(R.string.all_common_email_app_not_found_error_message)
                            .setPositiveButtonText(R.string.all_ok)
                            .create()
                            .show();
                }
            }
        });

    }

    private void shareNewsViaTwitter(String url, String file) {

        try {
            // new URL throws MalformedURLException for an invalid address; the error is only
            // logged and no tweet composer opens.
            TweetComposer.Builder builder = new TweetComposer.Builder(getContext()).url(new URL(url));
            if (file != null) {
                // A local file path is turned into a content URI through FileProvider. The
                // authority string must match a provider declared by the app, or getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(
                        getContext(),
                        getString(R.string.file_provider_authority),
                        new File(file));
                builder.image(uri);
            }
            builder.show();
        } catch (MalformedURLException e) {
            LogUtil.e("Error while creating tweet", e);
        }

    }

    private void shareNewsViaFacebook(String url) {

        String title = newsItem.getTitle();
        String image = newsItem.getThumbImageUrl();
        // Only the content URL goes into the Facebook share. The dialog is opened from this
        // fragment, so its result returns through onActivityResult.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        ShareDialog.show(this, content);

    }

    private void shareNewsViaLinkedIn(String url) {

        Intent intent = new Intent(getContext(), LinkedInShareActivity.class);
        intent.putExtra("shareUrl", url);
        intent.putExtra("imageUrl", newsItem.getRailImageUrl());
        intent.putExtra("title", newsItem.getTitle());
        // The description falls back to the article body when the item has no description.
        intent.putExtra("description", newsItem.getDescription() != null ? newsItem.getDescription() : newsItem.getBody());
        startActivity(intent);

    }

    private void shareNewsViaPinterest(String url) {

        try {
            String title = newsItem.getTitle();
            String image = newsItem.getThumbImageUrl();
            // The article URL and image URL are URL-encoded as UTF-8 before filling the template.
            String shareLink = String.format(
                    PINTEREST_URL_FORMAT,
                    URLEncoder.encode(url, "UTF-8"),
                    URLEncoder.encode(image, "UTF-8"),
                    title);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareLink));
            // IntentUtil is given the Pinterest package name for this view intent before it is
            // started.
            IntentUtil.setIntentPackage(getContext(), intent, "com.pinterest");
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("Error while creating pin", e);
        }

    }

    private void sendNewsToAnalytics(DailyNewsItem news) {

        // logged_in is always sent as "1"; the article type is added only when the item has one.
        Map<String, Object> data = new HashMap<>();
        data.put("logged_in", "1");
        data.put("current_article_id", news.getId());
        data.put("current_article_title", news.getTitle());
        if (news.getType() != null) {
            data.put("current_article_type", news.getType().type);
        }
        TrackingUtil.trackEvent("hd_content", data);

    }

    private void sendShareToAnalytics(Share.Source source) {

        Map<String, Object> data = new HashMap<>();
        // The enum name is lowercased with Locale.US, so TWITTER always becomes "twitter" whatever
        // the device locale.
        data.put("share_type", source.toString().toLowerCase(Locale.US));
        data.put("logged_in", "1");
        data.put("current_article_id", newsItem.getId());
        if (newsItem.getType() != null) {
            data.put("current_article_type", newsItem.getType().type);
        }
        data.put("current_article_title", newsItem.getTitle());
        TrackingUtil.trackEvent("hd_bc_share", data);

    }

    /**
     * Each share button passes its own Share.Source to shareNews, and the presenter's answer comes
     * back to onNewsShared with the same source.
     */
    @OnClick(R.id.daily_news_detail_share_other)
    void onOtherShareClick() {
        shareNews(Share.Source.SHARE);
    }

    @OnClick(R.id.daily_news_detail_share_twitter)
    void onTwitterShareClick() {
        shareNews(Share.Source.TWITTER);
    }

    @OnClick(R.id.daily_news_detail_share_linkedin)
    void onLinkedinShareClick() {
        shareNews(Share.Source.LINKEDIN);
    }

    @OnClick(R.id.daily_news_detail_share_facebook)
    void onFacebookShareClick() {
        shareNews(Share.Source.FACEBOOK);
    }

    @OnClick(R.id.daily_news_detail_share_pinterest)
    void onPinterestShareClick() {
        shareNews(Share.Source.PINTEREST);
    }

    /**
     * Returns false without acting when the host does not end with "wellbeing-app.example";
     * otherwise it routes on the first path segment. isZenvilorHyperlink decides whether the
     * hosting activity finishes with RESULT_NAVIGATE. handled turns false only for an unrecognised
     * first segment other than "o".
     */
    private boolean handleHyperlinkClick(String url) {
        boolean handled = true;
        // when set, the screen is closed and the user is sent back to the main screen
        boolean isZenvilorHyperlink = true;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        LogUtil.d(" Link " + url + "  host " + host + " path " + uri.getPath());
        if (!host.endsWith("wellbeing-app.example")) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        // A link with no path segments keeps isZenvilorHyperlink true, so it only closes the
        // screen.
        if (!segments.isEmpty()) {
            // For example, "/hd/123" gives page "hd" with "123" as the parameter, and
            // "/module/activities/KC-01" gives page "module", parameter "activities" and subPath
            // "KC-01".
            String page = segments.get(0);
            String subPageOrParamater = segments.size() > 1 ? segments.get(1) : null;
            String subPath = segments.size() > 2 ? segments.get(2) : null;
            if ("track".equals(page)) {
                // only returns to the main screen
            } else if ("hd".equals(page) && subPageOrParamater != null) {
                // hd and zenvilor-daily links keep the user here: the article reloads in place or
                // the category list opens, and the screen is not closed.
                getPresenter().getNews(subPageOrParamater);
                isZenvilorHyperlink = false;
            } else if ("zenvilor-daily".equals(page) && subPageOrParamater != null) {
                goToNewsList(subPageOrParamater);
                isZenvilorHyperlink = false;
            } else if ("tracks".equals(page) && subPageOrParamater != null) {
                // The tracks, explore_tracks, strengths and forums branches start a new activity
                // but leave isZenvilorHyperlink true, so the current activity also finishes with
                // RESULT_NAVIGATE.
                getActivity().startActivity(TracksActivity.newIntent(getContext(), TracksActivity.Mode.DETAIL, null, subPageOrParamater));
            } else if ("explore_tracks".equals(page)) {
                getActivity().startActivity(TracksActivity.newIntent(getContext(), TracksActivity.Mode.LIST, subPageOrParamater)
                        .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            } else if ("strengths".equals(page) || ("home".equals(page) && "my-strengths".equals(subPageOrParamater))) {
                getActivity().startActivity(StrengthAssessmentActivity.newInstance(getContext()));
            } else if("skills".equals(page)){
                // skills and community store a nav_item_id for MainActivity before the screen
                // closes; the default write near the end then leaves it alone because it is no
                // longer -1.
                getActivity().setResult(NavigationDrawer.RESULT_NAVIGATE);
                HYDataHolder.get_Instance().ADDData(MainActivity.class,"nav_item_id",20);
            } else if("community".equals(page)){
                getActivity().setResult(NavigationDrawer.RESULT_NAVIGATE);
                HYDataHolder.get_Instance().ADDData(MainActivity.class,"nav_item_id",50);
            } else if ("forums".equals(page)) {
                getActivity().startActivity(new Intent(getContext(), ForumActivity.class).putExtra("forumID", subPageOrParamater));
            }  else if ( ("activities".equals(page) && subPageOrParamater != null)
                || ("module".equals(page)&& "activities".equals(subPageOrParamater) && subPath != null)) {
                //get game code
                if ("KC-01".equals(subPageOrParamater) || "KC-01".equals(subPath)) {
                    HYActivityLauncher.launchKindnessChain(getActivity(), "KC-01");
                } else if ("MA-1".equals(subPageOrParamater) || "MA-1".equals(subPath)) {
                    HYActivityLauncher.launchGuidedMeditation(getActivity(), "MA-1",0);
                } else if ("MED-1".equals(subPageOrParamater) || "MED-1".equals(subPath)) {
                    HYActivityLauncher.launchGames(getActivity(), null, -1, "SERENITY_SCENE", "MED-1",0, false);
                } else if ("BAL-1".equals(subPageOrParamater) || "BAL-1".equals(subPath)) {
                    HYActivityLauncher.launchGames(getActivity(), null, -1, "UPLIFT", "BAL-1",0, false);
                }
            } else {
                // An unrecognised page leaves the screen open and reports it as handled only when
                // the segment is "o".
                handled = "o".equals(page);
                isZenvilorHyperlink = false;
            }
        }
        // Finishing with RESULT_NAVIGATE sends the user back toward the main screen. If no
        // nav_item_id was stored, 0 is stored, so MainActivity finds a value other than the -1
        // default.
        if (isZenvilorHyperlink) {
            getActivity().setResult(NavigationDrawer.RESULT_NAVIGATE);
            getActivity().finish();
            if (HYDataHolder.get_Instance().getInt(MainActivity.class, "nav_item_id", -1) == -1) {
                HYDataHolder.get_Instance().ADDData(MainActivity.class,"nav_item_id",0);
            }
        }
        return handled;
    }

}
