/*
 * Immutable record of one loaded CPU definition: speed, aggression and pathing values, per-part
 * damage multipliers, jump settings and flags.
 */
package com.ixletro.rasterpiece_theater.cpu;

public record CPUData(float speed, float aggressive, float pathing, float headDamage, float bodyDamage, float armDamage, float waistDamage, float legDamage, boolean jump, float jumpUp, float jumpForward, boolean flashlightWeakness, boolean isBlank) {
}
