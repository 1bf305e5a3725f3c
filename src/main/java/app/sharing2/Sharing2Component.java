package app.sharing2;

/**
 * The fragment component's side of GeneratedInjector.
 */
public interface Sharing2Component extends GeneratedInjector {
}
