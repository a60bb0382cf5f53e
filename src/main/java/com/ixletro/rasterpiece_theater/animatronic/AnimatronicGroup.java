/*
 * Named category whose toString gives its id, used as the first segment of animatronic ids.
 */
package com.ixletro.rasterpiece_theater.animatronic;

public class AnimatronicGroup {
    public final String id;

    public AnimatronicGroup(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
