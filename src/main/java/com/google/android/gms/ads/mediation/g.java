/*
 * Holds nine native ad values in plain fields behind paired setters and getters. Setters only
 * assign and getters only return, with no checks or defaults, so any object value not yet set
 * reads as null. The double is the exception: it reads 0.0 until a(double) is called. The list
 * setter keeps the caller's own List, so later changes to that list show through g().
 */
package com.google.android.gms.ads.mediation;

import java.util.List;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

/**
 * Setter and getter names do not match: a(String)→f(), a(List)→g(), b→h(), a(Image)→i(), c→j(),
 * a(double)→k(), d→l(), e→m(), a(VideoController)→n().
 */
public class g extends NativeAdMapper
{
    private String e;
    private List<NativeAd.Image> f;
    private String g;
    private NativeAd.Image h;
    private String i;
    private double j;
    private String k;
    private String l;
    private VideoController m;
    
    /**
     * Any double is stored as given, including negative values or NaN; nothing here bounds it.
     */
    public final void a(final double value) {
        this.j = value;
    }
    
    public final void a(final NativeAd.Image value) {
        this.h = value;
    }
    
    public final void a(final VideoController value) {
        this.m = value;
    }
    
    public final void a(final String value) {
        this.e = value;
    }
    
    public final void a(final List<NativeAd.Image> value) {
        this.f = value;
    }
    
    public final void b(final String value) {
        this.g = value;
    }
    
    public final void c(final String value) {
        this.i = value;
    }
    
    public final void d(final String value) {
        this.k = value;
    }
    
    public final void e(final String value) {
        this.l = value;
    }
    
    public final String f() {
        return this.e;
    }
    
    public final List<NativeAd.Image> g() {
        return this.f;
    }
    
    public final String h() {
        return this.g;
    }
    
    public final NativeAd.Image i() {
        return this.h;
    }
    
    public final String j() {
        return this.i;
    }
    
    public final double k() {
        return this.j;
    }
    
    public final String l() {
        return this.k;
    }
    
    public final String m() {
        return this.l;
    }
    
    public final VideoController n() {
        return this.m;
    }
}
