package blur;

/**
 * How a blur controller blurs its snapshot (eightbitlab BlurView's BlurAlgorithm). The BlurView in
 * this build is a plain stand-in, so a strategy only names the choice the dialogs make.
 */
public interface BlurStrategy {
    /** Frees what the strategy holds. */
    void destroy();
}
