package app.meldalix;

import L4.d_2;

import app.coroutines.MainDispatcher;

import N4.c;

/**
 * Holds the result and label of a suspended requestString call between resumptions.
 */
public final class SuspendState extends c {
    public MainDispatcher tracks;
    public Object value;
    public final MeldaLixController outer;
    public int labelBits;

    public SuspendState(MeldaLixController controller, d_2 continuation) {
        super(continuation);
        this.outer = controller;
    }

    // stores the result and re-enters the suspended call with the resume flag set
    @Override
    public final Object k(Object object) {
        this.value = object;
        // The sign bit marks a resumption, so requestString continues from its saved label instead
        // of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return MeldaLixController.requestString(this.outer, null, this);
    }
}
