// Stand-in for Minecraft's game options class_315: the video options, written to options.txt in the game directory.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Keeps only a handful of video options and saves them as key:value lines, far fewer than
 * Minecraft's game options; brightness here is a whole number out of 100, where Minecraft keeps it
 * as a double from 0 to 1.
 */
public class class_315 {
    private final File optionsFile;
    private final class_7172<Integer> viewDistance = new class_7172<>("renderDistance", "Render Distance", 12, 2, 4, 8, 12, 16, 32);
    private final class_7172<Integer> simulationDistance = new class_7172<>("simulationDistance", "Simulation Distance", 12, 5, 8, 12, 16, 32);
    private final class_7172<String> graphics = new class_7172<>("graphicsMode", "Graphics", "Fancy", "Fast", "Fancy", "Fabulous!");
    private final class_7172<String> chunkBuilder = new class_7172<>("prioritizeChunkUpdates", "Chunk Builder", "Threaded", "Threaded", "Semi Blocking", "Fully Blocking");
    private final class_7172<Boolean> vsync = new class_7172<>("enableVsync", "VSync", true, true, false);
    private final class_7172<Integer> maxFps = new class_7172<>("maxFps", "Max Framerate", 120, 30, 60, 120, 260);
    private final class_7172<Integer> guiScale = new class_7172<>("guiScale", "GUI Scale", 0, 0, 1, 2, 3);
    private final class_7172<Boolean> fullscreen = new class_7172<>("fullscreen", "Fullscreen", false, true, false);
    private final class_7172<Boolean> bobView = new class_7172<>("bobView", "View Bobbing", true, true, false);
    private final class_7172<String> clouds = new class_7172<>("renderClouds", "Clouds", "Fancy", "Off", "Fast", "Fancy");
    private final class_7172<Boolean> smoothLighting = new class_7172<>("ao", "Smooth Lighting", true, true, false);
    private final class_7172<String> attackIndicator = new class_7172<>("attackIndicator", "Attack Indicator", "Crosshair", "Off", "Crosshair", "Hotbar");
    private final class_7172<Integer> mipmaps = new class_7172<>("mipmapLevels", "Mipmap Levels", 4, 0, 1, 2, 3, 4);
    private final class_7172<Integer> biomeBlend = new class_7172<>("biomeBlendRadius", "Biome Blend", 2, 0, 1, 2, 3, 4, 5, 6, 7);
    private final class_7172<Integer> brightness = new class_7172<>("gamma", "Brightness", 50, 0, 50, 100);
    private final class_7172<String> particles = new class_7172<>("particles", "Particles", "All", "All", "Decreased", "Minimal");
    private final class_7172<Boolean> entityShadows = new class_7172<>("entityShadows", "Entity Shadows", true, true, false);
    private final class_7172<Integer> entityDistance = new class_7172<>("entityDistanceScaling", "Entity Distance", 100, 50, 75, 100, 150, 200, 300, 500);
    private final List<class_7172<?>> all = List.of(viewDistance, simulationDistance, graphics, chunkBuilder, vsync, maxFps,
            guiScale, fullscreen, bobView, clouds, smoothLighting, attackIndicator, mipmaps, biomeBlend, brightness,
            particles, entityShadows, entityDistance);

    /**
     * The client argument is ignored and options.txt is never read, unlike Minecraft's options,
     * which load that file when built.
     */
    public class_315(class_310 client, File optionsDir) {
        this.optionsFile = new File(optionsDir, "options.txt");
    }

    public class_7172<Integer> method_42503() { return viewDistance; }
    public class_7172<Integer> method_42510() { return simulationDistance; }
    public class_7172<String> method_75329() { return graphics; }
    public class_7172<String> method_41792() { return chunkBuilder; }
    public class_7172<Boolean> method_42433() { return vsync; }
    public class_7172<Integer> method_42524() { return maxFps; }
    public class_7172<Integer> method_42474() { return guiScale; }
    public class_7172<Boolean> method_42447() { return fullscreen; }
    public class_7172<Boolean> method_42448() { return bobView; }
    public class_7172<String> method_42528() { return clouds; }
    public class_7172<Boolean> method_42435() { return smoothLighting; }
    public class_7172<String> method_42517() { return attackIndicator; }
    public class_7172<Integer> method_42563() { return mipmaps; }
    public class_7172<Integer> method_41805() { return biomeBlend; }
    public class_7172<Integer> method_42473() { return brightness; }
    public class_7172<String> method_42565() { return particles; }
    public class_7172<Boolean> method_42453() { return entityShadows; }
    public class_7172<Integer> method_42454() { return entityDistance; }

    /** Writes every option as key:value, one a line. */
    public void method_1640() {
        // A failed write throws an unchecked exception here, where Minecraft's save logs the
        // failure and carries on.
        try {
            Files.writeString(optionsFile.toPath(), all.stream().map(o -> o.key() + ":" + o.method_41753())
                    .collect(Collectors.joining("\n", "", "\n")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
