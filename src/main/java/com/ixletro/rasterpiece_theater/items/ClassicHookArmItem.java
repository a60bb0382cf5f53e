/*
 * Arm part that sets none of PartItem's hand flags, unlike ClassicArmItem.
 */
package com.ixletro.rasterpiece_theater.items;

public class ClassicHookArmItem extends PartItem {
    public ClassicHookArmItem(Properties properties) {
        super(properties);
    }
}
