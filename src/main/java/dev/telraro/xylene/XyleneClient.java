/*
 * Client entry point that logs the render flag and, when their flags are set, touches the async
 * mesh executor and runs the startup shader warm-up. It reads XyleneConfig fields directly, so it
 * sees whatever values the common initializer's load left there.
 */
package dev.telraro.xylene;

import dev.telraro.xylene.util.AsyncMeshExecutor;
import dev.telraro.xylene.util.ShaderWarmup;

import net.fabricmc.api.ClientModInitializer;

public class XyleneClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Xylene.LOGGER.info("Xylene client-side optimizations loaded!");
        Xylene.LOGGER.info("  Rendering optimizations: {}", XyleneConfig.enableRenderOptimizations ? "ON" : "OFF");

        if (XyleneConfig.enableAsyncChunkMesh) {
            AsyncMeshExecutor.get();
        }

        if (XyleneConfig.enableShaderWarmup) {
            ShaderWarmup.runStartupWarmup();
        }
    }
}
