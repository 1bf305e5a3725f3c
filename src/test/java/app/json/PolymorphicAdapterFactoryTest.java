/*
 * Registers a PolymorphicAdapterFactory with Gson for two view subtypes, each under a type label.
 * It then parses a settings screen whose views list holds both labels and one unregistered label.
 * A known label yields its subclass with its own fields filled, such as the slider's title and
 * current value. An unknown label falls back to the base CoreSettingsViewEntity.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.json.adapter.PolymorphicAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import ua.branoto.auto.data.branoto.model.response.device.CoreSettingsScreenEntity;
import ua.branoto.auto.data.branoto.model.response.device.CoreSettingsViewEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewSliderEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewTextEntity;

/** A settings screen's views are read as the view class their "type" names. */
public class PolymorphicAdapterFactoryTest {

    @Test
    public void viewsAreReadByTheirTypeLabel() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new PolymorphicAdapterFactory()
                .registerSubtype(ViewSliderEntity.class, "slider")
                .registerSubtype(ViewTextEntity.class, "text")).create();

        CoreSettingsScreenEntity screen = gson.fromJson("{\"views\":["
                + "{\"id\":1,\"type\":\"slider\",\"title\":\"Volume\",\"current_value\":3.0},"
                + "{\"id\":2,\"type\":\"text\"},"
                + "{\"id\":3,\"type\":\"gauge\",\"data_group\":7}]}", CoreSettingsScreenEntity.class);

        ViewSliderEntity slider = (ViewSliderEntity) screen.getViews().get(0);
        assertEquals("Volume", slider.getTitle());
        // The JSON key current_value lands in getCurrentValue, so the subtype keeps its snake_case
        // field mapping.
        assertEquals(3.0f, slider.getCurrentValue(), 0f);
        assertTrue(screen.getViews().get(1) instanceof ViewTextEntity);
        CoreSettingsViewEntity unknown = screen.getViews().get(2);
        // assertSame on the class rules out every subclass, so the gauge entry is exactly the base
        // type. data_group 7 shows that base fields are still read.
        assertSame(CoreSettingsViewEntity.class, unknown.getClass());
        assertEquals(Integer.valueOf(7), unknown.getDataGroup());
    }
}
