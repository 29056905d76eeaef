// Stand-in for Adobe Mobile Core's Event: one event on the hub.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> data;

    /**
     * Mobile Core builds its events through Event.Builder; this stub takes all four values through
     * a public constructor instead.
     */
    public Event(final String name, final String type, final String source, final Map<String, Object> data) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getEventType() {
        return type;
    }

    public String getEventSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return data;
    }
}
