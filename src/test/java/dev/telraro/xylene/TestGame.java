package dev.telraro.xylene;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.fabricmc.loader.stub.Launcher;

/**
 * A fresh game directory for this test JVM, the game started on it through the launcher, and test bodies
 * run inside the started game (public static methods of the test class, loaded by the game's loader).
 */
final class TestGame {
    static Path dir;

    /** Makes the game directory with these config lines, if any, and a jar in mods/ for each mod id. */
    static void create(List<String> configLines, String... modIds) throws IOException {
        // Every create makes a new directory, so each test class starts on a game of its own.
        dir = Files.createTempDirectory("xylene-game");
        // The game and XyleneConfig take their directory from this property.
        System.setProperty("game.dir", dir.toString());
        // With no lines, no config file is written, so the start behaves as a first start.
        if (!configLines.isEmpty()) {
            Files.createDirectories(config().getParent());
            Files.write(config(), configLines);
        }
        for (String id : modIds) {
            Files.createDirectories(dir.resolve("mods"));
            try (ZipOutputStream jar = new ZipOutputStream(Files.newOutputStream(dir.resolve("mods/" + id + ".jar")))) {
                jar.putNextEntry(new ZipEntry("fabric.mod.json"));
                jar.write(("{\"schemaVersion\": 1, \"id\": \"" + id + "\", \"version\": \"1.0\"}").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static Path config() {
        return dir.resolve("config/xylene.properties");
    }

    /** Starts the game and returns what it logged meanwhile. */
    static String start() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush sends each log line into the buffer as it is printed.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            Launcher.start();
        } finally {
            System.setErr(err);
            // Replays the captured log on the real stderr, so it shows in the test output even
            // when start throws.
            err.print(log.toString(StandardCharsets.UTF_8));
        }
        return log.toString(StandardCharsets.UTF_8);
    }

    static void run(Class<?> test, String body) throws Throwable {
        // body names a public static method of the test class, run in the started game.
        Launcher.run(test.getName(), body);
    }

    private TestGame() {
    }
}
