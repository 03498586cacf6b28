// Stand-in for the ad SDK com.game.ads.mob.build, which is not rebuilt here: it shows no ads.
package com.game.ads.mob.build;

import android.app.Activity;

public final class RadarWeather {
    private RadarWeather() {
    }

    public static void concap(Activity activity) {
    }
}
