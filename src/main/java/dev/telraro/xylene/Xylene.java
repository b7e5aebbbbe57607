/*
 * Common entry point of the mod. When the loader calls onInitialize, it logs a banner with the mod
 * version, loads the properties file into XyleneConfig's static fields, and then logs each
 * category flag as ON or OFF. The load call must come before the status lines, because until then
 * the fields hold their built-in initial values and not what the file says.
 */
package dev.telraro.xylene;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Xylene implements ModInitializer {

    /**
     * Used in two places: to find this mod's own container when reading the version, and as the
     * base name of the config file that XyleneConfig and XyleneMixinPlugin both resolve.
     */
    public static final String MOD_ID = "xylene";
    public static final String MOD_NAME = "Xylene";
    /**
     * Shared logger, named by the display name; XyleneClient and XyleneConfig write through it
     * too.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    @Override
    public void onInitialize() {
        LOGGER.info("{} v{} by ExampleDev - Initializing optimizations...", MOD_NAME, getVersion());
        // load reads the file, assigns every field and then writes the file back, so once this
        // line returns the config file exists and lists every key.
        XyleneConfig.load();
        LOGGER.info("Xylene optimizations loaded successfully!");
        // enableRenderOptimizations is not in this list; XyleneClient logs it on the client side
        // instead.
        LOGGER.info("  Allocation optimizations: {}", XyleneConfig.enableAllocOptimizations ? "ON" : "OFF");
        LOGGER.info("  Collection optimizations: {}", XyleneConfig.enableCollectionOptimizations ? "ON" : "OFF");
        LOGGER.info("  Entity optimizations: {}", XyleneConfig.enableEntityOptimizations ? "ON" : "OFF");
        LOGGER.info("  AI optimizations: {}", XyleneConfig.enableAIOptimizations ? "ON" : "OFF");
        LOGGER.info("  Block optimizations: {}", XyleneConfig.enableBlockOptimizations ? "ON" : "OFF");
        LOGGER.info("  Chunk optimizations: {}", XyleneConfig.enableChunkOptimizations ? "ON" : "OFF");
        LOGGER.info("  Memory optimizations: {}", XyleneConfig.enableMemoryOptimizations ? "ON" : "OFF");
        LOGGER.info("  Network optimizations: {}", XyleneConfig.enableNetworkOptimizations ? "ON" : "OFF");
        LOGGER.info("  Lighting optimizations: {}", XyleneConfig.enableLightingOptimizations ? "ON" : "OFF");
        LOGGER.info("  Math optimizations: {}", XyleneConfig.enableMathOptimizations ? "ON" : "OFF");
        LOGGER.info("  World optimizations: {}", XyleneConfig.enableWorldOptimizations ? "ON" : "OFF");
        LOGGER.info("  Shape optimizations: {}", XyleneConfig.enableShapeOptimizations ? "ON" : "OFF");
        LOGGER.info("  WorldGen optimizations: {}", XyleneConfig.enableWorldGenOptimizations ? "ON" : "OFF");
        LOGGER.info("  Tick interpolation: {}", XyleneConfig.enableTickInterpolation ? "ON" : "OFF");
        LOGGER.info("  Async chunk mesh: {}", XyleneConfig.enableAsyncChunkMesh ? "ON" : "OFF");
        LOGGER.info("  Shader warm-up: {}", XyleneConfig.enableShaderWarmup ? "ON" : "OFF");
        LOGGER.info("  Resource pack async: {}", XyleneConfig.enableResourcePackAsync ? "ON" : "OFF");
        LOGGER.info("  Smooth lighting cache: {}", XyleneConfig.enableSmoothLightingCache ? "ON" : "OFF");
        LOGGER.info("  Crowd simulation: {}", XyleneConfig.enableCrowdSimulation ? "ON" : "OFF");
        LOGGER.info("  Prediction smoothing: {}", XyleneConfig.enablePredictionSmoothing ? "ON" : "OFF");
        LOGGER.info("  Packet throttle: {}", XyleneConfig.enablePacketThrottle ? "ON" : "OFF");
        LOGGER.info("  Rubber band reducer: {}", XyleneConfig.enableRubberBandReducer ? "ON" : "OFF");
        LOGGER.info("  Jitter buffer: {}", XyleneConfig.enableJitterBuffer ? "ON" : "OFF");
    }

    /**
     * Returns the friendly version string from this mod's metadata, or "unknown" when no mod
     * container is registered under MOD_ID.
     */
    private String getVersion() {
        return FabricLoader.getInstance()
                .getModContainer(MOD_ID)
                .map(c -> c.getMetadata().getVersion().getFriendlyString())
                .orElse("unknown");
    }
}
