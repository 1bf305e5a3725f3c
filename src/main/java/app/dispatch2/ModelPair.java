/*
 * Immutable pair that keeps one m_2 and one k_2 together. Both references are set once in the
 * constructor and exposed as final public fields.
 */
package app.dispatch2;

import k0.m_2;
import app.dispatch2.k_2;

public final class ModelPair {

    public final m_2 model;

    public final k_2 holder;

    public ModelPair(m_2 model, k_2 holder) {
        this.model = model;
        this.holder = holder;
    }
}
