package ru.talneren.superdom.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * The stand-in for a test: fresh data, and waiting for its answers on the main looper.
 */
public final class Backend {

    /** Generous for a slow 2-core machine; a passing wait ends as soon as its condition holds. */
    private static final long TIMEOUT_MS = 30_000;

    private Backend() {
    }

    public static void fresh() {
        BackendStub.start();
        BackendStub.reset();
    }

    /** Runs the main looper until the condition holds, 30 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 30 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
