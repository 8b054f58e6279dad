// Stand-in for Google Play's billing service (test scope): the in-app billing service (v3) the host
// binds for the app under Robolectric. It offers the app's two subscriptions at fixed prices and
// knows of no purchase: the user has not paid. Play's purchase screen is answered only by a test's
// own call (answer): unpaid, or paid, which makes a purchase whose token the backend stand-in's
// receipt check then knows.
package com.zenvilor.stub.play;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;

public final class PlayBilling extends IInAppBillingService.Stub {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;

    /** The subscriptions Play offers: product id, title, price in micros. */
    private static final String[][] SUBSCRIPTIONS = {
            {"com.zenvilor.happifyinc.month", "Monthly", "11990000"},
            {"com.zenvilor.happifyinc.year", "Yearly", "89990000"}};

    /** Tokens of the purchases made (by a test's own call), by token: the product id. */
    private static final Map<String, String> purchases = new ConcurrentHashMap<>();

    /** Binds this stand-in for the app's Play billing intent (the host's part, for each application). */
    public static void install(Application app) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"),
                new PlayBilling());
    }

    /**
     * Answers Play's purchase screen the activity opened: paid (a purchase of its SKU, with a new
     * token) or not.
     */
    public static void answer(Activity activity, boolean paid) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        if (request == null) throw new IllegalStateException("No purchase screen was opened");
        Intent screen = shadowOf(((org.robolectric.fakes.RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        String sku = screen.getStringExtra("sku");
        Intent data = new Intent();
        if (!paid) {
            data.putExtra("RESPONSE_CODE", USER_CANCELED);
            ((ComponentActivity) activity).getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_CANCELED, data);
            return;
        }
        String token = UUID.randomUUID().toString();
        purchases.put(token, sku);
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("orderId", "GPA." + token.substring(0, 8));
            purchase.put("packageName", activity.getPackageName());
            purchase.put("productId", sku);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("developerPayload", screen.getStringExtra("payload"));
            purchase.put("purchaseToken", token);
            purchase.put("autoRenewing", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        data.putExtra("RESPONSE_CODE", OK);
        data.putExtra("INAPP_PURCHASE_DATA", purchase.toString());
        // Play sends a signature of the purchase data made with the app's key; this stub always
        // sends an empty one.
        data.putExtra("INAPP_DATA_SIGNATURE", "");
        ((ComponentActivity) activity).getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, data);
    }

    /** The product id of the purchase with the token, once (a receipt is taken once), or null. */
    public static String redeem(String token) {
        return token == null ? null : purchases.remove(token);
    }

    private static String product(String sku) {
        for (String[] subscription : SUBSCRIPTIONS) {
            if (subscription[0].equals(sku)) return subscription[1];
        }
        return null;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle answer = new Bundle();
        ArrayList<String> details = new ArrayList<>();
        List<String> asked = skusBundle.getStringArrayList("ITEM_ID_LIST");
        for (String[] subscription : SUBSCRIPTIONS) {
            if (!"subs".equals(type) || asked == null || !asked.contains(subscription[0])) continue;
            long micros = Long.parseLong(subscription[2]);
            JSONObject sku = new JSONObject();
            try {
                sku.put("productId", subscription[0]);
                sku.put("type", "subs");
                // Prices here are fixed in US dollars and formatted in the US locale whatever the
                // device's region, while Play quotes them in the user's own currency. Only the
                // subs type yields details, so an inapp request gets OK with an empty list.
                sku.put("price", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0));
                sku.put("price_amount_micros", micros);
                sku.put("price_currency_code", "USD");
                sku.put("title", subscription[1] + " (Zenvilor)");
                sku.put("description", subscription[1] + " premium membership");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            details.add(sku.toString());
        }
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        if (product(sku) == null || !"subs".equals(type)) {
            answer.putInt("RESPONSE_CODE", ITEM_UNAVAILABLE);
            return answer;
        }
        Intent screen = new Intent("com.android.vending.billing.PURCHASE")
                .putExtra("sku", sku).putExtra("payload", developerPayload);
        answer.putInt("RESPONSE_CODE", OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(
                org.robolectric.RuntimeEnvironment.getApplication(), 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    /** Play knows of no purchase of the user's: the purchases are the backend's to keep. */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Every consume answers item unavailable, so no token is ever consumed here, whereas Play
        // consumes an owned one-time product and answers OK.
        return ITEM_UNAVAILABLE;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return BILLING_UNAVAILABLE;
    }

    /**
     * The methods built on this answer billing unavailable whatever their arguments, while Play
     * serves them for the API versions that define them.
     */
    private static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return answer;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        return unavailable();
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSubscriptionManagementIntent(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return unavailable();
    }
}
