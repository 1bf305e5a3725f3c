package app.device2;

/**
 * Injection entry of AllCommandsFragment (its Hilt base checks the fragment component for it on attach); the
 * fragment component implements it.
 */
public interface FragmentComponent {
}
