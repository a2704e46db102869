/*
 * Static layout and price values for the game layer: a touch position, a drawing anchor, a
 * four-by-three price table and one lead price.
 */
package com.bf.tool;

public class LayerData {
	public static int buttonX = 0;
	public static int buttonY = 0;
	
	public static final int layero = 15;/*技能升级按钮和建造升级按钮价格偏移值*/
	public static final int scoreo = 300;/*初始金币值*/
	
	public static int btnPaintX = 702;/*棋盘坐标*/
	public static int btnPaintY = 385;
	
	public static int[][] price = new int[][]{
		{300,		300,		300},
		{500,		500,		500},
		{500,		500,		500},
		{500,		500,		500}
	};
	
	public static int leadprice = 500;
}
