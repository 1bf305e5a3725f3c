/*
 * One callback class with two behaviours, chosen by id. Id 0 redraws the map holder's stored
 * centre and pending radius. Any other id creates a GoogleMapController whose onReady is an id-0
 * callback on the same holder, so whatever was set before the map became ready is drawn once it
 * is.
 */
package app.geozone;

import app.calendarmap.GoogleMapController;
import app.support.CipherHolder;
import kotlin.Unit;
import U4.ActionCallback;
import maps.GeozoneMapHolder;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;

public final class PresenterLambda extends LambdaBase implements ActionCallback {
    public final int id;
    public final GeozoneMapHolder mapHolder;

    public PresenterLambda(GeozoneMapHolder geozoneMapHolder, int i) {
        super(0);
        this.id = i;
        this.mapHolder = geozoneMapHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                GeozoneMapHolder geozoneMapHolder = this.mapHolder;
                // A null centre or a null pending radius is simply skipped.
                MyLatLng myLatLng = (MyLatLng) ((CipherHolder) geozoneMapHolder.centerHolder).value;
                if (myLatLng != null) {
                    geozoneMapHolder.showCenter(myLatLng);
                }
                GeoZoneRadiusModel geoZoneRadiusModel = (GeoZoneRadiusModel) geozoneMapHolder.pendingRadius;
                if (geoZoneRadiusModel != null) {
                    geozoneMapHolder.showRadius(geoZoneRadiusModel);
                }
                return Unit.INSTANCE;
            default:
                GoogleMapController googleMapController = new GoogleMapController();
                googleMapController.onReady = new PresenterLambda(this.mapHolder, 0);
                return googleMapController;
        }
    }
}
