/*
 * Head part that enables both CPU slots in the inventory.
 */
package com.ixletro.rasterpiece_theater.items;

public class ClassicHeadItem extends PartItem {
    public ClassicHeadItem(Properties properties) {
        super(properties);
        cpu_1 = true;
        cpu_2 = true;
    }
}
