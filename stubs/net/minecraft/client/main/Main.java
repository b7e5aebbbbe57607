// Stand-in for the game's client main: a short scripted session. The player opens Options, then Xylene
// Settings where that button shows, else Video Settings, flips one toggle and presses Done; each screen is
// printed as drawn, then the saved config line.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_429;

public class Main {

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(FabricLoader.getInstance().getGameDir());
        client.method_1507(new class_429(null, client.field_1690));
        show(client);
        boolean xyleneButton = draw(client).drawn.stream().anyMatch(text -> text.text().equals("Xylene Settings"));
        click(client, xyleneButton ? "Xylene Settings" : "Video Settings...");
        show(client);
        click(client, "Render Optimizations: ");
        show(client);
        click(client, "Done");
        show(client);
        Path config = FabricLoader.getInstance().getConfigDir().resolve("xylene.properties");
        System.out.println("Saved in " + config.getFileName() + ":");
        Files.readAllLines(config).stream().filter(line -> line.startsWith("optimizations.render=")).forEach(System.out::println);
    }

    /** Draws the current screen, as a frame would. */
    public static class_332 draw(class_310 client) {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context;
    }

    public static void show(class_310 client) {
        System.out.println("== " + client.field_1755.method_25440().getString());
        for (class_332.Text text : draw(client).drawn) {
            System.out.printf("  (%d, %d) %s%n", text.centerX(), text.y(), text.text());
        }
    }

    /** Clicks the first drawn text that starts with the label, scrolling down until the click takes. */
    public static void click(class_310 client, String label) {
        for (int scrolls = 0; scrolls < 100; scrolls++) {
            for (class_332.Text text : draw(client).drawn) {
                if (text.text().startsWith(label) && client.field_1755.method_25402(text.centerX(), text.y() + 4, 0)) {
                    System.out.println("> click " + text.text());
                    return;
                }
            }
            client.field_1755.method_25401(client.field_1755.field_22789 / 2.0, client.field_1755.field_22790 / 2.0, 0, -1);
        }
        throw new IllegalStateException("Not on the screen: " + label);
    }
}
