// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it. (A native ad's assets, with its Image.)
package unnamed;

public abstract class NativeAdAssets {
    public abstract static class Image {
    }
}
