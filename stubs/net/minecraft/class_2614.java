// Stand-in for Minecraft's hopper class_2614: a transfer cooldown, and a pass that moves an item when it can.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_2614 {
    /** Ticks to wait before the next transfer; -1 until a transfer or cooldown is set. */
    public int field_12022 = -1;

    /** Does nothing on the client or while cooling down; otherwise tries the transfer and reports whether it moved an item. */
    public static boolean method_11243(class_1937 world, class_2338 pos, class_2680 state, class_2614 blockEntity, BooleanSupplier booleanSupplier) {
        // state is ignored here; the game skips disabled hoppers.
        if (world.method_8608() || blockEntity.method_11239()) {
            return false;
        }
        if (booleanSupplier.getAsBoolean()) {
            blockEntity.method_11238(8);
            return true;
        }
        return false;
    }

    /** Whether the hopper is still cooling down. */
    public boolean method_11239() {
        return field_12022 > 0;
    }

    public void method_11238(int cooldown) {
        this.field_12022 = cooldown;
    }
}
