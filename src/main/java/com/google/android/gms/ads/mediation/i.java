/*
 * Extends MediationAdRequest with five accessors: a String-to-Boolean map, a NativeAdOptions and
 * three boolean flags.
 */
package com.google.android.gms.ads.mediation;

import java.util.Map;

import com.google.android.gms.ads.formats.NativeAdOptions;

public interface i extends MediationAdRequest
{
    Map<String, Boolean> l();
    
    NativeAdOptions h();
    
    boolean i();
    
    boolean j();
    
    boolean k();
}
