/*
 * Stand-in for Huawei scan kit's OnResultCallback (com.huawei.hms:scan, not served here). Written
 * from ScanActivity's use.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
