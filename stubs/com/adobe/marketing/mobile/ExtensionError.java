// Stand-in for Adobe Mobile Core's ExtensionError: why a registration failed.
package com.adobe.marketing.mobile;

public enum ExtensionError {
    UNEXPECTED_ERROR, CLASS_NOT_FOUND, DUPLICATE_NAME;

    public String getErrorName() {
        return name();
    }

    public int getErrorCode() {
        return ordinal();
    }
}
