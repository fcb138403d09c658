// Stand-in for the Customer.io in-app listener: what happens to a shown message.
package io.customer.messaginginapp.type;

public interface InAppEventListener {
    void messageShown(InAppMessage message);

    void messageDismissed(InAppMessage message);

    void errorWithMessage(InAppMessage message);

    void messageActionTaken(InAppMessage message, String actionValue, String actionName);
}
