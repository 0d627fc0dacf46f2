package com.calvadex.circuitsimulator.iap.token.dto;

/** The server's answer: the order it checked (token) and whether the purchase is genuine. */
public final class TokenResponse {
    public String token;
    public boolean valid;
}
