/*
 * Starts the game once on an empty directory and checks what a first start leaves behind: the
 * written config, the startup log, and that every mixin named in xylene.mixins.json was applied.
 * ConfigSelectionTest also uses load to read the rewritten file.
 */
package dev.telraro.xylene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

class StartupTest {
    private static String log;

    @BeforeAll
    static void start() throws Exception {
        TestGame.create(List.of());
        log = TestGame.start();
    }

    /**
     * Properties.load reads the stream as ISO 8859-1.
     */
    static Properties load(java.nio.file.Path file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            props.load(in);
        }
        return props;
    }

    @Test
    void firstStartWritesEveryKeyAtItsDefaultAndLogsEachCategory() throws IOException {
        Properties config = load(TestGame.config());
        assertEquals(34, config.size());
        // 24 of the 34 keys are flags defaulting to true; the ten others are checked by value
        // below.
        assertEquals(24, config.values().stream().filter("true"::equals).count());
        Map.of("entity.tick_culling_distance", "48", "block.entity_sleep_threshold", "20", "block.hopper_idle_cooldown", "4",
                "smooth.tick_interpolation_strength", "75", "smooth.async_chunk_mesh_threads", "2",
                "smooth.crowd_simulation_threshold", "12", "smooth.crowd_simulation_radius", "6", "smooth.jitter_buffer_ms", "50",
                "smooth.packet_throttle_budget_ms", "5", "smooth.rubber_band_threshold_blocks", "3")
                .forEach((key, value) -> assertEquals(value, config.getProperty(key), key));

        assertTrue(log.contains("Xylene v1.0.0 by ExampleDev - Initializing optimizations..."), log);
        // One "ON" line for each true flag, 24 in all.
        assertEquals(24, log.lines().filter(line -> line.matches(".*Xylene -   .*: ON")).count());
        // The client summary line must come after the jitter buffer flag line.
        assertTrue(log.indexOf("Jitter buffer: ON") < log.indexOf("Xylene client-side optimizations loaded!"));
        assertTrue(log.contains("Async chunk mesh executor started with 2 threads"));
        // split with limit -1 keeps trailing empty parts, so length minus one counts every match,
        // even one at the very end; the warm-up pass must be scheduled exactly once.
        assertEquals(1, log.split("Shader warm-up pass scheduled", -1).length - 1);
    }

    @Test
    void everyListedMixinAppliesToItsTarget() throws Throwable {
        TestGame.run(StartupTest.class, "everyListedMixinApplies");
    }

    public static void everyListedMixinApplies() throws IOException {
        Set<String> listed = new TreeSet<>();
        try (Reader in = new InputStreamReader(StartupTest.class.getResourceAsStream("/xylene.mixins.json"), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(in).getAsJsonObject();
            // Both the "mixins" and "client" arrays are read, and each short name is prefixed with
            // the mixin package.
            for (String side : new String[] {"mixins", "client"}) {
                for (JsonElement name : json.getAsJsonArray(side)) {
                    listed.add("dev.telraro.xylene.mixin." + name.getAsString());
                }
            }
        }
        // Mixin records each applied mixin in the class info of the mixin itself.
        Set<String> applied = new TreeSet<>();
        for (String mixin : listed) {
            Mixins.getMixinsForClass(mixin).stream().map(IMixinInfo::getClassName).forEach(applied::add);
        }
        // Equal sets mean every listed mixin applied; a listed name that never applied would be
        // missing from applied.
        assertEquals(listed, applied);
    }
}
