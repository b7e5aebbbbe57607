// Stand-in for Minecraft's packet buffer class_2540: it writes bytes and VarInts into a growing array.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public class_2540 method_52997(int value) {
        bytes.write(value);
        return this;
    }

    /** Seven bits a byte, low bits first, the high bit set on every byte but the last. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            method_52997(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return method_52997(value);
    }

    public byte[] array() {
        return bytes.toByteArray();
    }
}
