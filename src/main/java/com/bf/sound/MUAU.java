/*
 * Constants only: player states DIS and LOAD and the effect numbers AU_0 to AU_2.
 */
package com.bf.sound;

public class MUAU {
	/*播放器状态*/
	public static final int DIS = 0;/*已释放*/
	public static final int LOAD = 1;/*已加载*/

	/*音效*/
	public static final int AU_0 = 0;
	public static final int AU_1 = 1;
	public static final int AU_2 = 2;
}
