package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import tools.jackson.core.type.TypeReference;
import tools.jackson.databind.ObjectMapper;

/**
 * Stand-in for the platform's data store: rows per entity in the JSON file store.file
 * (target/data.json), read from stubs/data.json until that file is written.
 */
public final class Store {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final TypeReference<Map<String, List<Map<String, Object>>>> ROWS = new TypeReference<>() {
    };

    public static DynamicObject find(String entity, String field, Object value) {
        return read().getOrDefault(entity, List.of()).stream().filter(row -> matches(row, field, value))
                .findFirst().map(DynamicObject::new).orElse(null);
    }

    public static void save(String entity, DynamicObject row) {
        Map<String, List<Map<String, Object>>> data = read();
        List<Map<String, Object>> rows = data.computeIfAbsent(entity, name -> new ArrayList<>());
        rows.removeIf(existing -> matches(existing, "id", row.get("id")));
        rows.add(row.values());
        MAPPER.writeValue(file(), data);
    }

    private static Map<String, List<Map<String, Object>>> read() {
        File file = file();
        return MAPPER.readValue(file.exists() ? file : new File("stubs/data.json"), ROWS);
    }

    private static File file() {
        return new File(System.getProperty("store.file", "target/data.json"));
    }

    private static boolean matches(Map<String, Object> row, String field, Object value) {
        return value != null && value.toString().equals(String.valueOf(row.get(field)));
    }
}
