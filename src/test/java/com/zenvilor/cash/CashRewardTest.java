package com.zenvilor.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.cash.model.CashRewardApiService;
import com.zenvilor.cash.model.PaymentRequest;
import com.zenvilor.cash.model.RequestStatus;
import com.zenvilor.cash.view.CashRewardActivity;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.happifyinc.R;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.EntryPoints;

/**
 * Cash rewards: the balance, what was earned and the payouts come from the backend
 * stand-in; a payout to PayPal needs a valid e-mail typed twice alike, and once asked for it is
 * recorded there and the balance is spent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CashRewardTest {

    private static CashRewardApiService api() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class)
                .retrofit().create(CashRewardApiService.class);
    }

    private static String text(AppHost host, int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    @Test
    public void aPayoutToAValidPayPalAddressIsRecordedAndABadOneIsRefused() throws Exception {
        TestBackend.signIn("pia@example.com");
        AppHost host = AppHost.launch(CashRewardActivity.newIntent(RuntimeEnvironment.getApplication()));
        Activity screen = host.current();
        assertTrue(screen instanceof CashRewardActivity);

        assertEquals("$12", text(host, R.id.cash_reward_balance_value));
        assertEquals("$40", text(host, R.id.cash_reward_balance_lifetime_value));
        String shown = host.screenText();
        assertTrue(shown, shown.contains("Gold medal") && shown.contains("2 × $5") && shown.contains("Conquer Negative Thoughts"));
        assertTrue(shown, shown.contains("Paid Oct 2, 2026"));

        // A balance over the minimum ($10) may be paid out.
        assertTrue(host.view(R.id.cash_reward_request_payment).isEnabled());
        host.click(R.id.cash_reward_request_payment);

        // Not an e-mail address, and the two fields differ: both are refused, nothing is sent.
        host.type(R.id.cash_reward_paypayl_email_input, "pia@example");
        host.type(R.id.cash_reward_paypayl_confirmation_input, "pia@example.com");
        host.click(R.id.cash_reward_paypal_continue);
        TextInputLayout email = (TextInputLayout) host.view(R.id.cash_reward_paypal_email_layout);
        TextInputLayout confirmation = (TextInputLayout) host.view(R.id.cash_reward_paypal_confirmation_layout);
        assertEquals("Please enter a valid e-mail address.", String.valueOf(email.getError()));
        assertEquals("The e-mail addresses do not match.", String.valueOf(confirmation.getError()));
        assertEquals(1, api().getPaymentRequests().blockingFirst().size());

        host.type(R.id.cash_reward_paypayl_email_input, "pia.pay@example.com");
        host.type(R.id.cash_reward_paypayl_confirmation_input, "pia.pay@example.com");
        host.click(R.id.cash_reward_paypal_continue);

        // The confirmation shows, the balance is spent and the request heads the payouts.
        assertNotNull(host.view(R.id.cash_reward_payout_continue));
        host.click(R.id.cash_reward_payout_continue);
        assertEquals("$0", text(host, R.id.cash_reward_balance_value));
        // Spent: the greyed request is refused to a finger.
        assertTrue(assertThrows(AssertionError.class, () -> host.click(R.id.cash_reward_request_payment)).getMessage().contains("disabled"));
        assertTrue(host.screenText().contains("Requested "));

        List<PaymentRequest> requests = api().getPaymentRequests().blockingFirst();
        assertEquals(2, requests.size());
        assertEquals(RequestStatus.REQUESTED, requests.get(0).getStatus());
        assertEquals(12f, requests.get(0).getAmount(), 0f);
        assertEquals(0, api().getUserRewards().blockingFirst().getCurrent());
    }
}
