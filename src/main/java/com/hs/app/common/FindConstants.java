/*
 * Integer ids for six find modes, each value from 1 to 6 used once.
 */
package com.hs.app.common;

public interface FindConstants {

	public static final int kFirstFind = 6;
	public static final int kAnimalFind = 1;
	public static final int kFruitFind = 2;
	public static final int kAlphabetFind = 3;
	public static final int kBirdFind = 4;
	public static final int kVehicleFind = 5;
}
