// Stand-in for Adobe Mobile Core's ExtensionUnexpectedError.
package com.adobe.marketing.mobile;

public class ExtensionUnexpectedError extends Exception {
    private final ExtensionError error;

    public ExtensionUnexpectedError(final ExtensionError error) {
        super(error.getErrorName());
        this.error = error;
    }

    public int getErrorCode() {
        return error.getErrorCode();
    }
}
