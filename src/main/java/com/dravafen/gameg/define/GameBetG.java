package com.dravafen.gameg.define;

/**
 * Ids in different groups reuse the same numbers, so a value only has meaning together with its
 * group.
 */
public class GameBetG {

//	玩法ID
	// 彩种号
	public final static int playID_C = 1;// 超级彩
	public final static int playID_K2 = 2;// 双彩
	public final static int playID_K3 = 3;// 三彩
	
	// 币种号
	public final static int playID_B = 1;// 人民币

	// 销售方式
	public final static int playID_S = 1;// 标准销售
	public final static int playID_S3 = 3;// 电子彩销售

	public final static int playID_S6 = 6;// 电子彩销售

	/**
	 * 255 is the largest value an unsigned byte can hold.
	 */
	public final static int playID_S255 = 255;// 电子彩销售

	// ①福彩3D、体彩P3
	public final static int playID_N1_Num = 1;// 号码
	public final static int playID_N1_Red = 2;// 红包

	// ②福彩3D、体彩P3
	public final static int playID_N2_Any = 3;// 组选
	/**
	 * The N-group ids run from 1 to 10 without repeats, so any two of them can share one field.
	 */
	public final static int playID_N2_LinkLine = 4;// 连线
	public final static int playID_N2_LinkGroup = 5;// 连组

	// ③福彩3D、体彩P3
	public final static int playID_N3_Any = 6;// 全包
	public final static int playID_N3_BeforLine = 7;// 前线
	public final static int playID_N3_BeforGroup = 8;// 前组

	// ④福彩3D、体彩P3
	public final static int playID_N4_Any = 9;// 百位定位

	// ⑤福彩3D、体彩P3
	public final static int playID_N5_Any = 10;// 十位定位

	// ①排列5 对位
	public final static int playID_HC1 = 1;// 对位，必须五位全遍历
	// ②排列5 五选一
	public final static int playID_HC2 = 2;// 五选一，每位三个号码
	// ③排列5 五选三
	public final static int playID_HC3 = 3;// 五选三，每位五个号码
	// ④排列5 五选二
	public final static int playID_HC4 = 4;// 五选二，每位五个号码
	

	// 按位投注方式
	public final static int betMode_Single_Stake = 1;// 标准投注
	public final static int betMode_BaleNo = 3;// 包号投注
	public final static int betMode_Gz_3d_Star = 12;// 福彩3D包星
	/**
	 * This has the same value 12 as betMode_Gz_3d_Star, so a mode of 12 alone cannot tell the two
	 * apart; the game decides which one applies.
	 */
	public final static int betMode_Box_Stake = 12;// 排列5、七星彩复式投注
	public final static int betMode_Base_Tail = 13;// 排列5基本定位胆尾融合
	
	// 复式
	public final static int betMode_Sh_3d_Sum = 4;// 直选和值
	public final static int betMode_S3_Pos = 5;// 三星定位
	public final static int betMode_S3_Pair = 6;// 三星组选
	public final static int betMode_S3_Sect = 7;// 三星组选包
	public final static int betMode_S3_Clus = 8;// 三星集群
	public final static int betMode_S3_OddEven = 9;// 三星包号
	public final static int betMode_S3_Brav = 14;// 三星扎星

	/**
	 * Upper bound for the lower-level logic_serial.
	 */
	public final static int MAXTERMINALSERIAL = 30000;// 获取下级logic_serial

}
