/*
 * A TextWatcher added in the constructor reports every text change, including setText from code,
 * to the one listener. codeLength is read once from the layout attributes when the view is built
 * and never changes.
 */
package com.ws.universal.tools.headimgview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box for a verification code. The code is complete when it reaches android:maxLength
 * characters (6 when the layout sets none): the listener's inputCodeComplete gets it then, and
 * inputCodeInput gets each shorter entry.
 */
public class InputCodeEditText extends AppCompatEditText {

    /**
     * May be null, and changes made while it is null are not reported later.
     */
    private OnCodeCompleteListener onCodeCompleteListener;
    /** The layout's android:maxLength; the platform's own default length filter does not count. */
    private final int codeLength;

    public InputCodeEditText(Context context) {
        this(context, null);
    }

    public InputCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from the raw attribute set under the android namespace, so a tag value such as
        // android:maxLength="4" gives 4, while a value that comes only from a style is not seen
        // and 6 is used.
        codeLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCodeCompleteListener == null) return;
                // The >= makes a longer text count as complete too, e.g. 7 characters with
                // codeLength 6 when no length filter caps it. Every change at or above the length
                // reports inputCodeComplete again, and deleting below it goes back to
                // inputCodeInput.
                if (s.length() >= getCodeLength()) {
                    onCodeCompleteListener.inputCodeComplete(s.toString());
                } else {
                    onCodeCompleteListener.inputCodeInput(s.toString());
                }
            }
        });
    }

    private int getCodeLength() {
        return codeLength;
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setOnCodeCompleteListener(OnCodeCompleteListener onCodeCompleteListener) {
        this.onCodeCompleteListener = onCodeCompleteListener;
    }

    public interface OnCodeCompleteListener {
        void inputCodeComplete(String code);

        void inputCodeInput(String code);
    }
}
