// Stand-in for the Customer.io in-app message: one message the in-app module shows.
package io.customer.messaginginapp.type;

public class InAppMessage {
}
