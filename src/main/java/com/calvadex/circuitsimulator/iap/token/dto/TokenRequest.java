package com.calvadex.circuitsimulator.iap.token.dto;

/** What the token-verification server is asked about one purchase (sent as JSON). */
public final class TokenRequest {
    public final String orderId;
    public final String accountId;
    public final String productId;
    public final String purchaseToken;
    public final String platform;

    public TokenRequest(String orderId, String accountId, String productId, String purchaseToken, String platform) {
        this.orderId = orderId;
        this.accountId = accountId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.platform = platform;
    }
}
