package com.anjlab.android.iab.v3;

import android.content.Context;

/**
 * Test code only: records products as bought in the billing library's own cache, as Google Play
 * does after a purchase. The machines have no Google Play, so billing otherwise owns nothing.
 */
public class OwnedProducts {

    public static void own(Context context, String... productIds) {
        BillingCache products = new BillingCache(context, ".products.cache.v2_6");
        for (String productId : productIds) {
            products.put(productId, "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + productId
                    + "\",\"purchaseTime\":" + System.currentTimeMillis() + "}", "");
        }
    }
}
