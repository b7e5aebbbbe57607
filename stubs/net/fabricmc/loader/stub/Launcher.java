// Stand-in for the Fabric loader's launcher: it starts the real Mixin with the stand-in service, adds every
// mod's mixin configs, loads the game through the transforming class loader, calls the mods' main and then
// client entry points, audits that every mixin applied, and runs the named main class in that loader.
package net.fabricmc.loader.stub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class Launcher {
    static GameClassLoader loader;

    /** Arguments: the main class, then its own arguments. */
    public static void main(String[] args) throws Throwable {
        run(args[0], "main", (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Starts the game once in this JVM and returns its class loader. */
    public static synchronized ClassLoader start() throws Exception {
        if (loader != null) {
            return loader;
        }
        FabricLoader fabric = FabricLoader.getInstance();
        loader = new GameClassLoader(fabric.getAllMods().stream().map(LoadedMod::jar).filter(jar -> jar != null)
                .toArray(URL[]::new), Launcher.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);

        MixinBootstrap.init();
        for (LoadedMod mod : fabric.getAllMods()) {
            mod.mixinConfigs().forEach(Mixins::addConfiguration);
        }
        // Mixin holds configs back until the environment reaches the default phase.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        loader.transformer = ((MixinServiceStub) MixinService.getService()).createTransformer();

        for (LoadedMod mod : fabric.getAllMods()) {
            for (String name : mod.entrypoints("main")) {
                ((ModInitializer) instance(name)).onInitialize();
            }
        }
        for (LoadedMod mod : fabric.getAllMods()) {
            for (String name : mod.entrypoints("client")) {
                ((ClientModInitializer) instance(name)).onInitializeClient();
            }
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        return loader;
    }

    private static Object instance(String name) throws ReflectiveOperationException {
        return loader.loadClass(name).getDeclaredConstructor().newInstance();
    }

    /** Starts the game if it has not started, then calls the named static method of a class loaded in it. */
    public static void run(String className, String methodName, Object... args) throws Throwable {
        Class<?> type = Class.forName(className, true, start());
        Method method = Arrays.stream(type.getMethods()).filter(m -> m.getName().equals(methodName)).findFirst()
                .orElseThrow(() -> new NoSuchMethodException(className + "." + methodName));
        method.setAccessible(true);
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
