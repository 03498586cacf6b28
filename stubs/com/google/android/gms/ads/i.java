// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it. (A native ad's video controller.)
package com.google.android.gms.ads;

public class i {
}
