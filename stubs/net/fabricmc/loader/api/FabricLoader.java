// Stand-in for the Fabric loader: the game directory (system property game.dir, else the working
// directory), its config folder, and the mods: each fabric.mod.json on the class path and each jar in mods/.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.loader.stub.LoadedMod;

public final class FabricLoader {
    private static FabricLoader instance;

    private final Path gameDir;
    private final Map<String, LoadedMod> mods = new LinkedHashMap<>();

    private FabricLoader(Path gameDir) throws IOException {
        this.gameDir = gameDir.toAbsolutePath().normalize();
        // Only mods found through a fabric.mod.json are known here, unlike Fabric, which also
        // lists built-in mods such as minecraft and fabricloader; depends entries are never
        // checked.
        for (URL file : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            add(LoadedMod.read(file, null));
        }
        Path modsDir = this.gameDir.resolve("mods");
        if (Files.isDirectory(modsDir)) {
            try (Stream<Path> jars = Files.list(modsDir)) {
                // Only the top-level jars in mods/ are read; Fabric also loads jars nested inside
                // a mod jar.
                for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).sorted().toList()) {
                    add(LoadedMod.read(new URL("jar:" + jar.toUri() + "!/fabric.mod.json"), jar.toUri().toURL()));
                }
            }
        }
    }

    private void add(LoadedMod mod) {
        mods.putIfAbsent(mod.getId(), mod);
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) {
            try {
                instance = new FabricLoader(Path.of(System.getProperty("game.dir", ".")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public Path getGameDir() {
        return gameDir;
    }

    public Path getConfigDir() {
        Path dir = gameDir.resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    public Collection<LoadedMod> getAllMods() {
        return mods.values();
    }
}
