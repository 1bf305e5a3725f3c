/*
 * Single-argument callback that turns a chosen index into an event on the widget settings view
 * model. The kind fixed at construction picks the target: kind 0 reports the choice for the first
 * button, any other kind for the second. Each call reads the fragment's view model at that moment
 * and looks up the saved widget whose id equals selectedWidgetId in the repository's current list.
 * It sends a pair of that id and the index only if such a widget exists.
 */
package app.widget.settings;

import androidx.lifecycle.E_2;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

import U4.ItemCallback;

import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;

public final class SelectionCallback extends LambdaBase implements ItemCallback {
    public final int kind;
    public final WidgetSettingsFragment fragment;

    public SelectionCallback(WidgetSettingsFragment widgetSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = widgetSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetSettingsViewModel widgetSettingsViewModel;
        Object obj2;
        Pair pair;
        switch (this.kind) {
            case 0:
                // The argument must be a Number. Any other value throws ClassCastException here.
                int intValue = ((Number) obj).intValue();
                widgetSettingsViewModel = this.fragment.getViewModel();
                Iterator it = ((Iterable) widgetSettingsViewModel.widgetRepository.getWidgetDevices().getList()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj2 = it.next();
                        if (((SavedWidgetModel) obj2).getWidgetId() == widgetSettingsViewModel.selectedWidgetId) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                // When no saved widget matches, for example while selectedWidgetId is still -1 and
                // no widget has that id, nothing is sent and the call just returns Unit.
                if (((SavedWidgetModel) obj2) != null) {
                    pair = new Pair(Integer.valueOf(widgetSettingsViewModel.selectedWidgetId), intValue);
                    E_2 e7 = widgetSettingsViewModel.button1Events;
                    e7.k(pair);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here and targets button2Events, so kinds 1, 2 or -5
            // all behave alike.
            default:
                int intValue2 = ((Number) obj).intValue();
                widgetSettingsViewModel = this.fragment.getViewModel();
                Iterator it2 = ((Iterable) widgetSettingsViewModel.widgetRepository.getWidgetDevices().getList()).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj2 = it2.next();
                        if (((SavedWidgetModel) obj2).getWidgetId() == widgetSettingsViewModel.selectedWidgetId) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                if (((SavedWidgetModel) obj2) != null) {
                    pair = new Pair(Integer.valueOf(widgetSettingsViewModel.selectedWidgetId), intValue2);
                    E_2 e8 = widgetSettingsViewModel.button2Events;
                    e8.k(pair);
                }
                return Unit.INSTANCE;
        }
    }
}
