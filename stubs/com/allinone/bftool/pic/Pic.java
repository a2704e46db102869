// Stand-in for the com.allinone.bftool 2D engine: the screen bitmap and the loaded pictures.
package com.allinone.bftool.pic;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Pic {
	public static Bitmap systemA;
	public static int[] imageSrcsNoDis = {};
	/** Loaded pictures by number. */
	public static final Map<Integer, Bitmap> srcs = new ConcurrentHashMap<Integer, Bitmap>();

	/** Drops every loaded picture but those numbered in imageSrcsNoDis. */
	public static void clearSrcs() {
		for (Integer n : srcs.keySet()) {
			if (Arrays.stream(imageSrcsNoDis).noneMatch(k -> k == n)) {
				srcs.remove(n);
			}
		}
	}
}
