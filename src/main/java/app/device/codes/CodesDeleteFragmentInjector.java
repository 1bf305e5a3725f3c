package app.device.codes;

/**
 * Injection entry of CodesDeleteFragment (HiltFragmentBase checks the fragment component for it on
 * attach); the fragment component implements it.
 */
public interface CodesDeleteFragmentInjector {
}
