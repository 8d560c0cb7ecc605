/* Stand-in for the card service's SDK (see com.stripe.android.Stripe): a card token. */
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
