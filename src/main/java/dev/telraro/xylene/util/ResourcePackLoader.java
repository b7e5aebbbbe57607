package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Runs resource pack loading work on a dedicated background thread.
 */
public final class ResourcePackLoader {

    private static volatile Executor executor;
    private static final Object LOCK = new Object();

    public static Executor get() {
        Executor local = executor;
        if (local != null) return local;
        synchronized (LOCK) {
            if (executor == null) {
                // A single worker, so loading tasks run one at a time in submission order.
                executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                    private final AtomicInteger id = new AtomicInteger(0);
                    @Override public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "Xylene-ResourcePack-Loader-" + id.getAndIncrement());
                        t.setDaemon(true);
                        t.setPriority(Thread.NORM_PRIORITY - 1);
                        return t;
                    }
                });
            }
            return executor;
        }
    }

    /**
     * Submits a resource loading task to the background thread, or runs it inline when
     * async loading is disabled. Returns a {@link CompletableFuture} the caller can join.
     */
    public static <T> CompletableFuture<T> loadAsync(Supplier<T> work) {
        // When async loading is off, the work runs inline and an exception from it is thrown to
        // the caller, not wrapped in the future.
        if (!XyleneConfig.enableResourcePackAsync) {
            return CompletableFuture.completedFuture(work.get());
        }
        return CompletableFuture.supplyAsync(work, get());
    }

    private ResourcePackLoader() {}
}
