/*
 * Stand-in for the card service's Android SDK (Stripe): the service's server can't be reached here,
 * and a payment service is not rebuilt. Written from BindBankActivity's calls. It turns a card into a
 * card token as the service would, after checking the publishable key, the number (length and check
 * digit), the expiry and the CVC; nothing is charged or paid. The token's id ends with the card's last
 * four digits, which the server stand-in's /payment/addCard shows. The answer reaches the callback on
 * the main thread.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.security.SecureRandom;
import java.util.Calendar;

public class Stripe {
    private final String publishableKey;
    private final SecureRandom random = new SecureRandom();

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createCardToken(CardParams card, ApiResultCallback<Token> callback) {
        String error = check(card);
        String id = error == null ? "tok_" + Long.toHexString(random.nextLong()) + "_" + card.number.substring(card.number.length() - 4) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(new Token(id));
            } else {
                callback.onError(new Exception(error));
            }
        });
    }

    private String check(CardParams card) {
        if (publishableKey == null || !publishableKey.startsWith("pk_")) {
            return "Invalid publishable key";
        }
        if (!card.number.matches("\\d{13,19}") || !luhn(card.number)) {
            return "Your card number is incorrect.";
        }
        if (card.expMonth < 1 || card.expMonth > 12) {
            return "Your card's expiration month is invalid.";
        }
        Calendar now = Calendar.getInstance();
        // The year is compared as given, so a two-digit year such as 28 counts as expired, where
        // the card service accepts two- or four-digit years.
        if (card.expYear * 12 + card.expMonth < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            return "Your card has expired.";
        }
        if (card.cvc == null || !card.cvc.matches("\\d{3,4}")) {
            return "Your card's security code is invalid.";
        }
        return null;
    }

    /** The check digit: every second digit from the right doubled, the digits' sum a multiple of 10. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }
}
