/*
 * Four shared category instances; their ids start every casing name, e.g. "modern" in
 * modern_freddy_casing.
 */
package com.ixletro.rasterpiece_theater.animatronic;

public class AnimatronicGroups {
    public static final AnimatronicGroup SPRINGLOCK = new AnimatronicGroup("springlock");
    public static final AnimatronicGroup RETRO = new AnimatronicGroup("retro");
    public static final AnimatronicGroup TOY = new AnimatronicGroup("toy");
    public static final AnimatronicGroup MODERN = new AnimatronicGroup("modern");
}
