// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it. (The base of the native ad mappers g and h.)
package com.google.android.gms.ads.mediation;

public class f {
}
