/*
 * Registers one boolean flag, with false as its default, once at class load through n98.c.b.
 */
package unnamed;

public final class ReferrerFlags {
   public static final k39 lastDeepLinkFlag = n98.c.b("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
