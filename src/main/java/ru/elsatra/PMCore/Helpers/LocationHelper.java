/*
 * Keeps the device's last known latitude and longitude in one eagerly created shared instance that
 * other code reads directly. updateLocation refreshes the two fields from the most accurate cached
 * fix among the enabled providers. The listener also overwrites them whenever it receives a
 * location update. Both fields stay 0.0 until one of these succeeds.
 */
package ru.elsatra.PMCore.Helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

public class LocationHelper {

    private static LocationHelper ourInstance = new LocationHelper();

    public static LocationHelper getInstance() {
        return ourInstance;
    }

    public double latitude;
    public double longitude;

    LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private LocationHelper() {
    }

    /**
     * Errors are printed and swallowed, and a null location leaves the previous coordinates
     * untouched, so callers may still read stale or 0.0 values.
     */
    public void updateLocation(Context context) {
        try {

            Location loc = this.getLastKnownLocation(context);
            if (loc != null) {
                longitude = loc.getLongitude();
                latitude = loc.getLatitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks the most accurate last known location among the enabled providers
    private Location getLastKnownLocation(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        // A provider that throws SecurityException or has no cached fix is skipped. A lower
        // getAccuracy value means a smaller error radius in metres. On a tie the earlier
        // provider's fix is kept. With no usable provider the method returns null.
        for (String provider : providers) {
            Location l = null;
            try {
                l = mLocationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }
}
