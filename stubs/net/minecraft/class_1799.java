// Stand-in for Minecraft's item stack class_1799: an item name and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);

    private final String item;
    private final int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count matters here; the game also treats air as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    /** Hashes the item, not the count. */
    public static int method_57355(class_1799 stack) {
        return stack.item.hashCode();
    }
}
