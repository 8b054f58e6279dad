package com.zenvilor.span;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvilor.util.IntentUtil;

/**
 * A link that starts an email to the address with the subject.
 */
public class EmailSpan extends ClickableSpanNoUnderline {
    private final String email;
    private final String subject;

    public EmailSpan(String email, String subject) {
        this.email = email;
        this.subject = subject;
    }

    @Override
    public void onClick(@NonNull View widget) {
        IntentUtil.openEmailClient(widget.getContext(), new String[]{email}, subject, null);
    }
}
