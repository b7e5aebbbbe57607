// Stand-in for Minecraft's compound tag class_2487: named entries in a map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> field_11515;

    public class_2487() {
        this(new HashMap<>());
    }

    /** Keeps the given map as its own. */
    public class_2487(Map<String, class_2520> entries) {
        this.field_11515 = entries;
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return field_11515.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return field_11515.get(key);
    }
}
