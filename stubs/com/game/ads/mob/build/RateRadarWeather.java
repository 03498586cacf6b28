// Stand-in for the ad SDK com.game.ads.mob.build, which is not rebuilt here: it shows no rate prompt,
// so showRate() returns false and Back leaves the app.
package com.game.ads.mob.build;

import android.app.Activity;

public final class RateRadarWeather {
    private RateRadarWeather() {
    }

    public static RateRadarWeather build(Activity activity) {
        return new RateRadarWeather();
    }

    public boolean showRate() {
        return false;
    }
}
