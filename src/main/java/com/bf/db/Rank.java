/*
 * Keeps an int per man keyed as "anchorIndex_manIndex", e.g. "2_1", in memory, saved to and read
 * from the PS.DBKEY1 preferences.
 */
package com.bf.db;

import android.content.SharedPreferences;

import com.bf.status.PS;
import com.bf.tool.ShareCtrl;

import java.util.HashMap;
import java.util.Map;

/* 人物解锁状态 */
public class Rank {
	public static Rank db = new Rank();
	private final HashMap<String, Integer> men = new HashMap<String, Integer>();

	/* value 1: 已解锁 */
	public void setMan(int anchorIndex, int manIndex, int value) {
		men.put(anchorIndex + "_" + manIndex, value);
	}

	public int getMan(int anchorIndex, int manIndex) {
		Integer value = men.get(anchorIndex + "_" + manIndex);
		// A pair never set reads as 0.
		return value == null ? 0 : value;
	}

	public void saveDB() {
		SharedPreferences.Editor editor = ShareCtrl.sc.getShare(PS.DBKEY1).edit();
		for (Map.Entry<String, Integer> e : men.entrySet()) {
			editor.putInt(e.getKey(), e.getValue());
		}
		editor.commit();
	}

	public void readDB() {
		men.clear();
		for (Map.Entry<String, ?> e : ShareCtrl.sc.getShare(PS.DBKEY1).getAll().entrySet()) {
			// readDB replaces the whole map with that file's entries; a stored value that is not
			// an Integer throws ClassCastException here.
			men.put(e.getKey(), (Integer) e.getValue());
		}
	}
}
