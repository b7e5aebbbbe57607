/*
 * Each test hands a body method to the started game by name, so the mixins are in place when it
 * runs. The game starts once on an empty directory, so every flag is at its default. Each body
 * builds its targets directly and reads back fields or return values that only the mixins change:
 * reused positions and arrays, copied compounds, fastutil collections, culled ticks, hopper
 * cooldowns, table sine and cosine, and VarInt bytes. The hopper body sets
 * XyleneConfig.hopperIdleCooldown, a static field that stays set for any later body in this JVM.
 */
package dev.telraro.xylene;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.telraro.xylene.util.XyleneMathHelper;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_1408;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2614;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3898;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each gameplay mixin's effect on its target, with every category on (a fresh game directory). */
class GameplayMixinsTest {

    @BeforeAll
    static void start() throws Exception {
        TestGame.create(List.of());
        TestGame.start();
    }

    @Test
    void allocationMixinsReusePositionsAndValuesAndCopyCompounds() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "allocation");
    }

    public static void allocation() throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        // method_18203 hands back one shared mutable position, so the second call overwrites the
        // first: afterwards first reads x 4, not 1.
        class_2338 first = world.method_18203(1, 2, 3);
        assertEquals(3, first.method_10260());
        class_2338 second = world.method_18203(4, 5, 6);
        assertSame(first, second);
        assertInstanceOf(class_2338.class_2339.class, second);
        assertEquals(4, first.method_10263());

        assertSame(class_2350.values(), class_2350.values());
        assertEquals(6, class_2350.values().length);

        Map<String, net.minecraft.class_2520> entries = new HashMap<>();
        class_2487 inner = new class_2487();
        entries.put("kept", inner);
        // The constructor copies the map, so the compound never sees the "later" entry put
        // afterwards.
        class_2487 compound = new class_2487(entries);
        entries.put("later", inner);
        assertSame(inner, compound.method_10580("kept"));
        assertNull(compound.method_10580("later"));
        // Reflection reads the private backing map to check that both the copying constructor and
        // the empty one store a fastutil map.
        Field map = class_2487.class.getDeclaredField("field_11515");
        map.setAccessible(true);
        assertInstanceOf(Object2ObjectOpenHashMap.class, map.get(compound));
        assertInstanceOf(Object2ObjectOpenHashMap.class, map.get(inner));
    }

    @Test
    void entityTrackerKeepsItsPlayersInAFastutilSet() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "collections");
    }

    public static void collections() {
        class_3222 alice = new class_3222();
        class_3222 bob = new class_3222();
        class_3898.class_3208 tracker = new class_3898().new class_3208(new class_1297(), List.of(alice, bob));
        assertInstanceOf(ObjectOpenHashSet.class, tracker.field_18250);
        assertEquals(2, tracker.field_18250.size());
        assertTrue(tracker.field_18250.contains(alice) && tracker.field_18250.contains(bob));
    }

    @Test
    void entityTicksAreCulledFarFromPlayersAndIdleNavigationIsSkipped() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "entity");
    }

    /**
     * Places the entity at (x, 0, 0) and runs method_18762 once on it; field_6012 then holds the
     * ticks taken, 0 or 1.
     */
    private static int ticksAt(class_3218 world, class_1297 entity, double x) {
        entity.method_5814(x, 0, 0);
        world.method_18762(entity);
        return entity.field_6012;
    }

    public static void entity() {
        class_3218 world = new class_3218();
        world.method_18456().add(new class_3222());
        // With one listed player in the world, the default culling distance of 48 is inclusive: an
        // entity at exactly 48 ticks, and one at 48.5 is skipped.
        assertEquals(1, ticksAt(world, new class_1297(), 48), "at the culling distance");
        assertEquals(0, ticksAt(world, new class_1297(), 48.5), "past the culling distance");
        // The types the messages name, and anything riding a class_1657, tick at 500 whatever the
        // distance; riding a plain class_1297 gives no exemption.
        assertEquals(1, ticksAt(world, new class_3222(), 500), "a player");
        assertEquals(1, ticksAt(world, new class_1510(), 500), "a dragon");
        assertEquals(1, ticksAt(world, new class_1528(), 500), "a wither");
        class_1297 rider = new class_1297();
        rider.method_5804(new class_1657());
        assertEquals(1, ticksAt(world, rider, 500), "riding a player");
        class_1297 onBoat = new class_1297();
        onBoat.method_5804(new class_1297());
        assertEquals(0, ticksAt(world, onBoat, 500), "riding something else");

        // With no path set, method_6360 leaves field_6675 at 0. A class_11(0) path raises it to 1,
        // and with class_11(3) the path's method_39 reads 1 after one call.
        class_1408 idle = new class_1408();
        idle.method_6360();
        assertEquals(0, idle.field_6675);
        class_1408 done = new class_1408();
        done.method_6334(new class_11(0));
        done.method_6360();
        assertEquals(1, done.field_6675);
        class_1408 moving = new class_1408();
        class_11 path = new class_11(3);
        moving.method_6334(path);
        moving.method_6360();
        assertEquals(1, path.method_39());
    }

    @Test
    void idleHopperOnTheServerGetsTheConfiguredCooldown() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "hopper");
    }

    /**
     * Builds a hopper with the given cooldown, runs one method_11243 pass whose supplier reports
     * whether items moved, and returns the cooldown left.
     */
    private static int cooldownAfterPass(class_1937 world, int cooldown, boolean moves) {
        class_2614 hopper = new class_2614();
        hopper.method_11238(cooldown);
        class_2614.method_11243(world, new class_2338(0, 0, 0), null, hopper, () -> moves);
        return hopper.field_12022;
    }

    public static void hopper() {
        XyleneConfig.hopperIdleCooldown = 7;
        // Worked cases with the setting at 7: a hopper at -1 on class_3218 that moves nothing gets
        // 7. One that moves gets 8, so the setting applies only to idle passes. On
        // class_1937(true) the -1 is left as it is.
        assertEquals(7, cooldownAfterPass(new class_3218(), -1, false));
        assertEquals(8, cooldownAfterPass(new class_3218(), 0, true));
        assertEquals(-1, cooldownAfterPass(new class_1937(true), -1, false));
        // An item resting on a cooling hopper calls the pass each tick; the cooldown keeps running down.
        assertEquals(3, cooldownAfterPass(new class_3218(), 3, false));
    }

    @Test
    void sineAndCosineComeFromTheTable() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "math");
    }

    public static void math() {
        // The angles include negatives and 40, which lies outside a single turn.
        for (double angle : new double[] {0.1234, 1.0, -2.5, 40.0}) {
            assertEquals(XyleneMathHelper.sin((float) angle), class_3532.method_15374(angle));
            assertEquals(XyleneMathHelper.cos((float) angle), class_3532.method_15362(angle));
        }
        // A result that differs from the float cast of Math.sin shows the table value took its
        // place.
        assertNotEquals((float) Math.sin(0.1234), class_3532.method_15374(0.1234));
    }

    @Test
    void varIntsKeepTheirEncodingFromOneToFiveBytes() throws Throwable {
        TestGame.run(GameplayMixinsTest.class, "network");
    }

    public static void network() {
        // Each value sits at the edge of a byte count: 127 is the largest one-byte VarInt and 128
        // the smallest two-byte one. Negatives are written as their unsigned 32-bit pattern, so -1
        // and MIN_VALUE take five bytes.
        int[] values = {0, 127, 128, 16383, 16384, 2097151, 2097152, 268435455, 268435456, Integer.MAX_VALUE, -1, Integer.MIN_VALUE};
        // Seven bits per byte, lowest group first, with 0x80 set on every byte but the last: 128
        // gives 0x80 and then 0x01.
        int[][] expected = {{0x00}, {0x7F}, {0x80, 0x01}, {0xFF, 0x7F}, {0x80, 0x80, 0x01}, {0xFF, 0xFF, 0x7F},
            {0x80, 0x80, 0x80, 0x01}, {0xFF, 0xFF, 0xFF, 0x7F}, {0x80, 0x80, 0x80, 0x80, 0x01},
            {0xFF, 0xFF, 0xFF, 0xFF, 0x07}, {0xFF, 0xFF, 0xFF, 0xFF, 0x0F}, {0x80, 0x80, 0x80, 0x80, 0x08}};
        for (int i = 0; i < values.length; i++) {
            byte[] bytes = new class_2540().method_10804(values[i]).array();
            byte[] wanted = new byte[expected[i].length];
            for (int j = 0; j < wanted.length; j++) {
                wanted[j] = (byte) expected[i][j];
            }
            assertArrayEquals(wanted, bytes, "VarInt of " + values[i]);
        }
    }
}
