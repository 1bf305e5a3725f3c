/*
 * Hosts the settings screen for one home-screen widget and routes its edits through a
 * WidgetSettingsViewModel. initViews reads the widget id from the navigation arguments and
 * searches WeatherStore.ENTRIES for the first entry whose provider currently owns that id. It then
 * asks the view model to load icons, buttons or both, depending on that entry's layout type. The
 * two list adapters are bound to the two RecyclerViews, and each reports selections with its own
 * index. The view model's event streams drive navigation, and three coroutines started in
 * onAfterCreate collect its UI state, icon and button flows.
 */
package ua.branoto.auto.presentation.features.settings.widget.settings;

import views.ViewFinder;

import app.branoto.security.AppSecurityHelper;

import app.widget2.WeatherStore;

import app.support.AppBarConfig;

import V4.ClassReferences;
import V4.NullChecks;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseViewModel;

import binding.BindingHolder;

import coroutines.CoroutineLauncher;

import events.NavigationUtils;

import app.device.convert.BackPressedUtils;

import app.settings.theme.ThemeViewModelProvider;

import app.adddevice.ViewModelStoreGetter;

import app.adddevice.DefaultViewModelFactoryGetter;

import lazy.LazyValue;

import appSecurity.AppSecurityArgsProvider;

import notifications.ClickDispatcher;

import java.util.Iterator;

import app.ui.widget.WidgetListAdapter;

import app.widget.settings.HiltFragment;
import app.widget.settings.SelectionCallback;
import app.widget.settings.SettingsLifecycleCollector;
import app.widget.settings.SettingsLifecycleStarter;
import app.widget.settings.SettingsLifecycleObserver;
import app.widget.settings.WidgetSettingsFragmentArgs;
import app.widget.settings.LayoutTypeSwitchMap;
import app.widget.settings.WidgetSettingsViewModel;

import databinding.FragmentWidgetSettingsBinding;

import app.widget.devices.ScreenEventHandler;

import viewmodels.ViewModelLazyFactory;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Both the view model and the arguments are resolved lazily through delegates built in the
 * constructor, so the first getValue() call on each creates or reads it.
 */
public final class WidgetSettingsFragment extends HiltFragment<FragmentWidgetSettingsBinding> {
    /**
     * Navigation arguments, read in initViews through getValue() and cast to
     * WidgetSettingsFragmentArgs to get the widget id.
     */
    public final AppBarConfig args;
    /**
     * Lazy holder for the screen's view model, and the only source of the instance returned by
     * getViewModel and createViewModel.
     */
    public final AppSecurityHelper viewModel$delegate;
    /**
     * Bound to rvPrimitive1; its clicks arrive through SelectionCallback with index 0.
     */
    public final WidgetListAdapter primaryAdapter = new WidgetListAdapter();
    /**
     * Bound to rvPrimitive2; its clicks arrive through SelectionCallback with index 1.
     */
    public final WidgetListAdapter secondaryAdapter = new WidgetListAdapter();

    public WidgetSettingsFragment() {
        final AppSecurityArgsProvider appSecurityArgsProvider = new AppSecurityArgsProvider(20, this);
        // The one lazyValue feeds both store getters and the factory getter, so all three resolve
        // against the same lazily computed object instead of each computing its own.
        final LazyValue lazyValue = BackPressedUtils.lazy(new ThemeViewModelProvider(11, appSecurityArgsProvider));
        this.viewModel$delegate = ViewModelLazyFactory.create(this, ClassReferences.of(WidgetSettingsViewModel.class), new ViewModelStoreGetter(lazyValue, 18), new ViewModelStoreGetter(lazyValue, 19), new DefaultViewModelFactoryGetter(this, lazyValue, 9));
        this.args = new AppBarConfig(ClassReferences.of(WidgetSettingsFragmentArgs.class), new AppSecurityArgsProvider(19, this));
    }

    public final WidgetSettingsViewModel getViewModel() {
        return (WidgetSettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        // Each required child is looked up in turn, and missingId is updated before every lookup.
        // If one is absent, the exception names that view: a null from the second RecyclerView
        // lookup leaves missingId at 2131362818.
        View inflate = getLayoutInflater().inflate(2131558563, null, false);
        int missingId = 2131362807;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362807, inflate);
        if (recyclerView != null) {
            missingId = 2131362818;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(2131362818, inflate);
            if (recyclerView2 != null) {
                missingId = 2131362961;
                SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildViewById(2131362961, inflate);
                if (settingsItemView != null) {
                    missingId = 2131363159;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131363159, inflate);
                    if (textView != null) {
                        missingId = 2131363202;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363202, inflate);
                        if (textView2 != null) {
                            missingId = 2131363296;
                            // This view is only checked for presence and is not passed into the
                            // binding.
                            if (((TextView) ViewFinder.findChildViewById(2131363296, inflate)) != null) {
                                return new FragmentWidgetSettingsBinding((ScrollView) inflate, recyclerView, recyclerView2, settingsItemView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; the resource name of missingId
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        WidgetSettingsViewModel viewModel = getViewModel();
        int widgetId = ((WidgetSettingsFragmentArgs) this.args.getValue()).widgetId;
        // The id is stored on the view model before either update call, so those calls see the
        // current widget.
        viewModel.selectedWidgetId = widgetId;
        Application application = viewModel.getApplication();
        Iterator iterator = WeatherStore.ENTRIES.iterator();
        WeatherStore weatherStore = null;
        // Find the widget type whose provider owns this widget id
        while (iterator.hasNext()) {
            WeatherStore candidate = (WeatherStore) iterator.next();
            // Every registered entry is queried in order, and the first whose provider's current
            // id list contains widgetId wins. If none matches, weatherStore stays null.
            int[] appWidgetIds = AppWidgetManager.getInstance(application).getAppWidgetIds(new ComponentName(application, candidate.providerClass));
            NullChecks.checkResult("getAppWidgetIds(...)", appWidgetIds);
            boolean found = false;
            for (int appWidgetId : appWidgetIds) {
                if (widgetId == appWidgetId) {
                    found = true;
                    break;
                }
            }
            if (found) {
                weatherStore = candidate;
                break;
            }
        }
        // A null weatherStore maps to -1, which matches no branch, so neither update runs.
        // Otherwise 1 and 4 load icons, 2 and 3 load buttons, and 5 loads both. Because 1 through
        // 5 come only from a non-null weatherStore, the update calls never receive null.
        int layoutType = weatherStore != null ? LayoutTypeSwitchMap.$SwitchMap$widgets$WeatherStore[weatherStore.ordinal()] : -1;
        if (layoutType != 1) {
            if (layoutType == 2 || layoutType == 3) {
                viewModel.updateButtons(widgetId, weatherStore);
            } else if (layoutType == 4) {
                viewModel.updateIcons(widgetId, weatherStore);
            } else if (layoutType == 5) {
                viewModel.updateIcons(widgetId, weatherStore);
                viewModel.updateButtons(widgetId, weatherStore);
            }
        } else {
            viewModel.updateIcons(widgetId, weatherStore);
        }
        WidgetListAdapter widgetListAdapter = this.primaryAdapter;
        // prepare is called only while dataObservable has no observers, so repeated initViews
        // calls skip it once observers are registered.
        if (!widgetListAdapter.dataObservable.hasObservers()) {
            widgetListAdapter.prepare();
        }
        WidgetListAdapter widgetListAdapter2 = this.secondaryAdapter;
        if (!widgetListAdapter2.dataObservable.hasObservers()) {
            widgetListAdapter2.prepare();
        }
        FragmentWidgetSettingsBinding binding = (FragmentWidgetSettingsBinding) this.binding;
        binding.rvPrimitive1.setAdapter(widgetListAdapter);
        binding.rvPrimitive2.setAdapter(widgetListAdapter2);
        // settingsItem2 clicks go through a ClickDispatcher built with case 6 and this fragment.
        binding.settingsItem2.setOnClickListener(new ClickDispatcher(6, this));
        widgetListAdapter.onItemClickListener = new SelectionCallback(this, 0);
        widgetListAdapter2.onItemClickListener = new SelectionCallback(this, 1);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        WidgetSettingsViewModel viewModel = getViewModel();
        // Each stream is routed to the navigation method named in its handler: iconClicks to
        // navigateToSelectDevice, button1Events to navigateToSelectIcon, and button2Events to
        // navigateToSelectButton.
        NavigationUtils.collectEvents(this, viewModel.iconClicks, new ScreenEventHandler(1, this, WidgetSettingsFragment.class, "navigateToSelectDevice", "navigateToSelectDevice(Ljava/lang/Integer;)V", 0, 1));
        NavigationUtils.collectEvents(this, viewModel.button1Events, new ScreenEventHandler(1, this, WidgetSettingsFragment.class, "navigateToSelectIcon", "navigateToSelectIcon(Lkotlin/Pair;)V", 0, 2));
        NavigationUtils.collectEvents(this, viewModel.button2Events, new ScreenEventHandler(1, this, WidgetSettingsFragment.class, "navigateToSelectButton", "navigateToSelectButton(Lkotlin/Pair;)V", 0, 3));
    }

    @Override
    public final void onAfterCreate() {
        // Three coroutines are launched with the same arguments, each collecting one view model
        // flow: uiStateFlow, iconItemsFlow and buttonItemsFlow.
        CoroutineLauncher.launch(Y_2.f(this), null, new SettingsLifecycleCollector(this, getViewModel().uiStateFlow, null, this), 3);
        CoroutineLauncher.launch(Y_2.f(this), null, new SettingsLifecycleStarter(this, getViewModel().iconItemsFlow, null, this), 3);
        CoroutineLauncher.launch(Y_2.f(this), null, new SettingsLifecycleObserver(this, getViewModel().buttonItemsFlow, null, this), 3);
    }
}
