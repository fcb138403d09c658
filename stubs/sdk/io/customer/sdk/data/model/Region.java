// Stand-in for the Customer.io SDK's data-centre region.
package io.customer.sdk.data.model;

public enum Region {
    US
}
