/*
 * Registers the billing broadcast action strings with their BroadcastAction values in an
 * ActionTable when the interface is first initialised. The registered field forces the
 * registration, and it is true once the registration has run.
 */
package unnamed;

public interface BillingBroadcastFilters {

    static int initialIndex = computeInitialIndex();

    static int computeInitialIndex() {
        return 0;
    }

    static boolean registered = registerFilters();

    // Pairs each billing broadcast action string with its BroadcastAction value.
    static boolean registerFilters() {
        // The array alternates an action string with its value, three pairs in all.
        ActionTable.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BroadcastAction.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
                BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING",
                BroadcastAction.ALTERNATIVE_BILLING_ACTION
        }, null);
        return true;
    }

}
