/*
 * Binds a RegistrationPartnerIdFragment to its layout: the constructor looks up each required view
 * in the source view, stores it in the fragment's fields and attaches click listeners that forward
 * taps on the member-id tooltip and the continue button to the fragment. unbind reverses this by
 * nulling those fields and detaching both listeners, and it may run only once per binding.
 */
package com.zenvilor.registration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.input.DateInputLayout;
import com.zenvilor.happifyinc.R;

public class RegistrationPartnerIdFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already cleared.
     */
    private RegistrationPartnerIdFragment target;

    /**
     * Kept only so unbind can detach the tooltip's listener; view7f0a07d5 does the same for the
     * continue button.
     */
    private View view7f0a07dc;

    private View view7f0a07d5;

    public RegistrationPartnerIdFragment_ViewBinding(final RegistrationPartnerIdFragment target, View source) {
        this.target = target;

        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.registration_partner_logo, "field 'logoImageView'", ImageView.class);
        target.headingTextView = Utils.findRequiredViewAsType(source, R.id.registration_partner_heading, "field 'headingTextView'", TextView.class);
        target.subheadingTextView = Utils.findRequiredViewAsType(source, R.id.registration_partner_subheading, "field 'subheadingTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.registration_partner_message, "field 'messageTextView'", TextView.class);
        target.partnerIdInput = Utils.findRequiredViewAsType(source, R.id.registration_partner_id_input, "field 'partnerIdInput'", TextInputLayout.class);
        // Looked up once as a plain View so the same reference serves both the typed field and the
        // listener; if the view is absent the lookup throws, naming both uses in its message.
        view7f0a07dc = Utils.findRequiredView(source, R.id.registration_partner_member_id_tooltip, "field 'memberIdTooltip' and method 'onTooltipCLick'");
        target.memberIdTooltip = Utils.castView(view7f0a07dc, R.id.registration_partner_member_id_tooltip, "field 'memberIdTooltip'", TextView.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps does not
        // call the fragment handler several times.
        view7f0a07dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTooltipCLick();
            }
        });
        target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.registration_partner_disclaimer, "field 'disclaimerTextView'", TextView.class);
        target.dateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.registration_partner_date_of_birth_layout, "field 'dateOfBirthLayout'", DateInputLayout.class);

        View view;
        // The continue button has no fragment field, so this reference exists only for unbinding.
        view = Utils.findRequiredView(source, R.id.registration_partner_continue_button, "method 'onContinueButtonClick'");
        view7f0a07d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationPartnerIdFragment target = this.target;
        // A second unbind throws here; target was copied to a local first so the fields below can
        // still be cleared after this.target is nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.logoImageView = null;
        target.headingTextView = null;
        target.subheadingTextView = null;
        target.messageTextView = null;
        target.partnerIdInput = null;
        target.memberIdTooltip = null;
        target.disclaimerTextView = null;
        target.dateOfBirthLayout = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the fragment.
        view7f0a07dc.setOnClickListener(null);
        view7f0a07dc = null;
        view7f0a07d5.setOnClickListener(null);
        view7f0a07d5 = null;
    }
}
