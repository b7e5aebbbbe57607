// Stand-in for Minecraft's draw context class_332: it keeps the text it is asked to draw, without colour codes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Text(int centerX, int y, String text) {
    }

    public final List<Text> drawn = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(new Text(centerX, y, text.getString().replaceAll("§.", "")));
    }
}
