/*
 * Builds one combined screen in a single XyleneOptionListWidget: eighteen widgets made from option
 * values held by a class_315, followed by the same XyleneConfig toggles as XyleneSettingsScreen.
 * Vanilla widgets come from each class_7172's method_18520 against gameOptions. The toggles write
 * static XyleneConfig fields through setter lambdas as soon as they are clicked. Done and
 * method_25419 both call XyleneConfig.save(), then gameOptions.method_1640(), then return to the
 * parent through method_1507. method_25426 must run before method_25394, because the list it draws
 * is created there.
 */
package dev.telraro.xylene.client.gui;

import dev.telraro.xylene.XyleneConfig;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5676;
import net.minecraft.class_7172;

/**
 * Combined video settings screen showing vanilla options first, then Xylene options,
 * in a two-column layout.
 */
public class XyleneVideoSettingsScreen extends class_437 {
    private final class_437 parent;
    /**
     * Supplied by the caller; it both provides the vanilla option values and receives method_1640
     * when the screen is left.
     */
    private final class_315 gameOptions;
    /**
     * Null until method_25426 runs, and replaced on each call.
     */
    private XyleneOptionListWidget optionList;

    public XyleneVideoSettingsScreen(class_437 parent, class_315 gameOptions) {
        super(class_2561.method_43470("Xylene Video Settings"));
        this.parent = parent;
        this.gameOptions = gameOptions;
    }

    protected void method_25426() {
        // Same geometry as XyleneSettingsScreen: y 32, height field_22790 - 64 and itemHeight 25.
        optionList = new XyleneOptionListWidget(
            this.field_22787, this.field_22789, this.field_22790 - 64, 32, 25);

        // ── Vanilla Video Settings (two-column pairs) ──
        optionList.addCategory(class_2561.method_43470("§e--- Vanilla Video Settings ---"));

        // Each call adds one pair row built from two accessors on gameOptions, so nine calls give
        // eighteen widgets.
        addVanillaOptionPair(gameOptions.method_42503(), gameOptions.method_42510());
        addVanillaOptionPair(gameOptions.method_75329(), gameOptions.method_41792());
        addVanillaOptionPair(gameOptions.method_42433(), gameOptions.method_42524());
        addVanillaOptionPair(gameOptions.method_42474(), gameOptions.method_42447());
        addVanillaOptionPair(gameOptions.method_42448(), gameOptions.method_42528());
        addVanillaOptionPair(gameOptions.method_42435(), gameOptions.method_42517());
        addVanillaOptionPair(gameOptions.method_42563(), gameOptions.method_41805());
        addVanillaOptionPair(gameOptions.method_42473(), gameOptions.method_42565());
        addVanillaOptionPair(gameOptions.method_42453(), gameOptions.method_42454());

        // ── Xylene Render Optimization Toggles ──
        optionList.addCategory(class_2561.method_43470("§b--- Xylene Render Optimizations ---"));
        // These toggles bind the same static XyleneConfig fields as XyleneSettingsScreen. A change
        // made in either screen shows in the other once that screen's method_25426 runs again.
        optionList.addOptionPair(
            createToggle("Render Optimizations", () -> XyleneConfig.enableRenderOptimizations, v -> XyleneConfig.enableRenderOptimizations = v),
            createToggle("Entity Optimizations",  () -> XyleneConfig.enableEntityOptimizations,  v -> XyleneConfig.enableEntityOptimizations = v)
        );

        // ── Xylene Server/Performance Toggles ──
        optionList.addCategory(class_2561.method_43470("§b--- Xylene Server Optimizations ---"));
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

        // ── Smoothness & Async Toggles ──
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

        optionList.addCategory(class_2561.method_43470("§b--- Xylene Values ---"));

        // Counting this note, the list holds 6 headers and 21 pairs. That is 27 entries × 25 = 675
        // of row height, more than the 416 a 480-tall screen leaves for it.
        optionList.addCategory(class_2561.method_43470("§7* Optimization toggles require restart to take effect"));

        // The list is rendered manually in method_25394, so it is only registered for input
        this.method_25429(optionList);

        // Done button
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            // Both the mod config and vanilla options are written before returning to the parent,
            // as on escape.
            XyleneConfig.save();
            gameOptions.method_1640();
            field_22787.method_1507(parent);
        }).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20).method_46431());
    }

    /**
     * T applies only to the left option, and right takes any option type, so the two columns may
     * hold options of different value types. Both widgets are made at 0, 0 with width 150; the
     * pair row replaces these values when it draws.
     */
    private <T> void addVanillaOptionPair(class_7172<T> left, class_7172<?> right) {
        optionList.addOptionPair(
            left.method_18520(gameOptions, 0, 0, 150),
            right.method_18520(gameOptions, 0, 0, 150));
    }

    /**
     * Works as in XyleneSettingsScreen: the start state is read once, and each click passes the
     * new value to setter.
     */
    private class_5676<Boolean> createToggle(
            String label,
            BooleanSupplier getter,
            Consumer<Boolean> setter) {
        return class_5676
            .method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"), getter.getAsBoolean())
            .method_32617(0, 0, 150, 20, class_2561.method_43470(label), (button, value) -> setter.accept(value));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // optionList must already exist here. The title at y 5 and the byline at y 17 stay above
        // the list's y of 32.
        super.method_25394(context, mouseX, mouseY, delta);
        // Render the option list (scrollable widget with categories + option pairs)
        optionList.method_25394(context, mouseX, mouseY, delta);
        // Header and branding rendered on top of content
        context.method_27534(this.field_22793,
            class_2561.method_43470("§bXylene Video Settings"), this.field_22789 / 2, 5, 0xFFFFFF);
        context.method_27534(this.field_22793,
            class_2561.method_43470("§7by ExampleAuthor"), this.field_22789 / 2, 17, 0xAAAAAA);
    }

    /**
     * Closing saves XyleneConfig and calls method_1640 on the game options, then returns to the
     * parent.
     */
    public void method_25419() {
        // super.method_25419 is not called; the three steps run in the same order as on Done.
        XyleneConfig.save();
        gameOptions.method_1640();
        this.field_22787.method_1507(parent);
    }
}
