/*
 * Singleton giving BFFAActivity.bffa's private SharedPreferences by name; init reads DB.db, then
 * Rank.db, so bffa must be set first.
 */
package com.bf.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.bf.aabu_pptdzz.BFFAActivity;
import com.bf.db.DB;
import com.bf.db.Rank;

public class ShareCtrl {
	public static ShareCtrl sc = new ShareCtrl();

	/* 读取存档 */
	public void init() {
		DB.db.readDB();
		Rank.db.readDB();
	}

	public SharedPreferences getShare(String key) {
		return BFFAActivity.bffa.getSharedPreferences(key, Context.MODE_PRIVATE);
	}
}
