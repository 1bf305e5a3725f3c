package app.settings.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Picking a theme on the theme screen: the state the screen shows afterwards. */
public class ThemeUiStateTest {

    @Test
    public void choosingAThemeReplacesItAndKeepsALoadingSaveRunning() {
        // selectTheme copies with mask 4: the new theme, the save button flag, loading kept.
        ThemeUiState saving = new ThemeUiState(ThemeMode.LIGHT, true, true);

        ThemeUiState chosen = ThemeUiState.copy$default(saving, ThemeMode.DARK, true, 4);

        assertEquals(ThemeMode.DARK, chosen.theme);
        assertTrue(chosen.showSave);
        assertTrue(chosen.showLoading);
    }

    @Test
    public void aFailedSaveKeepsTheThemeAndClearsBothFlags() {
        // handleFailure2 copies with mask 1: the theme kept, showSave false, loading cleared.
        ThemeUiState saving = new ThemeUiState(ThemeMode.SYSTEM, true, true);

        ThemeUiState failed = ThemeUiState.copy$default(saving, null, false, 1);

        assertEquals(ThemeMode.SYSTEM, failed.theme);
        assertFalse(failed.showSave);
        assertFalse(failed.showLoading);
    }
}
