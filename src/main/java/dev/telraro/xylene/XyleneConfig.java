/*
 * Holds every tunable as a public static field and keeps them in a Java properties file in the
 * loader's config directory. load reads the file if one exists, sets each field from its key or
 * from a built-in default, and then calls save. save rewrites the whole file from the fields, so
 * after each start the file lists every known key with a valid value. Other classes read the
 * fields directly, while XyleneMixinPlugin parses the same file separately with its own lookup.
 */
package dev.telraro.xylene;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class XyleneConfig {
    /**
     * Resolved once when the class loads. XyleneMixinPlugin builds the same path from MOD_ID, so
     * the two must name the same file.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve(Xylene.MOD_ID + ".properties");

    /**
     * These initial values only apply until load runs. load overwrites every field using the
     * defaults passed at each call there, so a default changed here must also be changed in load.
     */
    public static boolean enableAllocOptimizations = true;
    public static boolean enableCollectionOptimizations = true;
    public static boolean enableEntityOptimizations = true;
    public static boolean enableAIOptimizations = true;
    public static boolean enableBlockOptimizations = true;
    public static boolean enableChunkOptimizations = true;
    public static boolean enableMemoryOptimizations = true;
    public static boolean enableNetworkOptimizations = true;
    public static boolean enableLightingOptimizations = true;
    public static boolean enableMathOptimizations = true;
    public static boolean enableWorldOptimizations = true;
    public static boolean enableShapeOptimizations = true;
    public static boolean enableWorldGenOptimizations = true;
    public static boolean enableRenderOptimizations = true;

    /**
     * Flags read from the "smooth." keys; XyleneMixinPlugin uses the same key names to turn the
     * matching mixin groups on or off.
     */
    public static boolean enableTickInterpolation = true;
    public static boolean enableAsyncChunkMesh = true;
    public static boolean enableShaderWarmup = true;
    public static boolean enableResourcePackAsync = true;
    public static boolean enableSmoothLightingCache = true;
    public static boolean enableCrowdSimulation = true;
    public static boolean enablePredictionSmoothing = true;
    public static boolean enablePacketThrottle = true;
    public static boolean enableRubberBandReducer = true;
    public static boolean enableJitterBuffer = true;

    /**
     * Integer tunables. load stores any int it can parse, including zero or negative values,
     * without changing it.
     */
    public static int entityTickCullingDistance = 48;
    public static int blockEntitySleepThreshold = 20;
    public static int hopperIdleCooldown = 4;

    public static int tickInterpolationStrength = 75;
    public static int asyncChunkMeshThreads = 2;
    public static int crowdSimulationThreshold = 12;
    public static int crowdSimulationRadius = 6;
    public static int jitterBufferMs = 50;
    public static int packetThrottleBudgetMs = 5;
    public static int rubberBandThresholdBlocks = 3;

    public static void load() {
        Properties props = new Properties();
        // A missing file is not an error: props stays empty, every getter returns its default, and
        // the save at the end creates the file.
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
                props.load(in);
            } catch (IOException e) {
                // A read error is only logged, and loading carries on; any key that is not in
                // props falls back to its default.
                Xylene.LOGGER.warn("Failed to load Xylene config, using defaults", e);
            }
        }

        // Each key here must match the key written in save and, for the flags, the key checked by
        // XyleneMixinPlugin. Keys the file holds that are not read here are lost on the next save,
        // because save starts from an empty Properties.
        enableAllocOptimizations = getBool(props, "optimizations.alloc", true);
        enableCollectionOptimizations = getBool(props, "optimizations.collections", true);
        enableEntityOptimizations = getBool(props, "optimizations.entity", true);
        enableAIOptimizations = getBool(props, "optimizations.ai", true);
        enableBlockOptimizations = getBool(props, "optimizations.block", true);
        enableChunkOptimizations = getBool(props, "optimizations.chunk", true);
        enableMemoryOptimizations = getBool(props, "optimizations.memory", true);
        enableNetworkOptimizations = getBool(props, "optimizations.network", true);
        enableLightingOptimizations = getBool(props, "optimizations.lighting", true);
        enableMathOptimizations = getBool(props, "optimizations.math", true);
        enableWorldOptimizations = getBool(props, "optimizations.world", true);
        enableShapeOptimizations = getBool(props, "optimizations.shapes", true);
        enableWorldGenOptimizations = getBool(props, "optimizations.worldgen", true);
        enableRenderOptimizations = getBool(props, "optimizations.render", true);

        enableTickInterpolation = getBool(props, "smooth.tick_interpolation", true);
        enableAsyncChunkMesh = getBool(props, "smooth.async_chunk_mesh", true);
        enableShaderWarmup = getBool(props, "smooth.shader_warmup", true);
        enableResourcePackAsync = getBool(props, "smooth.resource_pack_async", true);
        enableSmoothLightingCache = getBool(props, "smooth.smooth_lighting_cache", true);
        enableCrowdSimulation = getBool(props, "smooth.crowd_simulation", true);
        enablePredictionSmoothing = getBool(props, "smooth.prediction_smoothing", true);
        enablePacketThrottle = getBool(props, "smooth.packet_throttle", true);
        enableRubberBandReducer = getBool(props, "smooth.rubber_band_reducer", true);
        enableJitterBuffer = getBool(props, "smooth.jitter_buffer", true);

        // Parsed with getInt, so a value that is not a valid integer, such as "48a", quietly
        // becomes the default shown here.
        entityTickCullingDistance = getInt(props, "entity.tick_culling_distance", 48);
        blockEntitySleepThreshold = getInt(props, "block.entity_sleep_threshold", 20);
        hopperIdleCooldown = getInt(props, "block.hopper_idle_cooldown", 4);

        tickInterpolationStrength = getInt(props, "smooth.tick_interpolation_strength", 75);
        asyncChunkMeshThreads = getInt(props, "smooth.async_chunk_mesh_threads", 2);
        crowdSimulationThreshold = getInt(props, "smooth.crowd_simulation_threshold", 12);
        crowdSimulationRadius = getInt(props, "smooth.crowd_simulation_radius", 6);
        jitterBufferMs = getInt(props, "smooth.jitter_buffer_ms", 50);
        packetThrottleBudgetMs = getInt(props, "smooth.packet_throttle_budget_ms", 5);
        rubberBandThresholdBlocks = getInt(props, "smooth.rubber_band_threshold_blocks", 3);

        // Writing straight back normalizes the file. For example, a file holding only
        // optimizations.ai=nope sets enableAIOptimizations to false, since only "true" parses as
        // true. It is then rewritten with optimizations.ai=false and every other key at its
        // default.
        save();
    }

    /**
     * Builds a fresh Properties from the current field values, so the file holds exactly these
     * keys. Properties.store writes them in no fixed order, under the given comment and a
     * timestamp line.
     */
    public static void save() {
        Properties props = new Properties();
        props.setProperty("optimizations.alloc", String.valueOf(enableAllocOptimizations));
        props.setProperty("optimizations.collections", String.valueOf(enableCollectionOptimizations));
        props.setProperty("optimizations.entity", String.valueOf(enableEntityOptimizations));
        props.setProperty("optimizations.ai", String.valueOf(enableAIOptimizations));
        props.setProperty("optimizations.block", String.valueOf(enableBlockOptimizations));
        props.setProperty("optimizations.chunk", String.valueOf(enableChunkOptimizations));
        props.setProperty("optimizations.memory", String.valueOf(enableMemoryOptimizations));
        props.setProperty("optimizations.network", String.valueOf(enableNetworkOptimizations));
        props.setProperty("optimizations.lighting", String.valueOf(enableLightingOptimizations));
        props.setProperty("optimizations.math", String.valueOf(enableMathOptimizations));
        props.setProperty("optimizations.world", String.valueOf(enableWorldOptimizations));
        props.setProperty("optimizations.shapes", String.valueOf(enableShapeOptimizations));
        props.setProperty("optimizations.worldgen", String.valueOf(enableWorldGenOptimizations));
        props.setProperty("optimizations.render", String.valueOf(enableRenderOptimizations));

        props.setProperty("smooth.tick_interpolation", String.valueOf(enableTickInterpolation));
        props.setProperty("smooth.async_chunk_mesh", String.valueOf(enableAsyncChunkMesh));
        props.setProperty("smooth.shader_warmup", String.valueOf(enableShaderWarmup));
        props.setProperty("smooth.resource_pack_async", String.valueOf(enableResourcePackAsync));
        props.setProperty("smooth.smooth_lighting_cache", String.valueOf(enableSmoothLightingCache));
        props.setProperty("smooth.crowd_simulation", String.valueOf(enableCrowdSimulation));
        props.setProperty("smooth.prediction_smoothing", String.valueOf(enablePredictionSmoothing));
        props.setProperty("smooth.packet_throttle", String.valueOf(enablePacketThrottle));
        props.setProperty("smooth.rubber_band_reducer", String.valueOf(enableRubberBandReducer));
        props.setProperty("smooth.jitter_buffer", String.valueOf(enableJitterBuffer));

        props.setProperty("entity.tick_culling_distance", String.valueOf(entityTickCullingDistance));
        props.setProperty("block.entity_sleep_threshold", String.valueOf(blockEntitySleepThreshold));
        props.setProperty("block.hopper_idle_cooldown", String.valueOf(hopperIdleCooldown));

        props.setProperty("smooth.tick_interpolation_strength", String.valueOf(tickInterpolationStrength));
        props.setProperty("smooth.async_chunk_mesh_threads", String.valueOf(asyncChunkMeshThreads));
        props.setProperty("smooth.crowd_simulation_threshold", String.valueOf(crowdSimulationThreshold));
        props.setProperty("smooth.crowd_simulation_radius", String.valueOf(crowdSimulationRadius));
        props.setProperty("smooth.jitter_buffer_ms", String.valueOf(jitterBufferMs));
        props.setProperty("smooth.packet_throttle_budget_ms", String.valueOf(packetThrottleBudgetMs));
        props.setProperty("smooth.rubber_band_threshold_blocks", String.valueOf(rubberBandThresholdBlocks));

        // newOutputStream creates or truncates the file. An IO failure is only logged, and the
        // in-memory fields keep the values they were given.
        try (OutputStream out = Files.newOutputStream(CONFIG_PATH)) {
            props.store(out, "Xylene Optimization Mod Configuration - by ExampleDev\n" +
                    "Set any value to false to disable that optimization category.");
        } catch (IOException e) {
            Xylene.LOGGER.warn("Failed to save Xylene config", e);
        }
    }

    /**
     * An absent key gives def. A present value counts as true only if it equals "true" in any
     * letter case, so "yes" or "1" gives false rather than the default.
     */
    private static boolean getBool(Properties props, String key, boolean def) {
        String val = props.getProperty(key);
        return val != null ? Boolean.parseBoolean(val) : def;
    }

    /**
     * Unlike getBool, a malformed value falls back to def here. For example, "2" gives 2, while
     * "two" or an empty value gives def.
     */
    private static int getInt(Properties props, String key, int def) {
        String val = props.getProperty(key);
        if (val != null) {
            try { return Integer.parseInt(val); } catch (NumberFormatException ignored) {}
        }
        return def;
    }
}
