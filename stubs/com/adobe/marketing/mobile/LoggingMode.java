// Stand-in for Adobe Mobile Core's LoggingMode.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, DEBUG
}
