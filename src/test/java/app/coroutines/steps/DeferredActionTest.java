/*
 * Checks the two sides of a data-flow result. select calls only the handler for its own side, and
 * toStep turns an error into a FailureResult holding the same event and a value into a
 * SuccessResult.
 */
package app.coroutines.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.device.event.DeviceEvent;

import org.junit.Test;

public class DeferredActionTest {

    @Test
    public void selectRunsOnlyTheHandlerForItsSide() {
        DeviceEvent error = new DeviceEvent();
        String fromError = (String) new DataFlowError(error).select(e -> "error", v -> "value");
        String fromValue = (String) new DataFlowValue(42).select(e -> "error", v -> "value:" + v);

        assertEquals("error", fromError);
        assertEquals("value:42", fromValue);
    }

    @Test
    public void toStepKeepsOnlyTheError() {
        DeviceEvent error = new DeviceEvent();
        ResolvableStep failed = new DataFlowError(error).toStep();
        ResolvableStep succeeded = new DataFlowValue("data").toStep();

        assertTrue(failed instanceof FailureResult);
        // assertSame: the step keeps the very event instance, not a copy.
        assertSame(error, ((FailureResult) failed).error);
        assertTrue(succeeded instanceof SuccessResult);
        // The value "data" is not carried over: a successful step's data is null.
        assertEquals(null, ((SuccessResult) succeeded).data);
    }
}
