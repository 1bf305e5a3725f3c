/*
 * A continuation frame for DeviceDataController.resolveAddress that records the value it is
 * resumed with and re-enters that method with a null first argument.
 */
package app.device.control;

import kotlin.coroutines.Continuation;
import N4.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ControllerContinuation extends ContinuationImpl {
    /**
     * These fields are held across suspension for resolveAddress, and this class only stores them.
     */
    public ObjectRef pendingValue;
    public Object inputValue;
    public int label;
    public final DeviceDataController controller;

    public ControllerContinuation(DeviceDataController deviceDataController, Continuation continuation) {
        super(continuation);
        this.controller = deviceDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // Sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // resolveAddress receives this frame back, with inputValue holding the result it resumes
        // with.
        return this.controller.resolveAddress(null, this);
    }
}
