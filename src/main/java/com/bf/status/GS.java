/*
 * Declares the screen-state constants and holds the current state of the menus, the in-game
 * screens, the pause and in-game sub-menus, and the game mode, all as shared static fields.
 */
package com.bf.status;

public class GS {
	/**
	 * Each sub-menu group puts a -1 entry just below its options, which count up from 0.
	 */
	public static final int MENU2_0 = -1;
	public static final int MENU2_1 = 0;/*加载*/
	public static final int MENU2_2 = 1;/*音效*/
	public static final int MENU2_3 = 2;/*退出游戏*/
	public static final int MENU2_4 = 3;/*准备阶段初始界面*/
	
	public static final int MENU_0 = -1;
	public static final int MENU_1 = 0;/*主菜单游戏标题*/
	public static final int MENU_2 = 1;/*主菜单*/
	public static final int MENU_3 = 2;/*技术演示*/
	public static final int MENU_4 = 3;/*剧情*/
	public static final int MENU_5 = 4;/*无双加成*/
	public static final int MENU_6 = 5;/*关于*/
	public static final int MENU_7 = 6;/*帮助*/
	
	/**
	 * The GAME_ status values apart from the GAME_MODE_ pair cover 0 to 9 with no repeats, so each
	 * names a distinct gameStatus; the mode pair is a separate scale held in game_mode.
	 */
	public static final int GAME_ERR = 7;//游戏加载错误
	public static final int GAME_MODE_0 = 0;/*故事模式(必杀不能使用)*/
	public static final int GAME_MODE_1 = 1;/*挑战模式(必杀可以使用，但为随机值，下一次敌机的必杀没有打到，则消失)*/
	public static final int GAME_INTO = 4;//游戏预加载
	public static final int GAME_TECH = 1;
	public static final int GAME_STORY = 0;
	public static final int GAME_JS = 3;
	public static final int GAME_SUC = 6;
	public static final int GAME_LAYER = 2;/*游戏界面*/
	public static final int GAME_SHOP = 5;/*商店*/
	public static final int GAME_PAUSE = 9;/*暂停界面*/
	public static final int GAME_SUCALL = 8;
	
	public static final int GAME_MENU2_0 = -1;
	public static final int GAME_MENU2_1 = 0;//继续游戏
	public static final int GAME_MENU2_2 = 1;//声音调节
	public static final int GAME_MENU2_3 = 2;//返回主菜单
	public static final int GAME_MENU2_4 = 3;//退出游戏
	
	public static final int GAME_PAUSE_0 = -1;
	public static final int GAME_PAUSE_1 = 0;//继续游戏
	public static final int GAME_PAUSE_2 = 1;//设置
	public static final int GAME_PAUSE_3 = 2;//帮助
	public static final int GAME_PAUSE_4 = 3;//退出游戏
	
	/**
	 * Every mutable state field below starts at its group's 0 entry, not at the -1 entry.
	 */
	public static int menu2Status = MENU2_1;
	public static int menuStatus = MENU_1;
	public static int gameStatus = GAME_STORY;/*游戏界面切换状态*/
	public static int gameMenu2Status = GAME_MENU2_1;
	public static int gamePauseStatus = GAME_PAUSE_1;
	public static int menuShowStatus = 0;//是否有色
	public static int game_mode = GAME_MODE_0;//游戏模式
}
