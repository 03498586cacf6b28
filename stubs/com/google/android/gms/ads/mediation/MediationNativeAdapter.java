// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
