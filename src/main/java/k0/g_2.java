package k0;

import androidx.navigation.NavArgs;

/**
 * Navigation's NavArgs under its shrunk name.
 */
public interface g_2 extends NavArgs {
}
