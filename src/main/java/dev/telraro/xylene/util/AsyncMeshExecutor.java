/*
 * Runs mesh tasks either on a shared fixed-size thread pool or directly on the caller, depending
 * on a config flag checked at every submit. The pool is built on the first get() and then reused,
 * and its thread count is read from config only at that moment.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.Xylene;
import dev.telraro.xylene.XyleneConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created, dedicated thread pool for async chunk mesh work.
 * When async meshing is disabled, tasks run inline on the calling thread.
 */
public final class AsyncMeshExecutor {

    private static volatile Executor pool;
    private static final Object LOCK = new Object();

    /**
     * Double-checked lazy init: the volatile read skips the lock once the pool exists, and the
     * re-check inside the lock stops two racing callers from each building a pool.
     */
    public static Executor get() {
        Executor local = pool;
        if (local != null) return local;
        synchronized (LOCK) {
            if (pool == null) {
                // A configured count of zero or less still gives one worker, e.g. -2 becomes 1.
                int threads = Math.max(1, XyleneConfig.asyncChunkMeshThreads);
                pool = Executors.newFixedThreadPool(threads, new ThreadFactory() {
                    private final AtomicInteger id = new AtomicInteger(0);
                    @Override public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "Xylene-Mesh-Worker-" + id.getAndIncrement());
                        // Daemon workers do not keep the JVM running at exit.
                        t.setDaemon(true);
                        t.setPriority(Thread.NORM_PRIORITY - 1);
                        return t;
                    }
                });
                Xylene.LOGGER.info("Async chunk mesh executor started with {} threads", threads);
            }
            return pool;
        }
    }

    public static CompletableFuture<Void> submit(Runnable task) {
        // In inline mode any exception from the task is thrown to the caller, not captured in the
        // returned future.
        if (!XyleneConfig.enableAsyncChunkMesh) {
            task.run();
            return CompletableFuture.completedFuture(null);
        }
        return CompletableFuture.runAsync(task, get());
    }

    private AsyncMeshExecutor() {}
}
