/*
 * Wraps the android-checkout billing calls in Singles that start their billing work when
 * subscribed, on the Android main thread, and undo it when the Single ends or is disposed.
 * loadSubscriptions starts the shared Checkout and emits the subscription entry of the injected
 * inventory request. purchase builds a separate UI checkout for each call and starts Play's screen
 * through an activity result launcher. It routes the returned result back into that checkout so
 * that its listener can complete the Single.
 */
package com.zenvilor.subscription.model;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;
import org.solovyev.android.checkout.ResponseCodes;
import org.solovyev.android.checkout.UiCheckout;

/**
 * Google Play billing (android-checkout) as Rx streams: the subscriptions Play offers the app and
 * the purchase of one. Play's purchase screen answers through the activity's result registry.
 */
public class RxCheckout {

    /**
     * Used only to build the UI checkout of each purchase; inventory loading goes through the
     * injected Checkout.
     */
    private final Billing billing;
    private final Checkout checkout;
    private final Inventory.Request inventoryRequest;

    @Inject
    public RxCheckout(Billing billing, Checkout checkout, Inventory.Request inventoryRequest) {
        this.billing = billing;
        this.checkout = checkout;
        this.inventoryRequest = inventoryRequest;
    }

    /**
     * The subscription products of the inventory request, with their SKUs and the user's
     * purchases; fails with IabHelperException when Play offers no subscriptions here.
     */
    public Single<Inventory.Product> loadSubscriptions() {
        return Single.<Inventory.Product>create(emitter -> {
            // Started before loading; the cancellable below pairs this with stop(), and RxJava
            // runs it after success, error or disposal.
            checkout.start();
            Inventory inventory = checkout.loadInventory(inventoryRequest, products -> {
                // Only the subscription entry is used; its supported flag tells whether Play
                // allows subscriptions here.
                Inventory.Product product = products.get(ProductTypes.SUBSCRIPTION);
                if (product.supported) {
                    emitter.onSuccess(product);
                } else {
                    // tryOnError quietly drops the error if the subscriber has already disposed,
                    // instead of routing it to the global error handler.
                    emitter.tryOnError(new IabHelperException("Subscriptions are not available"));
                }
            });
            // Runs on dispose and also after the Single emits, so each subscription both cancels
            // its pending load and stops the shared checkout.
            emitter.setCancellable(() -> {
                inventory.cancel();
                checkout.stop();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys the subscription of the SKU id on Play's purchase screen, started from the activity.
     * A purchase the user backs out of fails with CancellationException.
     */
    public Single<Purchase> purchase(Activity activity, String sku) {
        return Single.<Purchase>create(emitter -> {
            ComponentActivity host = (ComponentActivity) activity;
            // One-element arrays let the lambdas below read values assigned later: the result
            // callback needs the checkout built after registration and the request code that
            // Play's flow picks.
            UiCheckout[] uiCheckout = new UiCheckout[1];
            int[] requestCode = new int[1];
            // Registering without a lifecycle owner keeps the launcher alive until the
            // unregister() in the cancellable; the key includes the SKU, so purchases of different
            // SKUs get different keys.
            ActivityResultLauncher<IntentSenderRequest> launcher = host.getActivityResultRegistry().register(
                    "subscription_purchase_" + sku,
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> uiCheckout[0].onActivityResult(requestCode[0], result.getResultCode(), result.getData()));
            // The intent starter records Play's request code and launches the sender through the
            // registered launcher, whose callback hands that code, the result code and the data to
            // onActivityResult.
            uiCheckout[0] = Checkout.forUi((intentSender, code, fillInIntent) -> {
                requestCode[0] = code;
                launcher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).build());
            }, host, billing);
            uiCheckout[0].start();
            uiCheckout[0].startPurchaseFlow(ProductTypes.SUBSCRIPTION, sku, null, new RequestListener<Purchase>() {
                @Override
                public void onSuccess(Purchase purchase) {
                    emitter.onSuccess(purchase);
                }

                @Override
                public void onError(int response, Exception e) {
                    // A user backing out becomes CancellationException, so callers can tell it
                    // from billing failures; every other response passes the library's exception
                    // through.
                    if (response == ResponseCodes.USER_CANCELED) {
                        emitter.tryOnError(new CancellationException("The purchase was cancelled"));
                    } else {
                        emitter.tryOnError(e);
                    }
                }
            });
            // Ends the purchase flow, stops the UI checkout, then unregisters the launcher; this
            // also runs once the Single has emitted.
            emitter.setCancellable(() -> {
                uiCheckout[0].destroyPurchaseFlow();
                uiCheckout[0].stop();
                launcher.unregister();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
