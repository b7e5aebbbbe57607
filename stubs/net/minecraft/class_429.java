// Stand-in for Minecraft's options screen class_429: two columns of buttons, among them "Video Settings...",
// and Done; only Done acts here, returning to the parent screen.
package net.minecraft;

public class class_429 extends class_437 {
    private static final String[] BUTTONS = {"options.skinCustomisation", "options.sounds", "options.video",
            "options.controls", "options.language", "options.chat", "options.resourcepack", "options.accessibility"};

    private final class_437 parent;

    public class_429(class_437 parent, class_315 options) {
        super(class_2561.method_43471("options.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        for (int i = 0; i < BUTTONS.length; i++) {
            method_37063(class_4185.method_46430(class_2561.method_43471(BUTTONS[i]), button -> { })
                    .method_46434(field_22789 / 2 - 155 + i % 2 * 160, field_22790 / 6 + 42 + i / 2 * 24, 150, 20).method_46431());
        }
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
