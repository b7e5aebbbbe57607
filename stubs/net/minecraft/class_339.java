// Stand-in for Minecraft's widget class_339: bounds and a message; it draws the message and takes clicks inside its bounds.
package net.minecraft;

/**
 * Takes a left click whenever the mouse is inside its bounds and draws only its message; unlike
 * Minecraft's widget, there is no active or visible check and no click sound.
 */
public abstract class class_339 implements class_364, class_6379 {
    private int x;
    private int y;
    private int width;
    private final int height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_27534(class_310.method_1551().field_1772, method_25369(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !method_25405(mouseX, mouseY)) {
            return false;
        }
        method_25348(mouseX, mouseY);
        return true;
    }

    /** What a click does. */
    protected void method_25348(double mouseX, double mouseY) {
    }
}
