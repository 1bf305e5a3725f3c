/*
 * Coroutine frame for ThemeRepository.loadTheme, keeping a string key and the resumed value for
 * that method.
 */
package app.device.remote;

public final class SettingsResumeContinuation extends N4.c {
    public final ThemeRepository service;

    public ThemeRepository previous;
    /**
     * k leaves key unchanged; on resume only result and label are written before loadTheme runs.
     */
    public String key;
    public Object result;
    public int label;

    public SettingsResumeContinuation(final ThemeRepository service,
                               final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.loadTheme(null, this);
    }
}
