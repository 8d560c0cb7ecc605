/*
 * Stand-in for Huawei scan kit's HmsScan (com.huawei.hms:scan, not served here). Written from
 * ScanActivity's use: one decoded code.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    /**
     * Only the text is kept, where scan kit's result also gives the code type and corner points.
     */
    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The code's text as it was decoded. */
    public String getOriginalValue() {
        return originalValue;
    }
}
