// Stand-in for Minecraft's client class_310: one instance, with its text renderer, its options and the
// screen shown in a window of 427 by 240 scaled pixels.
package net.minecraft;

import java.nio.file.Path;

public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690;
    public class_437 field_1755;

    public class_310(Path gameDir) {
        instance = this;
        this.field_1690 = new class_315(this, gameDir.toFile());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }
}
