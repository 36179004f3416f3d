package ru.talneren.superdom.domain.events;

import java.util.HashMap;
import java.util.Map;

/**
 * An EventBus event: its type and named values (a missing key gives null).
 */
public class BusEvent {

    private final BusEventType eventType;
    private final Map<String, Object> values = new HashMap<>();

    public BusEvent(BusEventType eventType) {
        this.eventType = eventType;
    }

    public BusEvent putValue(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public BusEventType getEventType() {
        return eventType;
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
