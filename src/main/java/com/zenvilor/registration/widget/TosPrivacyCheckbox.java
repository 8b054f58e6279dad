/*
 * Builds a check box whose label holds two links, with an error text beneath it. The constructor
 * inflates the layout, assembles the label from four string resources with a ClickableSpan over
 * each link name, and clears the error whenever the box becomes checked. The links read the
 * environment's URLs only when tapped, through small suppliers, so no URL is needed while the
 * label is built.
 */
package com.zenvilor.registration.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.UrlUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "I agree to the terms of service and the privacy policy" check box of the sign-up and terms
 * screens. The two names open the environment's pages in the browser; an error (set while the box
 * is left unchecked) shows under it.
 */
@AndroidEntryPoint
public class TosPrivacyCheckbox extends Hilt_TosPrivacyCheckbox {

    @Inject
    Environment environment;

    private final CheckBox checkBox;
    private final TextView errorView;

    public TosPrivacyCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stacks the inflated children in a column.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.registration_tos_privacy_checkbox, this, true);
        checkBox = findViewById(R.id.tos_privacy_checkbox_box);
        errorView = findViewById(R.id.tos_privacy_checkbox_error);

        String tos = context.getString(R.string.registration_tos_privacy_tos);
        String privacy = context.getString(R.string.registration_tos_privacy_privacy);
        // The label reads: agree text, space, terms link, space, and-word, space, privacy link.
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.registration_tos_privacy_agree)).append(' ');
        appendLink(text, tos, () -> UrlUtil.getTosUrl(environment));
        text.append(' ').append(context.getString(R.string.registration_tos_privacy_and)).append(' ');
        appendLink(text, privacy, () -> UrlUtil.getPrivacyPolicyUrl(environment));
        checkBox.setText(text);
        // Without a link movement method the spans get no tap events and the links would not open.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Only checking clears the error. Unchecking leaves it as it is, so showing it again is up
        // to the caller.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                setError(null);
            }
        });
    }

    private interface Url {
        String get();
    }

    /**
     * The span covers only the newly appended label. With 15 characters before it and a
     * 16-character label, it spans 15 to 31. EXCLUSIVE_EXCLUSIVE keeps text appended afterwards
     * out of the link.
     */
    private void appendLink(SpannableStringBuilder text, String label, Url url) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtil.openBrowser(getContext(), url.get());
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Nullable
    public CharSequence getError() {
        // Visibility, not the text, decides the result: a hidden view reports null, which matches
        // setError(null) hiding it.
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    /** Shows the error under the box; null hides it. */
    public void setError(@Nullable CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }
}
