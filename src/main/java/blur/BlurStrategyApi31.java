package blur;

/** The platform blur (RenderEffect) used from Android 12 (API 31) on. */
public final class BlurStrategyApi31 implements BlurStrategy {
    @Override
    public void destroy() {
    }
}
