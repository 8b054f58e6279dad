package com.zenvilor.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.disclaimer.model.Disclaimer;
import com.zenvilor.disclaimer.view.DisclaimerActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomeDisclaimerPresenter;
import com.squareup.phrase.Phrase;

import org.threeten.bp.Year;

public class HomeDisclaimerViewImpl extends Hilt_HomeDisclaimerViewImpl<HomeDisclaimerView, HomeDisclaimerPresenter> implements HomeDisclaimerView {

    @BindView (R.id.home_footer_disclaimer) TextView disclaimerTextView;
    @BindView (R.id.home_footer_copyright) TextView copyrightTextView;

    public HomeDisclaimerViewImpl (Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes () {
        return R.layout.home_disclaimer_view;
    }

    @Override
    protected void injectDependencies () {

    }

    @Override
    public void onProgress () {

    }

    @Override
    public void onError (Throwable e) {
        // On error the footer is hidden entirely; a later successful load makes it visible again.
        setVisibility(GONE);
    }

    @Override
    public void onDisclaimerLoaded (Disclaimer disclaimer) {
        setVisibility(VISIBLE);
        // The year comes from the device clock each time a disclaimer is loaded.
        copyrightTextView.setText(Phrase.from(getContext(), R.string.home_copyright_footer)
                .put("year", Year.now().getValue())
                .format());
        // The footer text is followed by a space and an underlined "see disclaimer" label. The
        // underline applies only to the label, not to the footer text.
        disclaimerTextView.setText(new Spanny()
                .append(disclaimer.getFooterText())
                .append(" ")
                .append(getContext().getString(R.string.home_see_disclaimer), new UnderlineSpan()));
    }

    /**
     * Has no id, so the binding attaches this handler to the view itself, and a tap anywhere on
     * the footer opens the disclaimer screen.
     */
    @OnClick
    void onDisclaimerClick () {
        getContext().startActivity(new Intent(getContext(), DisclaimerActivity.class));
    }

}
