// Stand-in for HMS Scan Kit's HmsScan (com.huawei.hms:scan), written from the project's callers.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
