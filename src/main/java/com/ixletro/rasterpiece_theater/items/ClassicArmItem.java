/*
 * Arm part that enables both the left and the right hand slots.
 */
package com.ixletro.rasterpiece_theater.items;

public class ClassicArmItem extends PartItem {
    public ClassicArmItem(Properties properties) {
        super(properties);
        left_hand = true;
        right_hand = true;
    }
}
