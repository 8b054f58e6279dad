/*
 * Robolectric tests of the prize screens against the test backend. The claim test counts the
 * claims the backend holds, submits the form with missing fields and then with every field filled,
 * and checks the recorded claim and that the won prize is cleared both on the backend and in the
 * app's user. The winners test opens the winners screen and checks the month headings and the
 * shortened names.
 */
package com.zenvilor.prizes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.stub.backend.RewardEndpoints;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Monthly prizes: a winner claims the prize won (all fields needed; the claim is recorded
 * by the backend stand-in and the prize won leaves the user), and the past winners are listed by
 * rank and month with shortened names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrizeClaimTest {

    /**
     * The backend's list of recorded claims, created empty by Claims::new the first time it is
     * asked for.
     */
    private static List<JsonNode> claims() {
        return TestBackend.backend().state(RewardEndpoints.Claims.class, RewardEndpoints.Claims::new).list;
    }

    @Test
    public void aWinnerClaimsThePrizeOnceEveryFieldIsFilled() {
        TestBackend.signIn("rita@example.com");
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ClaimPrizeActivity.class));
        assertTrue(host.screenText().contains("You won the October grand prize!"));

        // Counted first so the checks below are relative to claims already present.
        int before = claims().size();
        // With only the name filled, address and phone get errors, the name gets none, and no
        // claim is sent.
        host.type(R.id.claim_prize_name, "Rita Winter").click(R.id.claim_prize_button);
        assertNotNull(((EditText) host.view(R.id.claim_prize_address)).getError());
        assertNotNull(((EditText) host.view(R.id.claim_prize_phone)).getError());
        assertNull(((EditText) host.view(R.id.claim_prize_name)).getError());
        assertEquals(before, claims().size());

        host.type(R.id.claim_prize_address, "12 Elm Street, Springfield").type(R.id.claim_prize_phone, "555-0100")
                .click(R.id.claim_prize_button);
        assertTrue(host.screenText().contains("Prize claimed"));
        // After the claim the result dialog covers the form, so a click on its button is refused
        // with an error saying so.
        assertTrue(assertThrows(AssertionError.class, () -> host.click(R.id.claim_prize_button)).getMessage().contains("covered by a dialog"));
        // button1 is the dialog's positive button; pressing it closes the claim screen.
        host.click(android.R.id.button1);
        assertTrue(host.activities().isEmpty() || host.current().isFinishing());

        assertEquals(before + 1, claims().size());
        // The new claim sits at index before, just after those already present.
        JsonNode claim = claims().get(before);
        assertEquals("Rita Winter", claim.path("name").asText());
        assertEquals("grand_prize", claim.path("prize").path("type").asText());
        // The won prize is cleared on the backend account and, on the next line, in the user the
        // app keeps.
        assertTrue(TestBackend.backend().accounts().find("rita@example.com").user().path("rewards_won").isNull());
        assertNull(HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon());
    }

    @Test
    public void pastWinnersAreListedByRankAndMonthWithShortNames() {
        TestBackend.signIn("ann@example.com");
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ZenvilorPrizeWinner.class));
        String shown = host.screenText();
        assertTrue(shown, shown.contains("OCTOBER 2026"));
        assertTrue(shown, shown.contains("Jane D., Austin, TX"));
        // A second month under the grand prize gets its own heading.
        assertTrue(shown, shown.contains("SEPTEMBER 2026"));
        assertTrue(shown, shown.contains("Lee C., Portland, OR"));
    }
}
