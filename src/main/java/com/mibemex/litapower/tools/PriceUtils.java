/*
 * Formats amounts as text with exactly two decimals.
 */
package com.mibemex.litapower.tools;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class PriceUtils {

    /**
     * The int is formatted as is, not divided, so 5 becomes "¥5.00".
     */
    public static String getFormatBetValue(int payAmount) {
        return "¥" + new DecimalFormat("0.00")
                .format(payAmount);
    }

    public static String getPrice(int price) {
        return new DecimalFormat("0.00")
                .format(price);
    }

    public static String getPrice(int price, int number) {
        // The product is computed in int before formatting: price 3 and number 4 give "12.00".
        return new DecimalFormat("0.00")
                .format(price * number);
    }


    public static String getPrice(Float price) {
        return String.format("%.2f", price);
    }

    public static String getPrice(String price) {
        // Null, empty or unparsable text gives "0.00"; "3.456" parses and formats as "3.46".
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        try {
            return getPrice(Float.parseFloat(price));
        } catch (Exception e) {
            return "0.00";
        }
    }


}
