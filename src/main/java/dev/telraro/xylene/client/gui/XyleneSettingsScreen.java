/*
 * Builds a settings screen of ON/OFF buttons, each bound through a getter and setter lambda to one
 * static field of XyleneConfig. The buttons sit in an XyleneOptionListWidget under category
 * headers. method_25426 creates the list and the Done button, and it must run before method_25394,
 * which dereferences the list. A button writes its field the moment it is toggled, so Done and
 * method_25419 only call XyleneConfig.save() and then hand control back to the parent through
 * method_1507.
 */
package dev.telraro.xylene.client.gui;

import dev.telraro.xylene.XyleneConfig;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5676;

public class XyleneSettingsScreen extends class_437 {

    /**
     * Screen passed to method_1507 when this one is left, by Done or by method_25419.
     */
    private final class_437 parent;
    /**
     * Null until method_25426 runs, and replaced by a fresh list each time it does.
     */
    private XyleneOptionListWidget optionList;

    public XyleneSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Xylene Settings"));
        this.parent = parent;
    }

    protected void method_25426() {
        // The list starts at y 32 and is 64 shorter than the screen. For field_22790 = 240 it gets
        // height 176, and the Done button sits below at 240 - 27 = 213. An itemHeight of 25 leaves
        // 5 beyond each 20-tall toggle.
        optionList = new XyleneOptionListWidget(
            this.field_22787, this.field_22789, this.field_22790 - 64, 32, 25);

        // The § prefixes are Minecraft formatting codes that colour the header text.
        optionList.addCategory(class_2561.method_43470("§b--- Render Optimizations ---"));
        // With 4 headers and 12 pairs the list holds 16 entries, 16 × 25 = 400 of row height, more
        // than the 176 a 240-tall screen gives it.
        optionList.addOptionPair(
            createToggle("Render Optimizations", () -> XyleneConfig.enableRenderOptimizations, v -> XyleneConfig.enableRenderOptimizations = v),
            createToggle("Entity Optimizations",  () -> XyleneConfig.enableEntityOptimizations,  v -> XyleneConfig.enableEntityOptimizations = v)
        );
        optionList.addCategory(class_2561.method_43470("§b--- Server Optimizations ---"));
        optionList.addOptionPair(
            createToggle("AI Optimizations",      () -> XyleneConfig.enableAIOptimizations,      v -> XyleneConfig.enableAIOptimizations = v),
            createToggle("Block Optimizations",   () -> XyleneConfig.enableBlockOptimizations,   v -> XyleneConfig.enableBlockOptimizations = v)
        );
        optionList.addOptionPair(
            createToggle("Chunk Optimizations",   () -> XyleneConfig.enableChunkOptimizations,   v -> XyleneConfig.enableChunkOptimizations = v),
            createToggle("Memory Optimizations",  () -> XyleneConfig.enableMemoryOptimizations,  v -> XyleneConfig.enableMemoryOptimizations = v)
        );
        optionList.addOptionPair(
            createToggle("Network Optimizations", () -> XyleneConfig.enableNetworkOptimizations, v -> XyleneConfig.enableNetworkOptimizations = v),
            createToggle("Lighting Optimizations",() -> XyleneConfig.enableLightingOptimizations,  v -> XyleneConfig.enableLightingOptimizations = v)
        );
        optionList.addOptionPair(
            createToggle("Math Optimizations",    () -> XyleneConfig.enableMathOptimizations,    v -> XyleneConfig.enableMathOptimizations = v),
            createToggle("World Optimizations",   () -> XyleneConfig.enableWorldOptimizations,   v -> XyleneConfig.enableWorldOptimizations = v)
        );
        optionList.addOptionPair(
            createToggle("Shape Optimizations",   () -> XyleneConfig.enableShapeOptimizations,   v -> XyleneConfig.enableShapeOptimizations = v),
            createToggle("WorldGen Optimizations",() -> XyleneConfig.enableWorldGenOptimizations, v -> XyleneConfig.enableWorldGenOptimizations = v)
        );
        optionList.addOptionPair(
            createToggle("Alloc Optimizations",   () -> XyleneConfig.enableAllocOptimizations,   v -> XyleneConfig.enableAllocOptimizations = v),
            createToggle("Collection Optimizations",() -> XyleneConfig.enableCollectionOptimizations, v -> XyleneConfig.enableCollectionOptimizations = v)
        );
        optionList.addCategory(class_2561.method_43470("§b--- Smoothness & Async ---"));
        optionList.addOptionPair(
            createToggle("Tick Interpolation",     () -> XyleneConfig.enableTickInterpolation,     v -> XyleneConfig.enableTickInterpolation = v),
            createToggle("Async Chunk Mesh",        () -> XyleneConfig.enableAsyncChunkMesh,        v -> XyleneConfig.enableAsyncChunkMesh = v)
        );
        optionList.addOptionPair(
            createToggle("Shader Warm-up",          () -> XyleneConfig.enableShaderWarmup,          v -> XyleneConfig.enableShaderWarmup = v),
            createToggle("Resource Pack Async",    () -> XyleneConfig.enableResourcePackAsync,     v -> XyleneConfig.enableResourcePackAsync = v)
        );
        optionList.addOptionPair(
            createToggle("Smooth Lighting Cache",  () -> XyleneConfig.enableSmoothLightingCache,  v -> XyleneConfig.enableSmoothLightingCache = v),
            createToggle("Crowd Simulation",       () -> XyleneConfig.enableCrowdSimulation,       v -> XyleneConfig.enableCrowdSimulation = v)
        );
        optionList.addOptionPair(
            createToggle("Prediction Smoothing",   () -> XyleneConfig.enablePredictionSmoothing,  v -> XyleneConfig.enablePredictionSmoothing = v),
            createToggle("Packet Throttle",        () -> XyleneConfig.enablePacketThrottle,        v -> XyleneConfig.enablePacketThrottle = v)
        );
        optionList.addOptionPair(
            createToggle("Rubber Band Reducer",    () -> XyleneConfig.enableRubberBandReducer,     v -> XyleneConfig.enableRubberBandReducer = v),
            createToggle("Jitter Buffer",          () -> XyleneConfig.enableJitterBuffer,          v -> XyleneConfig.enableJitterBuffer = v)
        );

        // The restart note is added as a header, so it shows as a centred line with no widgets
        // after the last pair.
        optionList.addCategory(class_2561.method_43470("§7* Optimization toggles require restart to take effect"));

        // The list is rendered manually in method_25394, so it is only registered for input
        this.method_25429(optionList);

        // Done / Back button
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            // Settings are saved on Done and in method_25419; the toggles have already written to
            // XyleneConfig.
            XyleneConfig.save();
            field_22787.method_1507(parent);
        }).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20).method_46431());
    }

    /**
     * The start state is read from getter once, when the button is built. A field changed
     * elsewhere therefore shows only after method_25426 runs again. Each click passes the new
     * Boolean to setter, which writes the XyleneConfig field. The 150 × 20 size at 0, 0 is
     * provisional: the list row resets x, y and width but keeps the height of 20.
     */
    private class_5676<Boolean> createToggle(String label,
                                             BooleanSupplier getter,
                                             Consumer<Boolean> setter) {
        return class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"), getter.getAsBoolean())
            .method_32617(0, 0, 150, 20, class_2561.method_43470(label), (button, value) -> setter.accept(value));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // optionList must already exist here. The title at y 5 and the byline at y 17 both fall
        // above the list's y of 32.
        super.method_25394(context, mouseX, mouseY, delta);
        // Render the option list (scrollable widget with categories + option pairs)
        optionList.method_25394(context, mouseX, mouseY, delta);
        // Header and branding rendered on top
        context.method_27534(this.field_22793,
            class_2561.method_43470("§bXylene Settings"), this.field_22789 / 2, 5, 0xFFFFFF);
        context.method_27534(this.field_22793,
            class_2561.method_43470("§7by ExampleAuthor"), this.field_22789 / 2, 17, 0xAAAAAA);
    }

    /**
     * Going back saves XyleneConfig, as Done does.
     */
    public void method_25419() {
        // super.method_25419 is not called; saving and switching to parent happen directly here.
        XyleneConfig.save();
        this.field_22787.method_1507(parent);
    }
}
