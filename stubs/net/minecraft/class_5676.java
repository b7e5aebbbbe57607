// Stand-in for Minecraft's cycling button class_5676, its builder class_5677 and its callback class_5679:
// a press moves to the next value and calls back; the message is "option: value".
package net.minecraft;

import java.util.List;
import java.util.function.Function;

/**
 * A click always moves to the next value and wraps at the end; Minecraft's cycling button steps
 * back instead when Shift is held.
 */
public class class_5676<T> extends class_339 {
    private final class_2561 option;
    private final List<T> values;
    private final Function<T, class_2561> names;
    private final class_5679<T> callback;
    private int index;

    class_5676(int x, int y, int width, int height, class_2561 option, List<T> values, Function<T, class_2561> names, T value, class_5679<T> callback) {
        super(x, y, width, height, option);
        this.option = option;
        this.values = values;
        this.names = names;
        this.callback = callback;
        this.index = values.indexOf(value);
    }

    public static class_5677<Boolean> method_32607(class_2561 on, class_2561 off, boolean initialValue) {
        return new class_5677<>(List.of(true, false), value -> value ? on : off, initialValue);
    }

    public T method_32603() {
        return values.get(index);
    }

    @Override
    public class_2561 method_25369() {
        return class_2561.method_43470(option.getString() + ": " + names.apply(method_32603()).getString());
    }

    @Override
    protected void method_25348(double mouseX, double mouseY) {
        index = (index + 1) % values.size();
        callback.onValueChange(this, method_32603());
    }

    public interface class_5679<T> {
        void onValueChange(class_5676<T> button, T value);
    }

    public static class class_5677<T> {
        private final List<T> values;
        private final Function<T, class_2561> names;
        private final T value;

        class_5677(List<T> values, Function<T, class_2561> names, T value) {
            this.values = values;
            this.names = names;
            this.value = value;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 option, class_5679<T> callback) {
            return new class_5676<>(x, y, width, height, option, values, names, value, callback);
        }
    }
}
