/*
 * Holds timestamped position samples in arrival order and releases them after a configured delay.
 * push appends a sample and trims those older than four delays, but always keeps one. poll removes
 * every sample past the delay and returns the newest of them. With the buffer disabled, only the
 * latest sample is kept and poll returns it at once.
 */
package dev.telraro.xylene.util;

import dev.telraro.xylene.XyleneConfig;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Small network jitter buffer for remote entity / player position samples.
 * Keeps recent samples and releases the newest one that is older than a configurable delay.
 */
public final class JitterBuffer {
    public static final class Sample {
        /**
         * Wall-clock milliseconds taken when the sample was pushed.
         */
        public final long arrivalMs;
        public final double x, y, z;

        public Sample(long arrivalMs, double x, double y, double z) {
            this.arrivalMs = arrivalMs;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    private final Deque<Sample> samples = new ArrayDeque<>();

    public void push(double x, double y, double z) {
        if (!XyleneConfig.enableJitterBuffer) {
            // Disabled mode keeps a single sample, so switching the buffer off drops any backlog
            // on the next push.
            samples.clear();
            samples.addLast(new Sample(now(), x, y, z));
            return;
        }
        samples.addLast(new Sample(now(), x, y, z));
        trim();
    }

    public Sample poll() {
        if (samples.isEmpty()) return null;
        if (!XyleneConfig.enableJitterBuffer) {
            // Takes the newest sample; disabled pushes leave only one, so a second poll with no
            // new push returns null.
            return samples.pollLast();
        }
        long releaseBefore = now() - XyleneConfig.jitterBufferMs;
        Sample candidate = null;
        // Removes every released sample, not only the one returned; e.g. with a 100 ms delay at
        // t=1000, samples from 850 and 880 are removed and 880 is returned, while one from 950
        // stays. If none are old enough, the result is null.
        while (!samples.isEmpty() && samples.peekFirst().arrivalMs <= releaseBefore) {
            candidate = samples.pollFirst();
        }
        return candidate;
    }

    public int size() {
        return samples.size();
    }

    public void clear() {
        samples.clear();
    }

    private void trim() {
        long horizon = now() - XyleneConfig.jitterBufferMs * 4L;
        // The size > 1 guard keeps the newest sample even when every sample is stale.
        while (samples.size() > 1 && samples.peekFirst().arrivalMs < horizon) {
            samples.pollFirst();
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
