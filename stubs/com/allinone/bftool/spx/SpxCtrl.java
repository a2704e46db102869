// Stand-in for the com.allinone.bftool 2D engine: sprite control; only its switch is used.
package com.allinone.bftool.spx;

public class SpxCtrl {
	public static SpxCtrl sc = new SpxCtrl();
	/** Whether sprites are read from Sprite.xml. */
	public boolean isLoadSpxdb;
}
