// Stand-in for Minecraft's option class_7172: a key, a label and a value; its widget cycles the value.
package net.minecraft;

import java.util.List;

/**
 * Its widget sets the value directly, with no validation or change callback, unlike Minecraft's
 * option.
 */
public final class class_7172<T> {
    private final String key;
    private final class_2561 label;
    private final List<T> values;
    private T value;

    @SafeVarargs
    public class_7172(String key, String label, T value, T... values) {
        this.key = key;
        this.label = class_2561.method_43470(label);
        this.value = value;
        this.values = List.of(values);
    }

    public String key() {
        return key;
    }

    public T method_41753() {
        return value;
    }

    public class_339 method_18520(class_315 options, int x, int y, int width) {
        return new class_5676.class_5677<>(values, v -> class_2561.method_43470(v instanceof Boolean on ? (on ? "ON" : "OFF") : String.valueOf(v)), value)
                .method_32617(x, y, width, 20, label, (button, v) -> this.value = v);
    }
}
