// Stand-in for Minecraft's entry list class_4265 and its entry class_4266: entries in rows of one height,
// scrolled by the wheel; the rows in view are drawn, and a click goes to the entry under the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its entries out in rows of a fixed height and forwards draws, clicks and wheel scrolls to
 * them. It draws no background, header or scrollbar and ignores its client, so dragging a
 * scrollbar has no effect here, unlike Minecraft's list.
 */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
    private final List<E> entries = new ArrayList<>();
    private final int itemHeight;
    private double scrollY;
    private E focused;
    protected boolean field_22744 = true;

    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        this.itemHeight = itemHeight;
    }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public int method_25322() {
        return 220;
    }

    protected int method_65507() {
        return rowLeft() + method_25322() + 6;
    }

    protected E method_25336() {
        return focused;
    }

    private int rowLeft() {
        return method_46426() + method_25368() / 2 - method_25322() / 2;
    }

    private void layOut(E entry, int index) {
        entry.x = rowLeft();
        entry.y = method_46427() + 4 + index * itemHeight - (int) scrollY;
        entry.width = method_25322();
        entry.height = itemHeight - 4;
    }

    private boolean inView(E entry) {
        return entry.y + entry.height > method_46427() && entry.y < method_46427() + method_25364();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (int i = 0; i < entries.size(); i++) {
            E entry = entries.get(i);
            layOut(entry, i);
            if (inView(entry)) {
                entry.method_25343(context, mouseX, mouseY, entry.isMouseOver(mouseX, mouseY), deltaTicks);
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (int i = 0; i < entries.size(); i++) {
            E entry = entries.get(i);
            layOut(entry, i);
            if (inView(entry) && method_25405(mouseX, mouseY) && entry.isMouseOver(mouseX, mouseY)) {
                focused = entry;
                return entry.method_25402(mouseX, mouseY, button);
            }
        }
        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (!method_25405(mouseX, mouseY)) {
            return false;
        }
        int maxScroll = Math.max(0, entries.size() * itemHeight + 4 - method_25364());
        scrollY = Math.max(0, Math.min(maxScroll, scrollY - verticalAmount * itemHeight / 2.0));
        return true;
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        int x;
        int y;
        int width;
        int height;

        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks);

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();

        public int method_46426() {
            return x;
        }

        public int method_46427() {
            return y;
        }

        public int method_25368() {
            return width;
        }

        boolean isMouseOver(double mouseX, double mouseY) {
            return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            for (class_364 child : method_25396()) {
                if (child.method_25402(mouseX, mouseY, button)) {
                    return true;
                }
            }
            return false;
        }
    }
}
