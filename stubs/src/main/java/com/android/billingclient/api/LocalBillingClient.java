// STAND-IN for Google Play's side of billing (the store the served Play Billing library talks to).
// It lives in the library's package only to build ProductDetails from JSON as the library does.
// It answers unpaid: it lists the products asked for, refuses every purchase flow (BILLING_UNAVAILABLE),
// and owns no purchase unless a test calls setPurchased(productId).
package com.android.billingclient.api;

import android.app.Activity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalBillingClient extends BillingClient {

    /** Products the store describes (id -> title, description, formatted price); others are listed by id. */
    static final Map<String, String[]> CATALOGUE = new LinkedHashMap<>();
    /** Purchases the store holds, by product id: only setPurchased puts one here. */
    static final Map<String, JSONObject> OWNED = new LinkedHashMap<>();
    static final List<LocalBillingClient> CLIENTS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private int state = ConnectionState.DISCONNECTED;

    public LocalBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static synchronized void putProduct(String productId, String title, String description, String price) {
        CATALOGUE.put(productId, new String[] {title, description, price});
    }

    /** Test hook: the store records a completed, unacknowledged purchase and tells the connected clients. */
    public static void setPurchased(String productId) {
        JSONObject json = new JSONObject();
        List<LocalBillingClient> clients;
        synchronized (LocalBillingClient.class) {
            try {
                json.put("orderId", "LOCAL." + UUID.randomUUID());
                json.put("packageName", "local");
                json.put("productId", productId);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", UUID.randomUUID().toString());
                json.put("quantity", 1);
                json.put("acknowledged", false);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            OWNED.put(productId, json);
            clients = new ArrayList<>(CLIENTS);
        }
        for (LocalBillingClient client : clients) {
            if (client.listener != null) {
                client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), client.purchases());
            }
        }
    }

    public static synchronized void reset() {
        CATALOGUE.clear();
        OWNED.clear();
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("local store").build();
    }

    synchronized List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        for (JSONObject json : OWNED.values()) {
            try {
                list.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (LocalBillingClient.class) {
            state = ConnectionState.CONNECTED;
            if (!CLIENTS.contains(this)) CLIENTS.add(this);
        }
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public void endConnection() {
        synchronized (LocalBillingClient.class) {
            state = ConnectionState.CLOSED;
            CLIENTS.remove(this);
        }
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        try {
            for (Object o : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) o;
                String[] known;
                synchronized (LocalBillingClient.class) {
                    known = CATALOGUE.get(product.zza());
                }
                JSONObject json = new JSONObject();
                json.put("productId", product.zza());
                json.put("type", product.zzb());
                json.put("title", known != null ? known[0] : product.zza());
                json.put("name", known != null ? known[0] : product.zza());
                json.put("description", known != null ? known[1] : "");
                if (known != null && known[2] != null) {
                    JSONObject offer = new JSONObject();
                    offer.put("formattedPrice", known[2]);
                    offer.put("priceAmountMicros", 0L);
                    offer.put("priceCurrencyCode", "");
                    json.put("oneTimePurchaseOfferDetails", offer);
                }
                list.add(new ProductDetails(json.toString()));
            }
        } catch (JSONException e) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR), new ArrayList<>());
            return;
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), list);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(
                result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                isReady() ? purchases() : new ArrayList<>());
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        queryPurchasesAsync((QueryPurchasesParams) null, responseListener);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (LocalBillingClient.class) {
            for (JSONObject json : OWNED.values()) {
                if (json.optString("purchaseToken").equals(params.getPurchaseToken())) {
                    try {
                        json.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(code));
    }

    /** No payment can be taken here: every purchase flow ends unpaid. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult unpaid = result(BillingResponseCode.BILLING_UNAVAILABLE);
        if (listener != null) listener.onPurchasesUpdated(unpaid, null);
        return unpaid;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        l.onConsumeResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), params.getPurchaseToken());
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }
}
