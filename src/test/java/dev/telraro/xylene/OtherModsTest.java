/*
 * Starts the game with two stub mod jars whose ids Xylene looks for, and checks what changes. The
 * math flag stays on while sine and cosine match Math. The video button stays on the options
 * screen. A Xylene Settings button is added, and its screen saves on Done or on a key press with
 * code 256.
 */
package dev.telraro.xylene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.telraro.xylene.client.gui.XyleneSettingsScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_429;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** With the mods whose ids Xylene checks in mods/. */
class OtherModsTest {

    @BeforeAll
    static void start() throws Exception {
        TestGame.create(List.of(), "lithium", "sodium");
        TestGame.start();
    }

    @Test
    void sineAndCosineStayVanillaWhileMathIsOn() throws Throwable {
        TestGame.run(OtherModsTest.class, "sinCos");
    }

    public static void sinCos() {
        assertTrue(XyleneConfig.enableMathOptimizations);
        // The flag alone does not decide: with these mods present the table is not used, so
        // results equal a plain float cast of Math.sin.
        assertEquals((float) Math.sin(0.1234), class_3532.method_15374(0.1234));
        assertEquals((float) Math.cos(0.1234), class_3532.method_15362(0.1234));
    }

    @Test
    void optionsScreenKeepsItsVideoButtonAndGainsXyleneSettings() throws Throwable {
        TestGame.run(OtherModsTest.class, "optionsScreen");
    }

    public static void optionsScreen() {
        class_310 client = ScreensTest.openOptions();
        class_429 options = (class_429) client.field_1755;
        List<String> expected = new ArrayList<>(ScreensTest.VANILLA_BUTTONS);
        expected.add("Xylene Settings");
        assertEquals(expected.stream().sorted().toList(), ScreensTest.shown(client));
        Main.click(client, "Video Settings...");
        // The video button is left alone here, so clicking it keeps the options screen current.
        assertSame(options, client.field_1755);
        Main.click(client, "Xylene Settings");
        assertInstanceOf(XyleneSettingsScreen.class, client.field_1755);
    }

    @Test
    void xyleneSettingsSaveOnDoneOrEscape() throws Throwable {
        TestGame.run(OtherModsTest.class, "settings");
    }

    public static void settings() throws IOException {
        class_310 client = ScreensTest.openOptions();
        class_429 options = (class_429) client.field_1755;
        client.method_1507(new XyleneSettingsScreen(options));
        Main.click(client, "Render Optimizations: ON");
        assertFalse(XyleneConfig.enableRenderOptimizations);
        // Key 256 closes the screen back to its parent and must save, as Done does.
        client.field_1755.method_25404(256, 0, 0);
        assertSame(options, client.field_1755);
        assertTrue(ScreensTest.config().contains("optimizations.render=false"));

        client.method_1507(new XyleneSettingsScreen(options));
        Main.click(client, "Jitter Buffer: ON");
        Main.click(client, "Done");
        assertSame(options, client.field_1755);
        // Both keys are checked because the render value from the first round must still be in the
        // file after the second save.
        assertTrue(ScreensTest.config().contains("smooth.jitter_buffer=false") && ScreensTest.config().contains("optimizations.render=false"));
    }
}
