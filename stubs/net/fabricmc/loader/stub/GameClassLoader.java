// Stand-in for the Fabric loader's game class loader: child-first for the game's and the mods' classes,
// whose bytes it passes through Mixin's transformer; everything else comes from the parent.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends URLClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    IMixinTransformer transformer;

    GameClassLoader(URL[] modJars, ClassLoader parent) {
        super(modJars, parent);
    }

    private String file(String name) {
        return name.replace('.', '/') + ".class";
    }

    private boolean isGameClass(String name) {
        return name.startsWith("net.minecraft.") || name.startsWith("dev.telraro.") || findResource(file(name)) != null;
    }

    /** The class file as it is on the class path or in a mod jar, or null. */
    byte[] readBytes(String name) {
        URL url = findResource(file(name));
        if (url == null) {
            url = getParent().getResource(file(name));
        }
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isGameClass(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = readBytes(name);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }
}
