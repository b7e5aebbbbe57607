/*
 * Checks the screens on a client built directly in the test game. It covers the options screen's
 * video button, which opens XyleneVideoSettingsScreen, that screen's toggles for both vanilla
 * options and Xylene flags, and the option list's layout and click routing. openOptions, shown and
 * config are also used by the other screen tests. Bodies run inside the started game and share the
 * static XyleneConfig fields, so the video test sets the math flag itself before relying on it.
 */
package dev.telraro.xylene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.telraro.xylene.client.gui.XyleneOptionListWidget;
import dev.telraro.xylene.client.gui.XyleneVideoSettingsScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The options screen, Xylene Video Settings and the option list, without the other video settings mod. */
class ScreensTest {
    /**
     * The nine labels the plain options screen draws, in no set order; callers compare sorted
     * copies.
     */
    static final List<String> VANILLA_BUTTONS = List.of("Skin Customization...", "Music & Sounds...", "Video Settings...",
            "Controls...", "Language...", "Chat Settings...", "Resource Packs...", "Accessibility Settings...", "Done");

    @BeforeAll
    static void start() throws Exception {
        TestGame.create(List.of());
        TestGame.start();
    }

    /** A client showing the options screen. */
    static class_310 openOptions() {
        class_310 client = new class_310(FabricLoader.getInstance().getGameDir());
        // The options screen gets no parent; the Xylene screens opened from it are given it as
        // theirs.
        client.method_1507(new class_429(null, client.field_1690));
        return client;
    }

    static List<String> shown(class_310 client) {
        // Draws one frame and returns its texts sorted, so tests compare against sorted lists and
        // ignore drawing order.
        return Main.draw(client).drawn.stream().map(class_332.Text::text).sorted().toList();
    }

    static String config() throws IOException {
        return Files.readString(FabricLoader.getInstance().getConfigDir().resolve("xylene.properties"));
    }

    @Test
    void optionsScreenVideoButtonIsReplacedInPlace() throws Throwable {
        TestGame.run(ScreensTest.class, "optionsScreen");
    }

    public static void optionsScreen() {
        class_310 client = openOptions();
        class_429 options = (class_429) client.field_1755;
        assertEquals(VANILLA_BUTTONS.stream().sorted().toList(), shown(client));
        // The video button is the last child, index 8; its label, position 58,106 and size 150x20
        // must all be unchanged.
        class_339 video = (class_339) options.method_25396().get(VANILLA_BUTTONS.size() - 1);
        assertEquals(List.of("Video Settings...", 58, 106, 150, 20), List.of(video.method_25369().getString(),
                video.method_46426(), video.method_46427(), video.method_25368(), video.method_25364()));
        Main.click(client, "Video Settings...");
        // method_25419 closes the screen and must restore the very same options instance.
        assertInstanceOf(XyleneVideoSettingsScreen.class, client.field_1755).method_25419();
        assertSame(options, client.field_1755);
    }

    @Test
    void videoSettingsShowTheValuesAndSaveOnDoneOrEscape() throws Throwable {
        TestGame.run(ScreensTest.class, "videoSettings");
    }

    public static void videoSettings() throws IOException {
        class_310 client = openOptions();
        class_429 options = (class_429) client.field_1755;
        Path optionsFile = FabricLoader.getInstance().getGameDir().resolve("options.txt");
        // Set off first so the later toggle proves the click turns it on.
        XyleneConfig.enableMathOptimizations = false;
        client.method_1507(new XyleneVideoSettingsScreen(options, client.field_1690));
        List<String> top = shown(client);
        assertTrue(top.containsAll(List.of("--- Vanilla Video Settings ---", "Render Distance: 12", "Simulation Distance: 12")), top.toString());

        Main.click(client, "VSync: ON");
        Main.click(client, "Render Optimizations: ON");
        assertFalse(XyleneConfig.enableRenderOptimizations);
        // A key press with code 256 leaves without Done and must still write both the Xylene file
        // and options.txt.
        client.field_1755.method_25404(256, 0, 0);
        assertSame(options, client.field_1755);
        assertTrue(config().contains("optimizations.render=false"));
        assertTrue(Files.readAllLines(optionsFile).contains("enableVsync:false"));

        client.method_1507(new XyleneVideoSettingsScreen(options, client.field_1690));
        Main.click(client, "VSync: OFF");
        Main.click(client, "Math Optimizations: OFF");
        assertTrue(XyleneConfig.enableMathOptimizations);
        Main.click(client, "Done");
        assertSame(options, client.field_1755);
        // Render stays false from the first round, while math, toggled here, is now true.
        assertTrue(config().contains("optimizations.render=false") && config().contains("optimizations.math=true"));
        assertTrue(Files.readAllLines(optionsFile).contains("enableVsync:true"));
    }

    @Test
    void optionListLaysOutRowsAndPassesClicksToTheWidgetUnderTheMouse() throws Throwable {
        TestGame.run(ScreensTest.class, "optionList");
    }

    public static void optionList() {
        class_310 client = new class_310(FabricLoader.getInstance().getGameDir());
        int[] presses = new int[3];
        class_339[] widgets = new class_339[3];
        for (int i = 0; i < 3; i++) {
            int index = i;
            widgets[i] = class_4185.method_46430(class_2561.method_43470("W" + i), button -> presses[index]++).method_46431();
        }
        // Width 427, top 32 and 25-pixel rows are the values the bounds below are worked from.
        XyleneOptionListWidget list = new XyleneOptionListWidget(client, 427, 176, 32, 25);
        list.addCategory(class_2561.method_43470("Title"));
        list.addOptionPair(widgets[0], widgets[1]);
        list.addSingleOption(widgets[2]);
        class_332 context = new class_332();
        list.method_25394(context, 0, 0, 0);

        // Rows start at the list's top plus 4, 25 apart; the 400-wide row starts at 13 on a 427-wide list.
        assertEquals(new class_332.Text(213, 41, "Title"), context.drawn.get(0));
        // The rows lie at 36, 61 and 86. A pair gives each half 195 with a 10 gap, so the second
        // starts at 13 + 195 + 10 = 218. A single widget is inset 5, starting at 18 and 390 wide.
        int[][] bounds = {{13, 61, 195}, {218, 61, 195}, {18, 86, 390}};
        for (int i = 0; i < 3; i++) {
            assertEquals(List.of(bounds[i][0], bounds[i][1], bounds[i][2]),
                    List.of(widgets[i].method_46426(), widgets[i].method_46427(), widgets[i].method_25368()), "W" + i);
        }
        // Clicking the title hits nothing. (220, 70) lands in W1, which spans 218 to 413 from row
        // 61, and (400, 90) lands in W2, which spans 18 to 408 from row 86, so only those two
        // count presses.
        assertFalse(list.method_25402(213, 41, 0));
        assertTrue(list.method_25402(220, 70, 0));
        assertTrue(list.method_25402(400, 90, 0));
        assertEquals(List.of(0, 1, 1), List.of(presses[0], presses[1], presses[2]));
    }
}
