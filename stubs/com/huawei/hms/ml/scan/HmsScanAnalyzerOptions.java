// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms:scan), written from the project's callers.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private final int scanTypes;
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(int scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    // Scan types are bit flags; 0 stands for every type.
    public int getScanTypes() {
        return scanTypes;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        private int scanTypes;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) scanTypes |= t;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, photoMode);
        }
    }
}
