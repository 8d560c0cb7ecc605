/* Stand-in for the card service's SDK (see Stripe): the answer to a token request. */
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
