/*
 * Holds one flag per face, set true by ModularBlock where that neighbor is the same block.
 */
package com.ixletro.rasterpiece_theater.blocks.modular;

public class NextData {
	public boolean up, down;
	public boolean north, south;
	public boolean west, east;

	public NextData() {
		up = down = false;
		north = south = false;
		west = east = false;
	}
}
