/*
 * Decides, during mixin setup, which of this mod's mixins get applied. onLoad records whether
 * lithium is loaded and reads the same properties file that XyleneConfig uses. shouldApplyMixin
 * then strips the mixin package from each mixin name and maps the rest to a config key by prefix.
 * It reads raw values from its own Properties and does not use the XyleneConfig fields.
 */
package dev.telraro.xylene;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class XyleneMixinPlugin implements IMixinConfigPlugin {

    /**
     * Filled once in onLoad. If the file is absent or cannot be read, it stays empty and isEnabled
     * reports every key as enabled.
     */
    private final Properties config = new Properties();
    private boolean lithiumPresent = false;
    private static final String MIXIN_PACKAGE = "dev.telraro.xylene.mixin.";

    @Override
    public void onLoad(String mixinPackage) {
        try {
            // Throwable is caught, so any failure while asking the loader leaves lithiumPresent
            // false and the sin/cos mixin still eligible.
            lithiumPresent = FabricLoader.getInstance().isModLoaded("lithium");
        } catch (Throwable ignored) {
            lithiumPresent = false;
        }
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(Xylene.MOD_ID + ".properties");
        if (Files.exists(configPath)) {
            try (InputStream in = Files.newInputStream(configPath)) {
                config.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // A name outside MIXIN_PACKAGE keeps its full form, so it matches none of the prefixes
        // below and is applied.
        String relativeName = mixinClassName;
        if (relativeName.startsWith(MIXIN_PACKAGE)) {
            relativeName = relativeName.substring(MIXIN_PACKAGE.length());
        }

        // GUI mixins are applied whatever the config says.
        if (relativeName.startsWith("client.gui.")) return true;

        // This check comes before the category prefixes, so while lithium is loaded
        // math.SinCosMixin is skipped even when optimizations.math is true.
        if (lithiumPresent && relativeName.equals("math.SinCosMixin")) {
            return false;
        }

        if (relativeName.startsWith("smooth.tickinterp.")) return isEnabled("smooth.tick_interpolation");
        if (relativeName.startsWith("smooth.crowd.")) return isEnabled("smooth.crowd_simulation");
        if (relativeName.startsWith("smooth.resourcepack.")) return isEnabled("smooth.resource_pack_async");
        if (relativeName.startsWith("smooth.throttle.")) return isEnabled("smooth.packet_throttle");

        // These checks must stay above the generic "client." check. For example,
        // client.smooth.JitterBufferMixin is governed by smooth.jitter_buffer, but without its own
        // check it would fall through to optimizations.render.
        if (relativeName.startsWith("client.smooth.AsyncChunkMesh")) return isEnabled("smooth.async_chunk_mesh");
        if (relativeName.startsWith("client.smooth.ShaderWarmup")) return isEnabled("smooth.shader_warmup");
        if (relativeName.startsWith("client.smooth.SmoothLightingCache")) return isEnabled("smooth.smooth_lighting_cache");
        if (relativeName.startsWith("client.smooth.PredictionSmoothing")) return isEnabled("smooth.prediction_smoothing");
        if (relativeName.startsWith("client.smooth.RubberBandReducer")) return isEnabled("smooth.rubber_band_reducer");
        if (relativeName.startsWith("client.smooth.JitterBuffer")) return isEnabled("smooth.jitter_buffer");

        if (relativeName.startsWith("alloc.")) return isEnabled("optimizations.alloc");
        if (relativeName.startsWith("collections.")) return isEnabled("optimizations.collections");
        if (relativeName.startsWith("entity.")) return isEnabled("optimizations.entity");
        if (relativeName.startsWith("ai.")) return isEnabled("optimizations.ai");
        if (relativeName.startsWith("block.")) return isEnabled("optimizations.block");
        if (relativeName.startsWith("chunk.")) return isEnabled("optimizations.chunk");
        if (relativeName.startsWith("memory.")) return isEnabled("optimizations.memory");
        if (relativeName.startsWith("network.")) return isEnabled("optimizations.network");
        if (relativeName.startsWith("lighting.")) return isEnabled("optimizations.lighting");
        if (relativeName.startsWith("math.")) return isEnabled("optimizations.math");
        if (relativeName.startsWith("world.")) return isEnabled("optimizations.world");
        if (relativeName.startsWith("shapes.")) return isEnabled("optimizations.shapes");
        if (relativeName.startsWith("gen.")) return isEnabled("optimizations.worldgen");
        if (relativeName.startsWith("client.")) return isEnabled("optimizations.render");
        // A name that matches no prefix is applied unconditionally.
        return true;
    }

    /**
     * A missing key counts as enabled, and a present value enables the mixin only if it equals
     * "true" in any case. This matches XyleneConfig.getBool with a default of true.
     */
    private boolean isEnabled(String key) {
        String val = config.getProperty(key);
        return val == null || Boolean.parseBoolean(val);
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        // No mixins are added beyond those listed in the mixin configuration itself.
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
