/*
 * Singleton holding the save slots and the current slot index. saveDB writes each slot's money and
 * lives to the PS.DBKEY preferences under keys ending in the slot index, e.g. game_money0, and
 * readDB reads them back with 0 for a missing key.
 */
package com.bf.db;

import android.content.SharedPreferences;

import com.bf.status.PS;
import com.bf.tool.ShareCtrl;

public class DB {
	public static DB db = new DB();
	private final Archive[] archives = { new Archive() };
	private int curIndex = 0;/*当前存档*/

	public Archive getArchive(int index) {
		// Any index other than 0 throws ArrayIndexOutOfBoundsException, as the array holds one
		// slot.
		return archives[index];
	}

	public Archive getCurArchive() {
		return archives[curIndex];
	}

	public void saveDB() {
		SharedPreferences.Editor editor = ShareCtrl.sc.getShare(PS.DBKEY).edit();
		for (int i = 0; i < archives.length; i++) {
			editor.putInt("game_money" + i, archives[i].getGame_money());
			editor.putInt("game_pepLife" + i, archives[i].getGame_pepLife());
		}
		editor.commit();
	}

	public void readDB() {
		SharedPreferences share = ShareCtrl.sc.getShare(PS.DBKEY);
		for (int i = 0; i < archives.length; i++) {
			archives[i].setGame_money(share.getInt("game_money" + i, 0));
			archives[i].setGame_pepLife(share.getInt("game_pepLife" + i, 0));
		}
	}
}
