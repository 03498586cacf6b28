package com.google.android.gms.ads.mediation;

import java.util.List;

import unnamed.NativeAdAssets;

/**
 * Setter and getter names do not match: a(String)→f(), a(List)→g(), b→h(), a(Image)→i(), c→j(),
 * d→k(), a(i)→l().
 */
public class h extends f
{
    private String e;
    private List<NativeAdAssets.Image> f;
    private String g;
    private NativeAdAssets.Image h;
    private String i;
    private String j;
    private com.google.android.gms.ads.i k;
    
    public final void a(final NativeAdAssets.Image value) {
        this.h = value;
    }
    
    public final void a(final com.google.android.gms.ads.i value) {
        this.k = value;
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
        this.j = value;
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
    
    public final String k() {
        return this.j;
    }
    
    public final com.google.android.gms.ads.i l() {
        return this.k;
    }
}
