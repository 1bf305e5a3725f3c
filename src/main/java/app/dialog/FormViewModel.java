package app.dialog;

import app.support.ConfigStore;

/**
 * Base of the view models of single-form screens (a text field and a confirm button, e.g. renaming
 * a device): the screen's base returns it from createViewModel.
 */
public abstract class FormViewModel extends BaseViewModel2 {

    public FormViewModel() {
        super();
    }

    public FormViewModel(ConfigStore resourceProvider) {
        super(resourceProvider);
    }
}
