package subscriptionbase;

import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.subscription.model.SubscriptionMergedModel;

import binding.BindingHolder;

/**
 * Base of the screens written against named screen hooks (the other names this app's screens give
 * the binding fragment's steps). A screen overrides the hooks it uses:
 * <ul>
 * <li>its binding: createBinding, or inflateBinding;</li>
 * <li>its view model: createViewModel, or getBaseViewModel, provideViewModel or
 * getScreenViewModel;</li>
 * <li>once its views exist: loadArguments, bindArguments and setupViews (initViews runs them in that
 * order); once the binding is ready: setupListeners and setListeners;</li>
 * <li>after the base observers: collectState, observeState, observeData and observeEvents;</li>
 * <li>loading changes go to showLoading, each subscription state to onSubscriptionLoaded, and the
 * screen handles the back press itself when interceptsBackPress or isBackEnabled says so.</li>
 * </ul>
 */
public abstract class ScreenFragment<T> extends BaseBindingFragment<T> {

    @Override
    public G0.a_2 createBinding() {
        return inflateBinding();
    }

    /** The screen's binding. */
    public BindingHolder inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " does not create its binding");
    }

    @Override
    public BaseViewModel createViewModel() {
        return getBaseViewModel();
    }

    /** The screen's view model. */
    public BaseViewModel getBaseViewModel() {
        return provideViewModel();
    }

    /** The screen's view model. */
    public BaseViewModel provideViewModel() {
        return getScreenViewModel();
    }

    /** The screen's view model. */
    public BaseViewModel getScreenViewModel() {
        throw new IllegalStateException(getClass().getName() + " does not name its view model");
    }

    @Override
    public void initViews() {
        loadArguments();
        bindArguments();
        setupViews();
    }

    @Override
    public void onBindingReady() {
        setupListeners();
        setListeners();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        collectState();
        observeState();
        observeData();
        observeEvents();
    }

    @Override
    public void onSubscriptionStateChanged(SubscriptionMergedModel state) {
        super.onSubscriptionStateChanged(state);
        onSubscriptionLoaded(state);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        showLoading(loading);
    }

    @Override
    public boolean hasBackPressHandler() {
        return interceptsBackPress() || isBackEnabled();
    }

    /** Whether the screen handles the back press itself. */
    public boolean interceptsBackPress() {
        return false;
    }

    /** Whether the screen handles the back press itself. */
    public boolean isBackEnabled() {
        return false;
    }

    /** Reads the screen's navigation arguments into its view model. */
    public void loadArguments() {
    }

    /** Shows the screen's navigation arguments. */
    public void bindArguments() {
    }

    /** Sets up the screen's views. */
    public void setupViews() {
    }

    /** Sets the screen's listeners; called once the binding is ready. */
    public void setupListeners() {
    }

    /** Sets the screen's click listeners; called once the binding is ready. */
    public void setListeners() {
    }

    /** Starts collecting the screen's state flows. */
    public void collectState() {
    }

    /** Observes the screen's state. */
    public void observeState() {
    }

    /** Observes the screen's data. */
    public void observeData() {
    }

    /** Observes the screen's one-off events. */
    public void observeEvents() {
    }

    /** Shows or hides the screen's loading state. */
    public void showLoading(boolean loading) {
    }

    /** The current subscription, each time it changes. */
    public void onSubscriptionLoaded(SubscriptionMergedModel state) {
    }
}
