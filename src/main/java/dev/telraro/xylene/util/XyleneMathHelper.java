package dev.telraro.xylene.util;

/**
 * Math helpers backed by a static lookup table for sin() and cos().
 *
 * The table covers a full 2π range with 65536 entries (power of two) so a bit mask replaces the
 * modulo.
 */
public final class XyleneMathHelper {

    private static final int SIN_TABLE_SIZE = 65536;
    private static final int SIN_TABLE_MASK = SIN_TABLE_SIZE - 1;
    /**
     * About 65536 / 2π, converting radians to table steps.
     */
    private static final float SIN_TABLE_FACTOR = 10430.378F;

    private static final float[] SIN_TABLE = new float[SIN_TABLE_SIZE];

    static {
        for (int i = 0; i < SIN_TABLE_SIZE; i++) {
            SIN_TABLE[i] = (float) Math.sin(i * Math.PI * 2.0 / SIN_TABLE_SIZE);
        }
        // Exact values at the quarter points remove rounding from Math.sin at 0, π/2, π and 3π/2.
        SIN_TABLE[0] = 0.0F;
        SIN_TABLE[SIN_TABLE_SIZE / 4] = 1.0F;
        SIN_TABLE[SIN_TABLE_SIZE / 2] = 0.0F;
        SIN_TABLE[3 * SIN_TABLE_SIZE / 4] = -1.0F;
    }

    public static float sin(float radians) {
        // The mask wraps negative and large angles into the table; the cast truncates toward zero.
        return SIN_TABLE[(int) (radians * SIN_TABLE_FACTOR) & SIN_TABLE_MASK];
    }

    public static float cos(float radians) {
        // Cosine is sine shifted by a quarter turn, SIN_TABLE_SIZE / 4 entries.
        return SIN_TABLE[((int) (radians * SIN_TABLE_FACTOR) + SIN_TABLE_SIZE / 4) & SIN_TABLE_MASK];
    }

    private XyleneMathHelper() {}
}
