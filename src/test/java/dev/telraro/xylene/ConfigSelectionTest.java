/*
 * Starts the game on a hand-written config and checks both the startup log and the rewritten file.
 * The config sets three categories off, one of them as "yes", gives a culling distance that is not
 * a number and a thread count, and holds a key the config does not know. The second test runs
 * inside the started game and shows which mixins that config kept.
 */
package dev.telraro.xylene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.telraro.xylene.client.gui.XyleneVideoSettingsScreen;
import dev.telraro.xylene.util.XyleneMathHelper;

import java.util.List;
import java.util.Properties;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixins;

/** A second start on a config file edited by hand. */
class ConfigSelectionTest {
    private static String log;

    @BeforeAll
    static void start() throws Exception {
        // Any value but "true" counts as off, so "yes" disables the entity category. "abc" cannot
        // be read as a number, so the rewrite falls back to 48.
        TestGame.create(List.of("optimizations.alloc=false", "optimizations.entity=yes", "optimizations.render=false",
                "entity.tick_culling_distance=abc", "smooth.async_chunk_mesh_threads=3", "unknown.key=1"));
        log = TestGame.start();
    }

    @Test
    void editedValuesAreReadAsTheConfigSaysAndTheFileIsRewritten() throws Exception {
        assertTrue(log.contains("Allocation optimizations: OFF"));
        assertTrue(log.contains("Entity optimizations: OFF"), "yes is not true");
        assertTrue(log.contains("Rendering optimizations: OFF"));
        assertTrue(log.contains("Math optimizations: ON"), "an absent key takes its default");
        assertTrue(log.contains("Async chunk mesh executor started with 3 threads"));
        Properties config = StartupTest.load(TestGame.config());
        // 34 is the full key set: missing keys are filled in and the unknown one is dropped.
        assertEquals(34, config.size());
        assertFalse(config.containsKey("unknown.key"));
        assertEquals("48", config.getProperty("entity.tick_culling_distance"));
        assertEquals("false", config.getProperty("optimizations.entity"));
    }

    @Test
    void mixinsOfCategoriesSetToFalseAreLeftOutAndGuiMixinsStay() throws Throwable {
        TestGame.run(ConfigSelectionTest.class, "selection");
    }

    public static void selection() {
        // A fresh array from each call shows the allocation mixin is absent; with it applied, the
        // same array comes back, as GameplayMixinsTest checks.
        assertNotSame(net.minecraft.class_2350.values(), net.minecraft.class_2350.values());
        class_3218 world = new class_3218();
        world.method_18456().add(new class_3222());
        class_1297 far = new class_1297();
        far.method_5814(500, 0, 0);
        world.method_18762(far);
        // The entity at 500 still ticks once; with entity culling on, anything past 48 would take
        // 0 ticks.
        assertEquals(1, far.field_6012);
        assertEquals(XyleneMathHelper.sin(0.1234F), class_3532.method_15374(0.1234));
        // An empty list means the render mixin was not applied, while the video button below shows
        // the GUI mixin still is.
        assertTrue(Mixins.getMixinsForClass("dev.telraro.xylene.mixin.client.render.FogRenderMixin").isEmpty());

        class_310 client = ScreensTest.openOptions();
        Main.click(client, "Video Settings...");
        assertInstanceOf(XyleneVideoSettingsScreen.class, client.field_1755);
    }
}
