// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it. (The base of the mediation ad request i.)
package com.google.android.gms.ads.mediation;

public interface a {
}
