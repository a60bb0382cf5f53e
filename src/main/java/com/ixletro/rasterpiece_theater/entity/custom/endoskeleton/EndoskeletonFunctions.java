/*
 * Per-type capabilities: a roaming flag and the number of CPU slots counted.
 */
package com.ixletro.rasterpiece_theater.entity.custom.endoskeleton;

public record EndoskeletonFunctions(boolean canRoam, int cpu) {
}
