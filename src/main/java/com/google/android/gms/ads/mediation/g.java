package com.google.android.gms.ads.mediation;

import java.util.List;

import unnamed.NativeAdAssets;

/**
 * Setter and getter names do not match: a(String)→f(), a(List)→g(), b→h(), a(Image)→i(), c→j(),
 * a(double)→k(), d→l(), e→m(), a(i)→n().
 */
public class g extends f
{
    private String e;
    private List<NativeAdAssets.Image> f;
    private String g;
    private NativeAdAssets.Image h;
    private String i;
    private double j;
    private String k;
    private String l;
    private com.google.android.gms.ads.i m;
    
    /**
     * A primitive field, so it reads 0.0 until this is called, while unset object fields read
     * null.
     */
    public final void a(final double value) {
        this.j = value;
    }
    
    public final void a(final NativeAdAssets.Image value) {
        this.h = value;
    }
    
    public final void a(final com.google.android.gms.ads.i value) {
        this.m = value;
    }
    
    public final void a(final String value) {
        this.e = value;
    }
    
    /**
     * Stores the reference it is given, so later changes to that list show through g().
     */
    public final void a(final List<NativeAdAssets.Image> value) {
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
    
    public final List<NativeAdAssets.Image> g() {
        return this.f;
    }
    
    public final String h() {
        return this.g;
    }
    
    public final NativeAdAssets.Image i() {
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
    
    public final com.google.android.gms.ads.i n() {
        return this.m;
    }
}
