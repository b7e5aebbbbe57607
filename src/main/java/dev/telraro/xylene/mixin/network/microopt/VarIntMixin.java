/*
 * Replaces class_2540.method_10804 with an encoder that splits the int into 7-bit groups, lowest
 * first. It passes each byte value to method_52997 and returns the same class_2540 so calls can
 * chain.
 */
package dev.telraro.xylene.mixin.network.microopt;

import net.minecraft.class_2540;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_2540.class)
public abstract class VarIntMixin {

    // Unrolled VarInt writer: one branch per encoded length (1 to 5 bytes).
    @Overwrite
    public class_2540 method_10804(int value) {
        class_2540 self = (class_2540) (Object) this;

        // When the value fits in 7 bits, it is written as one byte with no 0x80 continuation flag.
        if ((value & (~0x7F)) == 0) {
            self.method_52997(value);
            return self;
        }
        // Two bytes: the low 7 bits with 0x80 set, then the rest. 300 gives 172 (44 | 0x80), then
        // 2.
        if ((value & (~0x3FFF)) == 0) {
            self.method_52997((value & 0x7F) | 0x80);
            self.method_52997(value >>> 7);
            return self;
        }
        if ((value & (~0x1FFFFF)) == 0) {
            self.method_52997((value & 0x7F) | 0x80);
            self.method_52997(((value >>> 7) & 0x7F) | 0x80);
            self.method_52997(value >>> 14);
            return self;
        }
        // If the top four bits are clear, 28 bits suffice, so the value takes four bytes.
        if ((value & 0xF0000000) == 0) {
            self.method_52997((value & 0x7F) | 0x80);
            self.method_52997(((value >>> 7) & 0x7F) | 0x80);
            self.method_52997(((value >>> 14) & 0x7F) | 0x80);
            self.method_52997(value >>> 21);
            return self;
        }

        // Negative values always land here because bit 31 is set. -1 becomes 0xFF four times, then
        // 0x0F.
        self.method_52997((value & 0x7F) | 0x80);
        self.method_52997(((value >>> 7) & 0x7F) | 0x80);
        self.method_52997(((value >>> 14) & 0x7F) | 0x80);
        self.method_52997(((value >>> 21) & 0x7F) | 0x80);
        self.method_52997(value >>> 28);

        return self;
    }
}
