// Stand-in for a Google Mobile Ads SDK type; the ads SDK is not rebuilt here. Plain and empty: the first
// commit only names it. (A custom template native ad.)
package unnamed;

public interface CustomTemplateAd {
}
