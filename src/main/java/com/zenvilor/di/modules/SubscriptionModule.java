package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.subscription.model.Sku;
import com.zenvilor.subscription.model.SubscriptionApiService;
import com.zenvilor.subscription.model.SubscriptionModel;
import com.zenvilor.subscription.model.SubscriptionModelImpl;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenter;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenterImpl;
import com.zenvilor.subscription.presenter.SubscriptionPrepayPresenter;
import com.zenvilor.subscription.presenter.SubscriptionPrepayPresenterImpl;
import com.zenvilor.subscription.presenter.SubscriptionPresenter;
import com.zenvilor.subscription.presenter.SubscriptionPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.Executor;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Cache;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.PurchaseVerifier;
import org.solovyev.android.checkout.RequestListener;

import retrofit2.Retrofit;

/**
 * Binds the subscription model and presenters to their Impl classes, without adding any scope, and
 * provides Google Play billing through android-checkout: its configuration, the Billing, a Checkout
 * for the app and the inventory request of the paywall (the two subscriptions and the purchases).
 */
@dagger.Module
public abstract class SubscriptionModule {

    @Binds
    abstract SubscriptionModel bindsSubscriptionModel(SubscriptionModelImpl model);

    @Binds
    abstract SubscriptionPrepayPresenter bindSubscriptionPrepayPresenter(SubscriptionPrepayPresenterImpl presenter);

    @Binds
    abstract SubscriptionPresenter bindSubscriptionPresenter(SubscriptionPresenterImpl presenter);

    @Binds
    abstract SubscriptionOptionsPresenter bindSubscriptionOptionsPresenter(SubscriptionOptionsPresenterImpl presenter);

    /**
     * This method is unscoped, so every injection creates a new Retrofit proxy. Requests from it
     * use the injected Retrofit's base URL, client and converters.
     */
    @Provides
    static SubscriptionApiService provideSubscriptionApiService(Retrofit retrofit) {
        return retrofit.create(SubscriptionApiService.class);
    }

    /**
     * The app holds no Play licence key: a purchase is passed on as it is and its receipt is
     * verified by the backend (SubscriptionModel.sendReceipt), which alone decides the membership.
     */
    @Provides
    static Billing.Configuration provideBillingConfiguration() {
        return new Billing.Configuration() {
            /** Not a key: it is read only by the default verifier, which is replaced below. */
            @Override
            public String getPublicKey() {
                return "none";
            }

            @Override
            public Cache getCache() {
                return Billing.newCache();
            }

            @Override
            public PurchaseVerifier getPurchaseVerifier() {
                return new PurchaseVerifier() {
                    @Override
                    public void verify(List<Purchase> purchases, RequestListener<List<Purchase>> listener) {
                        listener.onSuccess(purchases);
                    }
                };
            }

            @Override
            public Inventory getFallbackInventory(Checkout checkout, Executor onLoadExecutor) {
                return null;
            }

            @Override
            public boolean isAutoConnect() {
                return true;
            }
        };
    }

    @Provides
    static Billing provideBilling(Context context, Billing.Configuration configuration) {
        return new Billing(context, configuration);
    }

    @Provides
    static Checkout provideCheckout(Billing billing) {
        return Checkout.forApplication(billing);
    }

    @Provides
    static Inventory.Request provideInventoryRequest() {
        return Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.SUBSCRIPTION, Sku.MONTHLY.id, Sku.YEARLY.id);
    }
}
