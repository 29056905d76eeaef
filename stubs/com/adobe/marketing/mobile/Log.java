// Stand-in for Adobe Mobile Core's Log.
package com.adobe.marketing.mobile;

public final class Log {
    private Log() {
    }

    public static void debug(final String source, final String format, final Object... params) {
        MobileCore.log(LoggingMode.DEBUG, source, String.format(format, params));
    }
}
