// Stand-in for Adobe Mobile Core's ExtensionErrorCallback.
package com.adobe.marketing.mobile;

public interface ExtensionErrorCallback<T extends ExtensionError> {
    void error(T error);
}
