/*
 * Supplies a shared one-argument callback, reachable through instance, that ignores its argument
 * and builds a new EmptyModel on every call.
 */
package app.api;

import app.coroutines.steps.EmptyModel;

import U4.ItemCallback;

import runtime.LambdaBase;

public final class ResponseFactory extends LambdaBase implements ItemCallback {
    public static final ResponseFactory instance = new ResponseFactory(1);

    @Override
    public final Object invoke(Object value) {
        return new EmptyModel();
    }

    public ResponseFactory(int arity) {
        super(arity);
    }
}
