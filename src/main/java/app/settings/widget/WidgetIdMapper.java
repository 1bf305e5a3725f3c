/*
 * A shared function object of arity 1 that maps a SavedWidgetModel to its widget id.
 */
package app.settings.widget;

import U4.l_2;

import V4.j_2;

import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;

public final class WidgetIdMapper extends j_2 implements l_2 {
    public static final WidgetIdMapper INSTANCE = new WidgetIdMapper(1);

    @Override
    public final Object j(Object obj) {
        SavedWidgetModel savedWidgetModel = (SavedWidgetModel) obj;
        return savedWidgetModel.getWidgetId();
    }

    public WidgetIdMapper(int arity) {
        super(arity);
    }
}
