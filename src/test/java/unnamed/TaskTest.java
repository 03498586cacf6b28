/*
 * Plain JUnit tests for TaskSource and the Task it exposes: completion by setResult, setException
 * or trySetException, and delivery to OnCompleteListeners. Each listener runs through a recording
 * executor, so calls shows both that the executor was used and the order of outcomes. The tests
 * cover listeners added before and after completion, the refusal of a second completion and the
 * refusal of a null exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskTest {
    final List<String> calls = new ArrayList<>();
    /** Runs what it is given at once, noting that it ran it. */
    final Executor executor = runnable -> {
        calls.add("executor");
        runnable.run();
    };

    /**
     * Logs the name with "ok", or with the failure's message, which assumes that a failed task
     * always carries an exception.
     */
    OnCompleteListener<String> listener(String name) {
        return task -> calls.add(name + (task.isSuccessful() ? " ok" : " failed: " + task.getException().getMessage()));
    }

    @Test
    public void listenersAddedBeforeOrAfterASetResultRunOnceOnTheirExecutor() {
        TaskSource<String> source = new TaskSource<>();
        source.getTask().addOnCompleteListener(executor, listener("before"));
        assertFalse(source.getTask().isSuccessful());
        source.setResult("done");
        source.getTask().addOnCompleteListener(executor, listener("after"));
        // The before listener fires on setResult and the after listener fires at once on adding.
        // Each fires only once, and each is preceded by its executor entry.
        assertEquals(Arrays.asList("executor", "before ok", "executor", "after ok"), calls);
        assertNull(source.getTask().getException());
    }

    @Test
    public void setExceptionFailsTheTaskForItsListeners() {
        TaskSource<String> source = new TaskSource<>();
        Exception failure = new Exception("broken");
        source.setException(failure);
        source.getTask().addOnCompleteListener(executor, listener("after"));
        assertEquals(Arrays.asList("executor", "after failed: broken"), calls);
        assertSame(failure, source.getTask().getException());
    }

    @Test
    public void aTaskCompletesOnlyOnce() {
        TaskSource<String> source = new TaskSource<>();
        source.setResult("first");
        // Once complete, setResult and setException throw IllegalStateException, while
        // trySetException only returns false, and the first result stands.
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> source.setResult("second"));
        assertEquals("Task is already complete", again.getMessage());
        assertThrows(IllegalStateException.class, () -> source.setException(new Exception()));
        assertFalse(source.trySetException(new Exception()));
        assertTrue(source.getTask().isSuccessful());

        // On an open task, trySetException completes it and returns true.
        TaskSource<String> open = new TaskSource<>();
        assertTrue(open.trySetException(new Exception("first")));
        assertEquals("first", open.getTask().getException().getMessage());
    }

    @Test
    public void aNullExceptionIsRefused() {
        TaskSource<String> source = new TaskSource<>();
        // Both null calls throw NullPointerException without completing the task, as the later
        // setResult still succeeds.
        assertThrows(NullPointerException.class, () -> source.setException(null));
        assertThrows(NullPointerException.class, () -> source.trySetException(null));
        source.setResult("still open");
        assertTrue(source.getTask().isSuccessful());
    }
}
