/*
 * Calls the util helpers straight from the test JVM, without starting the game, and sets the
 * static XyleneConfig fields each check needs just before it. Those fields, and the static state
 * several helpers keep, carry over between tests run in any order. So each test sets every flag
 * and value it reads rather than relying on defaults. The worked numbers in the asserts show the
 * clamps, thresholds and caps each helper applies.
 */
package dev.telraro.xylene.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.telraro.xylene.XyleneConfig;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The util helpers as callers use them, on made-up input, with their flags on and off. */
class UtilHelpersTest {

    @BeforeAll
    static void gameDir() throws Exception {
        // XyleneConfig's config path lies in the game directory.
        System.setProperty("game.dir", Files.createTempDirectory("xylene-util").toString());
    }

    @Test
    void tickInterpolatorBlendsByStrengthAndPartialTick() {
        // Strength 50 halves the blend: 0 to 10 at partial 0.5 gives 0.5 × 0.5 × 10 = 2.5.
        XyleneConfig.enableTickInterpolation = true;
        XyleneConfig.tickInterpolationStrength = 50;
        assertEquals(2.5F, TickInterpolator.lerp(0F, 10F, 0.5F));
        assertEquals(2.5, TickInterpolator.lerp(0.0, 10.0, 0.5));
        // Partial 3 is capped at 1, so the result is half the way: 5.
        assertEquals(5F, TickInterpolator.lerp(0F, 10F, 3F), "partial tick clamped to 1");
        XyleneConfig.tickInterpolationStrength = 250;
        assertEquals(5F, TickInterpolator.lerp(0F, 10F, 0.5F), "strength clamped to 100");
        // 25 ms yields a partial tick of 0.5, and 80 ms is capped at 1.
        assertEquals(0.5F, TickInterpolator.partialFromDeltaMs(25));
        assertEquals(1F, TickInterpolator.partialFromDeltaMs(80));
        XyleneConfig.enableTickInterpolation = false;
        // With interpolation off, the end value comes back unchanged.
        assertEquals(10F, TickInterpolator.lerp(0F, 10F, 0.5F));
    }

    @Test
    void jitterBufferReleasesOnlySamplesOlderThanTheDelay() throws InterruptedException {
        XyleneConfig.enableJitterBuffer = true;
        XyleneConfig.jitterBufferMs = 100;
        JitterBuffer buffer = new JitterBuffer();
        // Samples 1 and 2 are younger than the 100 ms delay, so poll gives null.
        buffer.push(1, 0, 0);
        buffer.push(2, 0, 0);
        assertNull(buffer.poll());
        Thread.sleep(150);
        buffer.push(3, 0, 0);
        // After 150 ms both are old enough and poll takes 2, the newer one; 1 is dropped and only
        // the fresh 3 stays buffered.
        assertEquals(2, buffer.poll().x, "the newest old enough sample");
        assertEquals(1, buffer.size());

        XyleneConfig.enableJitterBuffer = false;
        buffer.push(4, 0, 0);
        buffer.push(5, 0, 0);
        // Off, poll hands out the newest sample and empties the buffer.
        assertEquals(5, buffer.poll().x);
        assertEquals(0, buffer.size());
    }

    @Test
    void predictionSmootherHandsOutAShareOfTheResidualEachFrame() {
        XyleneConfig.enablePredictionSmoothing = true;
        PredictionSmoother.recordCorrection(1.0, -2.0, 0.0);
        // Each consume takes 35% of what is left: 0.35 of 1.0, then 0.35 of the remaining 0.65;
        // partial 2 acts as 1.
        assertEquals(0.35, PredictionSmoother.consumeX(1F), 1e-9);
        assertEquals(0.35 * 0.65, PredictionSmoother.consumeX(2F), 1e-9);
        // Partial 0.5 halves the share: 0.35 × 0.5 × -2 = -0.35.
        assertEquals(-0.35, PredictionSmoother.consumeY(0.5F), 1e-9);
        assertTrue(PredictionSmoother.hasResidual());
        XyleneConfig.enablePredictionSmoothing = false;
        PredictionSmoother.recordCorrection(1.0, 1.0, 1.0);
        // Recording while off clears the residual, so later consumes give 0.
        assertFalse(PredictionSmoother.hasResidual(), "turning it off drops the residual");
        assertEquals(0.0, PredictionSmoother.consumeZ(1F));
    }

    @Test
    void rubberBandReducerSoftensOnlyCorrectionsInsideTheThreshold() {
        XyleneConfig.enableRubberBandReducer = true;
        XyleneConfig.rubberBandThresholdBlocks = 1;
        // Inside the threshold the step is a quarter of the gap: 0.4 × 0.25 = 0.1. A gap of 1.0,
        // equal to the threshold, goes straight to the target.
        assertEquals(0.1, RubberBandReducer.softCorrection(0, 0.4), 1e-9);
        assertEquals(1.0, RubberBandReducer.softCorrection(0, 1.0), "at the threshold it snaps");
        // The check uses the 3D length: √0.75 ≈ 0.87 is under 1 and √1.08 ≈ 1.04 is over it.
        assertTrue(RubberBandReducer.shouldInterpolate(0.5, 0.5, 0.5));
        assertFalse(RubberBandReducer.shouldInterpolate(0.6, 0.6, 0.6));
        XyleneConfig.enableRubberBandReducer = false;
        assertEquals(0.4, RubberBandReducer.softCorrection(0, 0.4));
        assertFalse(RubberBandReducer.shouldInterpolate(0.1, 0, 0));
    }

    @Test
    void packetThrottleYieldsOnceTheFrameBudgetIsSpent() throws InterruptedException {
        XyleneConfig.enablePacketThrottle = true;
        XyleneConfig.packetThrottleBudgetMs = 100;
        // This count comes before beginFrame, which clears it.
        PacketThrottle.recordProcessed();
        PacketThrottle.beginFrame();
        assertEquals(0, PacketThrottle.processedThisFrame());
        PacketThrottle.recordProcessed();
        assertEquals(1, PacketThrottle.processedThisFrame());
        assertFalse(PacketThrottle.shouldYield());
        Thread.sleep(120);
        // 120 ms since beginFrame goes past the 100 ms budget.
        assertTrue(PacketThrottle.shouldYield());
        XyleneConfig.enablePacketThrottle = false;
        assertFalse(PacketThrottle.shouldYield());
    }

    @Test
    void crowdSimulatorHalvesWorkPerTwoNearbyActors() {
        XyleneConfig.enableCrowdSimulation = true;
        XyleneConfig.crowdSimulationThreshold = 6;
        // Each two actors at or over the threshold halve the work: 6 actors give three halvings,
        // and 64 >> 3 = 8.
        assertEquals(8, CrowdSimulator.simplifyIterations(64, 6));
        assertEquals(64, CrowdSimulator.simplifyIterations(64, 5), "below the threshold");
        // 40 actors would mean 20 halvings, capped at 8, and 200 >> 8 = 0 is raised to 1; likewise
        // 1000 >> 8 = 3.
        assertEquals(1, CrowdSimulator.simplifyIterations(200, 40), "at least 1");
        assertEquals(1000 >> 8, CrowdSimulator.simplifyIterations(1000, 30), "at most eight halvings");
        XyleneConfig.crowdSimulationRadius = 0;
        // A radius below 1 is raised to 1.
        assertEquals(1, CrowdSimulator.radius());
        XyleneConfig.enableCrowdSimulation = false;
        assertFalse(CrowdSimulator.shouldSimplify(100));
        assertEquals(64, CrowdSimulator.simplifyIterations(64, 6));
    }

    @Test
    void smoothLightingCacheEvictsTheLeastRecentlyUsed() {
        XyleneConfig.enableSmoothLightingCache = true;
        SmoothLightingCache.clear();
        assertTrue(Float.isNaN(SmoothLightingCache.get(1L)));
        // Fills the cache to 16384 entries, its capacity as the size check below shows, with 0 the
        // oldest.
        for (long pos = 0; pos < 16384; pos++) {
            SmoothLightingCache.put(pos, pos);
        }
        assertEquals(0F, SmoothLightingCache.get(0L), "a hit makes 0 the most recent");
        // One entry past capacity evicts the least recently used one, which after the hit on 0 is
        // 1.
        SmoothLightingCache.put(16384L, 1F);
        assertEquals(16384, SmoothLightingCache.size());
        assertTrue(Float.isNaN(SmoothLightingCache.get(1L)), "1 was the oldest");
        assertEquals(2F, SmoothLightingCache.get(2L));

        XyleneConfig.enableSmoothLightingCache = false;
        // Off, get reports a miss whatever is stored, yet invalidate still removes entries and put
        // stores nothing.
        assertTrue(Float.isNaN(SmoothLightingCache.get(2L)));
        SmoothLightingCache.invalidate(2L);
        SmoothLightingCache.put(3L, 9F);
        XyleneConfig.enableSmoothLightingCache = true;
        assertTrue(Float.isNaN(SmoothLightingCache.get(2L)), "invalidated while off");
        assertEquals(3F, SmoothLightingCache.get(3L), "not stored while off");
    }

    @Test
    void resourcePackLoaderRunsInlineWhenOffAndOnItsThreadWhenOn() {
        XyleneConfig.enableResourcePackAsync = false;
        // Off, the supplier runs on the calling thread.
        assertEquals(Thread.currentThread().getName(), ResourcePackLoader.loadAsync(() -> Thread.currentThread().getName()).join());
        XyleneConfig.enableResourcePackAsync = true;
        // On, it runs on a daemon thread whose name ends in index 0.
        assertEquals("Xylene-ResourcePack-Loader-0 true",
                ResourcePackLoader.loadAsync(() -> Thread.currentThread().getName() + " " + Thread.currentThread().isDaemon()).join());
    }

    @Test
    void asyncMeshExecutorRunsInlineWhenOffAndOnItsWorkersWhenOn() {
        String[] ranOn = new String[1];
        XyleneConfig.enableAsyncChunkMesh = false;
        AsyncMeshExecutor.submit(() -> ranOn[0] = Thread.currentThread().getName()).join();
        assertEquals(Thread.currentThread().getName(), ranOn[0]);
        XyleneConfig.enableAsyncChunkMesh = true;
        AsyncMeshExecutor.submit(() -> ranOn[0] = Thread.currentThread().getName() + " " + Thread.currentThread().isDaemon()).join();
        // On, the task runs on a daemon worker thread, and get returns one shared executor.
        assertTrue(ranOn[0].matches("Xylene-Mesh-Worker-\\d+ true"), ranOn[0]);
        assertSame(AsyncMeshExecutor.get(), AsyncMeshExecutor.get());
    }

    @Test
    void compactMapMakesFastutilMapsAndCopiesItsSource() {
        Map<String, Integer> source = new HashMap<>(Map.of("a", 1));
        Map<String, Integer> copy = CompactMap.createHashMap(source);
        // Changing the source afterwards leaves the copy as it was.
        source.put("b", 2);
        assertEquals(Map.of("a", 1), copy);
        assertInstanceOf(Object2ObjectOpenHashMap.class, copy);
        assertInstanceOf(Object2ObjectOpenHashMap.class, CompactMap.createHashMap(8));
        assertTrue(CompactMap.createHashMap().isEmpty());
    }

    @Test
    void shaderWarmupTracksProgramsAndRunsItsPassOnce() {
        ShaderWarmup.markWarmed("terrain");
        // A null name is ignored, so only terrain is counted.
        ShaderWarmup.markWarmed(null);
        assertTrue(ShaderWarmup.isWarmed("terrain"));
        assertFalse(ShaderWarmup.isWarmed("sky"));
        assertEquals(1, ShaderWarmup.warmedCount());

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            // Off, runStartupWarmup logs nothing. On, the second call logs nothing again, so the
            // line appears once and reports the one program marked above.
            XyleneConfig.enableShaderWarmup = false;
            ShaderWarmup.runStartupWarmup();
            XyleneConfig.enableShaderWarmup = true;
            ShaderWarmup.runStartupWarmup();
            ShaderWarmup.runStartupWarmup();
        } finally {
            System.setErr(err);
        }
        assertEquals(1, log.toString(StandardCharsets.UTF_8).split("Shader warm-up pass scheduled: 1 known programs", -1).length - 1);
    }

    @Test
    void mathHelperTableFollowsSineAndCosine() {
        // Every step across [-10, 10) must be within 1e-3 of Math, and the quarter turns below
        // must match exactly.
        for (float angle = -10F; angle < 10F; angle += 0.37F) {
            assertEquals(Math.sin(angle), XyleneMathHelper.sin(angle), 1e-3, "sin " + angle);
            assertEquals(Math.cos(angle), XyleneMathHelper.cos(angle), 1e-3, "cos " + angle);
        }
        assertEquals(1F, XyleneMathHelper.sin((float) (Math.PI / 2)));
        assertEquals(-1F, XyleneMathHelper.sin((float) (-Math.PI / 2)));
        assertEquals(1F, XyleneMathHelper.cos(0F));
    }
}
