// Stand-in for Minecraft's text class_2561: a literal string, or a key looked up in a small English table.
package net.minecraft;

import java.util.Map;

public final class class_2561 {
    /**
     * Only these keys translate, always into English; any other key shows as itself.
     */
    private static final Map<String, String> ENGLISH = Map.of(
            "options.title", "Options",
            "options.skinCustomisation", "Skin Customization...",
            "options.sounds", "Music & Sounds...",
            "options.video", "Video Settings...",
            "options.controls", "Controls...",
            "options.language", "Language...",
            "options.chat", "Chat Settings...",
            "options.resourcepack", "Resource Packs...",
            "options.accessibility", "Accessibility Settings...",
            "gui.done", "Done");

    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(ENGLISH.getOrDefault(key, key));
    }

    public String getString() {
        return string;
    }
}
