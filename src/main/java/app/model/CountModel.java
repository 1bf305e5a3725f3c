/*
 * Immutable holder for one integer count, fixed at construction.
 */
package app.model;

public final class CountModel {
    public final int count;

    public CountModel(int count) {
        this.count = count;
    }
}
