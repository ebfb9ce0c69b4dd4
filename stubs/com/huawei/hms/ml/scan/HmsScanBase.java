// Stand-in for HMS Scan Kit's HmsScanBase (com.huawei.hms:scan), written from the project's callers.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
