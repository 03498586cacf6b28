package com.google.android.gms.ads.mediation;

import java.util.Map;

import unnamed.AdMediaContent;

/**
 * Adds five no-argument queries to those of a; three return boolean flags.
 */
public interface i extends a
{
    Map<String, Boolean> l();
    
    AdMediaContent h();
    
    boolean i();
    
    boolean j();
    
    boolean k();
}
