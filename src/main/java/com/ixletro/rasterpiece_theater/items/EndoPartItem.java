/*
 * Contract for items that report a slot index through getSlot.
 */
package com.ixletro.rasterpiece_theater.items;

public interface EndoPartItem {
    int getSlot();
}
