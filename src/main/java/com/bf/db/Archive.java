/*
 * A save slot holding money and lives as plain ints with no range checks; DB writes and reads them
 * per slot index.
 */
package com.bf.db;

/* 一个存档 */
public class Archive {
	private int game_money = 0;/*游戏币*/
	private int game_pepLife = 0;/*生命数*/

	public int getGame_money() {
		return game_money;
	}

	public void setGame_money(int game_money) {
		this.game_money = game_money;
	}

	public int getGame_pepLife() {
		return game_pepLife;
	}

	public void setGame_pepLife(int game_pepLife) {
		this.game_pepLife = game_pepLife;
	}
}
