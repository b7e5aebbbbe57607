/*
 * Provides a list widget whose rows are one of three entry kinds: a header that draws a line of
 * text, a row of two option widgets, or a row of one. Screens build it, append rows with the add
 * methods, which pass new entries to the inherited method_25321, and register it for input. Each
 * row sets its widgets' position and width from the row's own coordinates on every draw, so
 * callers may create widgets anywhere. Headers report empty child lists, while option rows report
 * their widgets.
 */
package dev.telraro.xylene.client.gui;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jspecify.annotations.Nullable;

/**
 * A scrollable two-column option list with named category headers.
 */
public class XyleneOptionListWidget extends class_4265<XyleneOptionListWidget.Entry> {

    public XyleneOptionListWidget(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
        this.field_22744 = false;
    }

    /** Add a named category header (spans full width). */
    public void addCategory(class_2561 title) {
        method_25321(new CategoryEntry(title));
    }

    /** Add two option widgets side-by-side in a row. */
    public void addOptionPair(class_339 left, class_339 right) {
        method_25321(new OptionPairEntry(left, right));
    }

    /** Add a single option widget (centered). */
    public void addSingleOption(class_339 widget) {
        method_25321(new SingleOptionEntry(widget));
    }

    /**
     * A fixed 400, equal to the span OptionPairEntry lays out: 195 + 10 + 195.
     */
    public int method_25322() {
        return 400;
    }

    @Override
    protected int method_65507() {
        return super.method_65507() + 32;
    }

    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }

    // ── Entry types ──────────────────────────────────────────────────────────────

    public abstract static class Entry extends class_4265.class_4266<Entry> {
    }

    /** Category header row with a centered title. */
    public static class CategoryEntry extends Entry {
        private final class_2561 title;
        private final int textWidth;

        public CategoryEntry(class_2561 title) {
            this.title = title;
            this.textWidth = class_310.method_1551().field_1772.method_27525(title);
        }

        /**
         * Anchors the title at the midpoint between method_46426() and method_46426() +
         * method_25368(), 5 below method_46427(). The mouse and hovered arguments play no part.
         */
        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
            context.method_27534(
                class_310.method_1551().field_1772,
                title,
                method_46426() + method_25368() / 2,
                method_46427() + 5,
                0xFFFFFF);
        }

        /**
         * A header holds no widgets, so both child methods return the shared immutable empty list.
         */
        public List<? extends class_364> method_25396() {
            return Collections.emptyList();
        }

        public List<? extends class_6379> method_37025() {
            return Collections.emptyList();
        }
    }

    /** Two options side-by-side. */
    public static class OptionPairEntry extends Entry {
        private final class_339 left;
        private final class_339 right;
        /**
         * Immutable list of the non-null widgets, returned by both child methods.
         */
        private final List<class_339> widgets;

        public OptionPairEntry(class_339 left, class_339 right) {
            this.left = left;
            this.right = right;
            // List.of throws NullPointerException on a null element, so a missing right widget
            // gives a one-element list; left itself must never be null.
            if (right != null) {
                this.widgets = List.of(left, right);
            } else {
                this.widgets = List.of(left);
            }
        }

        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
            // HALF and GAP centre the pair on the row. With method_46426() = 100 and
            // method_25368() = 400, leftX = 100 + 200 - 195 - 5 = 100 and rightX = 100 + 200 + 5 =
            // 305. The widgets then cover 100..295 and 305..500, with a gap of 10 between them.
            int HALF = 195;
            int GAP = 10;
            int entryWidth = method_25368();
            int leftX = method_46426() + entryWidth / 2 - HALF - GAP / 2;
            int rightX = method_46426() + entryWidth / 2 + GAP / 2;
            int ry = method_46427();

            // X, y and width are reapplied before each draw, replacing the 0, 0 and 150 the
            // screens give at creation; the height is left as created.
            left.method_46421(leftX);
            left.method_46419(ry);
            left.method_25358(HALF);
            left.method_25394(context, mouseX, mouseY, deltaTicks);

            if (right != null) {
                right.method_46421(rightX);
                right.method_46419(ry);
                right.method_25358(HALF);
                right.method_25394(context, mouseX, mouseY, deltaTicks);
            }
        }

        public List<? extends class_364> method_25396() {
            return widgets;
        }

        public List<? extends class_6379> method_37025() {
            return widgets;
        }
    }

    /** Single option, centered. */
    public static class SingleOptionEntry extends Entry {
        private final class_339 widget;

        public SingleOptionEntry(class_339 widget) {
            this.widget = widget;
        }

        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
            // FULL is the pair's two halves without the gap. With method_46426() = 100 and
            // method_25368() = 400, leftX = 100 + 200 - 195 = 105, so the widget spans 105..495,
            // inset 5 on each side of the pair layout.
            int FULL = 390;
            int leftX = method_46426() + method_25368() / 2 - FULL / 2;
            widget.method_46421(leftX);
            widget.method_46419(method_46427());
            widget.method_25358(FULL);
            widget.method_25394(context, mouseX, mouseY, deltaTicks);
        }

        public List<? extends class_364> method_25396() {
            return List.of(widget);
        }

        public List<? extends class_6379> method_37025() {
            return List.of(widget);
        }
    }
}
