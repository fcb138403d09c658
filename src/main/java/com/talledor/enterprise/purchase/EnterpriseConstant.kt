/*
 * Holds the store product identifiers for enterprise plans and hands out the list of subscription
 * SKUs to query.
 */
package com.talledor.enterprise.purchase

import java.util.Arrays

class EnterpriseConstant {

    companion object {
        val SKU_E_5_PROFILES = "enterprise_org1_5members"
        val SKU_E_10_PROFILES = "enterprise_org1_10members"
        val SKU_E_20_PROFILES = "enterprise_org1_20members"

        /**
         * Lists only the 5- and 10-member SKUs; the 20-member constant stays outside it.
         */
        private val SUBSCRIPTIONS_SKUS = arrayOf(
            "enterprise_org1_5members",
            "enterprise_org1_10members"
        )

        fun getSkuList(billingType: String): List<String> {
            return if (billingType === "inapp")
                // Arrays.asList gives a fixed-size list, so adding to it throws.
                Arrays.asList(*SUBSCRIPTIONS_SKUS)
            else
                Arrays.asList(*SUBSCRIPTIONS_SKUS)
        }
    }
}
