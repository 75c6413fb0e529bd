package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameType;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.util.List;

/**
 * Contract for checking, pricing and randomly generating bets for one game type. Bet modes used by
 * implementations are 1 for single bets, 12 for multiple bets and 13 for banker bets. The verify
 * methods return false and, where they take a GameResultCode, fill in its code and message. The
 * Create methods return 0 on success and fill in the request's line, number count, section count,
 * money and multiple. splitBetLine and String2IntList give results through the lists passed in, so
 * callers must pass lists that can be changed. CalculateMoney works on two-digit string segments,
 * while verifyBetMoney works on int arrays that are already parsed.
 */
public interface GGame {
	/**
	 * 校验投注分段信息
	 * @param betMode 投注方式
	 * @param betNum 投注号码个数
	 * @param betLineSplits 各段号码个数
	 * @param result 校验结果，包括错误信息
	 * @return 如果校验成功则返回true，反之返回false。根据不同的校验结果，设置不同的code码以及提示信息
	 */
	boolean verifySectionInfo(int betMode, int betNum, List<Integer> betLineSplits, GameResultCode result);
	/**
	 * 校验投注信息
	 * @param playInfo 玩法基础信息
	 * @param betMode 投注方式
	 * @param betLine 投注内容
	 * @param betLineSplits 各段号码个数
	 * @param result 校验结果，包括错误信息
	 * @return 如果校验成功则返回true，反之返回false。根据不同的校验结果，设置不同的code码以及提示信息
	 */
	boolean verifyBetInfo(GamePlayInfoGamb playInfo, int betMode, List<String> betLine, List<Integer> betLineSplits, GameResultCode result);
	
	/**
	 * 校验用户投注金额
	 * @param playInfo 玩法基础信息
	 * @param betMode 投注方式
	 * @param multiple  倍数
	 * @param betMoney 投注总金额
	 * @param betLines 投注内容
	 * @return true 投注金额计算正确 false 投注金额计算有误
	 */
	boolean verifyBetMoney(GamePlayInfoGamb playInfo, int betMode, int multiple, double betMoney, List<int[]> betLines);
	
	/**
	 * 计算用户投注金额（元）
	 * @param playId 玩法ID
	 * @param betMode 投注方式
	 * @param multiple 投注倍数
	 * @param playInfo 玩法基础信息
	 * @param splitLine 分割后的投注内容
	 * @return 返回投注金额
	 */
	double CalculateMoney(int playId, int betMode, int multiple, GamePlayInfoGamb playInfo, List<String> splitLine);
	
	
	
	/**
	 * 生产单式投注
	 * @param betmode
	 * @param playinfo
	 * @param tbetreq
	 * @param maxmoney
	 * @return 0 成功，其它值失败
	 */
	int CreateSingle(int betmode, GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney);
	
	/**
	 * 生产复式投注
	 * @param bet_mode
	 * @param playinfo
	 * @param tbetreq
	 * @param maxmoney
	 * @return 0 成功，其它值失败
	 */
	int CreateMultiple(int bet_mode, GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney);
	
	/**
	 * 胆拖
	 * @param bet_mode
	 * @param playinfo
	 * @param tbetreq
	 * @param maxmoney
	 * @return 0 成功，其它值失败
	 */
	int CreateBravery(int bet_mode, GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney);
	
	/**
	 * 生产投注方案信息
	 * @param betmode
	 * @param playinfo
	 * @param tbetreq
	 * @param maxmoney
	 * @return 0 成功，其它值失败
	 */
	int CreateBetNumber(int betmode, GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney);
	
	
	/**
	 * 分割投注内容
	 * @param gameType 游戏类型
	 * @param playid 玩法ID
	 * @param betLine 投注内容
	 * @param betLineSplits 分割点
	 * @param splitLines 分割后的号码
	 * @param lines 分割后的投注内容
	 */
	void splitBetLine(GameType gameType, int playid, String betLine, List<Integer> betLineSplits,List<int[]> splitLines, List<String> lines);
	/**
	 * 将投注内容转换为号码数组
	 * @param gameType 游戏类型
	 * @param play_id 玩法ID
	 * @param betLine 投注内容
	 * @param result 转换后的结果
	 */
	void String2IntList(GameType gameType, int play_id, String betLine, List<int[]> result);
}
