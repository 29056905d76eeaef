// Stand-in for Adobe Griffon's Event: what is sent to the session.
package com.adobe.griffon;

import java.util.Map;

public final class Event {
    private final String vendor;
    private final String name;
    private final Map<String, Object> data;

    public Event(final String vendor, final String name, final Map<String, Object> data) {
        this.vendor = vendor;
        this.name = name;
        this.data = data;
    }

    public String getVendor() {
        return vendor;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
