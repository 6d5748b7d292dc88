package kd.bos.dataentity.entity;

import java.util.Map;

/** Stand-in for the platform's data row: field values by name. */
public record DynamicObject(Map<String, Object> values) {
    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        return ((Number) values.get(name)).longValue();
    }
}
