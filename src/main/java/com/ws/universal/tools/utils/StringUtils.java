/*
 * Static helpers for Android text: string comparison, safe formatting, concatenation, whitespace
 * checks, title-casing, and building SpannableStrings whose matched substrings become touchable
 * spans that report a click index to a PublicTextCallback. The getString overloads and
 * toUpperTitle all build their results in the one shared sp buffer, clearing it first, so each
 * result lives only in the returned copy.
 */
package com.ws.universal.tools.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.ws.universal.tools.R;
import com.ws.universal.tools.wsui.help.TouchableSpan;

import java.util.IllegalFormatException;

public class StringUtils {
    /**
     * Shared scratch buffer; every user calls setLength(0) before appending, so its contents last
     * only until the next such call.
     */
    public static StringBuilder sp = new StringBuilder();

    public static String setMsg(String highlight, String text) {
        // The result starts with a space, and only highlight is wrapped in the colour tag; text
        // follows unstyled.
        return " <font color=\"#F6BA4A\"> " + highlight + "</font>" + text;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Identity also covers both arguments being null; a single null falls through to false.
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                // Non-String pairs, such as "ab" and a StringBuilder holding "ab", are compared
                // char by char after the length check.
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    public static String format(String format, Object... args) {
        if (format != null && args != null && args.length > 0) {
            try {
                return String.format(format, args);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }
        // Also reached when format is null or no args are given, so the pattern is returned as is.
        return format;
    }

    public static SpannableString generateSp(final TextView textView, String text, final PublicTextCallback publicTextCallback, String type) {
        SpannableString spannableString = new SpannableString(text);
        int fromIndex = 0;
        while (true) {
            fromIndex = text.indexOf(type, fromIndex);
            if (fromIndex <= -1) {
                break;
            }
            int end = type.length() + fromIndex;
            // Each occurrence gets its own span; clicks report position 0 only when a callback was
            // given.
            spannableString.setSpan(new TouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View view) {
                    if (publicTextCallback != null) publicTextCallback.onProtocolOnClick(0);
                }
            }, fromIndex, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Searching resumes after the match, so matches never overlap: "aaa" with type "aa"
            // yields one span over 0–2.
            fromIndex = end;

        }
        return spannableString;
    }

    public static SpannableString generateSp(TextView textView, String text, final PublicTextCallback publicTextCallback, String mineString, String serveString) {
        SpannableString spannableString = new SpannableString(text);
        int fromIndex = 0;
        while (true) {
            fromIndex = text.indexOf(mineString, fromIndex);
            if (fromIndex <= -1) {
                break;
            }
            int end = mineString.length() + fromIndex;
            spannableString.setSpan(new TouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View view) {
                    // Unlike the single-keyword version, this click handler has no null check on
                    // the callback.
                    publicTextCallback.onProtocolOnClick(0);
                }
            }, fromIndex, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fromIndex = end;
        }

        // The second pass is independent of the first, so a serveString occurrence inside a
        // mineString match gets its own span too.
        int fromIndex2 = 0;
        while (true) {
            fromIndex2 = text.indexOf(serveString, fromIndex2);
            if (fromIndex2 <= -1) {
                break;
            }
            int end = serveString.length() + fromIndex2;
            spannableString.setSpan(new TouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View view) {
                    // Position 1 lets the callback tell serveString clicks apart from mineString
                    // clicks, which report 0.
                    publicTextCallback.onProtocolOnClick(1);
                }
            }, fromIndex2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fromIndex2 = end;

        }
        return spannableString;
    }

    public static String getString(int r) {
        sp.setLength(0);
        sp.append(r);
        return sp.toString();
    }

    public static String getString(Object... r) {
        sp.setLength(0);
        for (int i = 0; i < r.length; i++) {
            // StringBuilder.append(Object) writes "null" for a null element.
            sp.append(r[i]);
        }
        return sp.toString();
    }

    public static String getString(String... r) {
        sp.setLength(0);
        for (int i = 0; i < r.length; i++) {
            sp.append(r[i]);
        }
        return sp.toString();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isSpace(String s) {
        // Null, empty and all-whitespace strings count as space.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 每个单词首字符大写
     */
    public static String toUpperTitle(String str) {
        // Splitting on single spaces keeps empty tokens between double spaces, so "a  b" becomes
        // "A  B", but String.split drops trailing empty tokens, so trailing spaces are lost.
        String[] split = str.split(" ");
        for (int i = 0; i < split.length; i++) {
            if (split[i].isEmpty()) continue;
            String substring = split[i].substring(0, 1);
            split[i] = substring.toUpperCase() + split[i].substring(1);
        }

        sp.setLength(0);
        for (int i = 0; i < split.length; i++) {
            sp.append(i == split.length - 1 ? split[i] : split[i] + " ");
        }
        return sp.toString();
    }

    public interface PublicTextCallback {
        void onProtocolOnClick(int position);
    }

}
