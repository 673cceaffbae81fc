/*
 * Tests that a thread collection interrupts the requests it spawned: one past its own timeout, one
 * picked by request id, and all of them on shutDownAll. Each spawned body sleeps for a minute and
 * counts down a latch only when interrupted. A latch that reaches zero therefore proves an
 * interrupt came, and a bounded await that returns false proves none came yet. Every test ends
 * with shutDownAll, so no sleeping thread outlives it.
 */
package com.telderix.link.sdk.utilities;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ThreadCollectionTest {
    /**
     * A request body that waits until it is interrupted, then counts down its latch.
     */
    private static Runnable waitForInterrupt(CountDownLatch interrupted) {
        return () -> {
            try {
                // Sixty seconds is far longer than any await in these tests, so in practice the
                // latch only counts down when the body is interrupted before the caller gives up
                // waiting.
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        };
    }

    @Test
    void interruptsOnlyTheRequestPastItsTimeout() throws Exception {
        ThreadCollection threads = new ThreadCollection("timeouts", 20, TimeUnit.MILLISECONDS);
        CountDownLatch timedOut = new CountDownLatch(1);
        CountDownLatch unlimited = new CountDownLatch(1);
        try {
            long start = System.nanoTime();
            threads.spawn(waitForInterrupt(timedOut), 100, 1);
            Thread other = threads.spawn(waitForInterrupt(unlimited), ThreadCollection.NO_TIMEOUT, 2);

            assertTrue(timedOut.await(30, TimeUnit.SECONDS));
            // The test expects no interrupt before 100 ms have passed, which matches the 100 given
            // to spawn for this request.
            assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));
            // This waits well past the first request's timeout, so a request spawned with
            // NO_TIMEOUT is expected never to be interrupted for its age.
            assertFalse(unlimited.await(200, TimeUnit.MILLISECONDS));
            assertTrue(other.isAlive());
        } finally {
            threads.shutDownAll();
        }
        // This runs right after shutDownAll returns, with no wait, so the test expects shutDownAll
        // to interrupt the NO_TIMEOUT request and to return only after its body has counted down.
        assertEquals(0, unlimited.getCount());
    }

    @Test
    void interruptByRequestIdStopsOnlyThatRequest() throws Exception {
        ThreadCollection threads = new ThreadCollection("cancels");
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        try {
            Thread firstThread = threads.spawn(waitForInterrupt(first), ThreadCollection.NO_TIMEOUT, 1);
            Thread secondThread = threads.spawn(waitForInterrupt(second), ThreadCollection.NO_TIMEOUT, 2);

            threads.interrupt(1);

            assertTrue(first.await(30, TimeUnit.SECONDS));
            firstThread.join(30_000);
            assertFalse(firstThread.isAlive());
            // Only the second request is still counted, so the test expects a finished thread to
            // leave the collection.
            assertEquals(1, threads.getCount());
            assertFalse(second.await(200, TimeUnit.MILLISECONDS));
            assertTrue(secondThread.isAlive());
        } finally {
            threads.shutDownAll();
        }
    }

    @Test
    void shutDownAllEndsWhenAnInterruptedCallbackSpawnsAnother() throws Exception {
        ThreadCollection threads = new ThreadCollection("handing on");
        CountDownLatch started = new CountDownLatch(1);
        threads.spawn(() -> {
            started.countDown();
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                // Spawning from inside the interrupt handler adds a thread while shutDownAll is
                // ending the others, and the test expects shutDownAll still to finish.
                threads.spawn(() -> { });
            }
        });
        assertTrue(started.await(30, TimeUnit.SECONDS));

        // assertTimeoutPreemptively runs shutDownAll on another thread and abandons it after 20
        // seconds. A shutDownAll that never ends therefore fails the test instead of hanging the
        // whole run.
        assertTimeoutPreemptively(Duration.ofSeconds(20), threads::shutDownAll);
    }
}
