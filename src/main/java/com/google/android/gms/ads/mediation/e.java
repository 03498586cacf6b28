/*
 * Declares nine callbacks, each receiving the MediationNativeAdapter concerned. The five a
 * overloads differ in what else they carry: nothing, an int code, a NativeCustomTemplateAd, that
 * ad plus a String, or a NativeAdMapper.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public interface e
{
    void a(MediationNativeAdapter adapter);

    void a(MediationNativeAdapter adapter, int code);

    void a(MediationNativeAdapter adapter, NativeCustomTemplateAd ad);

    void a(MediationNativeAdapter adapter, NativeCustomTemplateAd ad, String text);

    void a(MediationNativeAdapter adapter, NativeAdMapper mapper);

    void b(MediationNativeAdapter adapter);

    void c(MediationNativeAdapter adapter);

    void d(MediationNativeAdapter adapter);

    void e(MediationNativeAdapter adapter);
}
