/*
 * Checks, prices and generates bets for GameType K, accepting only bet mode 1 and bet mode 12.
 * Mode 1 allows one to five lines, each holding exactly bet_no_num numbers. Mode 12 allows a
 * single line holding more than bet_no_num numbers. verifyBetInfo checks line count, section
 * sizes, then each number's range, repeats and order. verifyBetMoney and CalculateMoney derive the
 * money from parsed arrays or from raw two-character lines. CreateBetNumber checks the mode, then
 * delegates to the shared generators.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.gameDefine.GameType;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class GGameK extends GGameImpl {
	private static Logger logger = Logger.getLogger(GGameK.class);
	private final GameType GAME_TYPE = GameType.K;
	private final String game_type = "K";
	
	/**
	 * 检查投注注数
	 * @param betMode
	 * @param stakes
	 * @return
	 */
	private boolean checkStakes(int betMode,int stakes){
		// Mode 1 accepts 1 to 5 lines, matching the 1 to 5 lines CreateSingle draws; mode 12 needs
		// exactly one line, and every other mode is refused.
		if(betMode==1){
			if(stakes<=0 || stakes>5){
				return false;
			}
		}else if(betMode==12){
			if(stakes!=1){
				return false;
			}
		}else{
			return false;
		}
		return true;
	}
	
	
	/**
	 * 检查投注号码个数
	 * @param betMode
	 * @param play
	 * @param betSplit
	 * @return
	 */
	private boolean checkBallNum(int betMode,GamePlayInfoGamb play,List<Integer> betSplit){
		int num = 0;
		// Mode 1 needs every section to hold exactly bet_no_num numbers, and mode 12 needs
		// strictly more; an empty section list passes both.
		if(betMode == 1){
			for(int i = 0 ; i < betSplit.size();i++){
				num = betSplit.get(i);
				if (num!=play.getBet_no_num()) {
					logger.info("num is ----- "+num+" play.getBet_no_num() is ++++ "+play.getBet_no_num());
					return false;
				}
			}
		}else if(betMode == 12){
			for(int i=0;i<betSplit.size();i++){
				num = betSplit.get(i);
				if(num <= play.getBet_no_num()){
					return false;
				}
			}
		}else{
			return false;
		}
		return true;
	}

	@Override
	public boolean verifyBetInfo(GamePlayInfoGamb play, int betMode,List<String> betLines, List<Integer> splitNums,GameResultCode result) {
		
		//检查注数
		boolean stakes = checkStakes(betMode,betLines.size());
		
		if (!stakes) {
			result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
			result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
			return false;
		}
		
		//检查球数
		boolean ball = checkBallNum(betMode, play, splitNums);
		if (!ball) {
			result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
			return false;
		}
		
		for(int i=0;i<betLines.size();i++){
			
			String line = betLines.get(i);
			// betLine keeps each number as its two-character text, so repeats and ordering are
			// compared as strings.
			List<String> betLine = new ArrayList<>();
			String betNum = "";
			int num = 0;
					
			// Lines are read two characters per number. An odd length or a non-digit character is refused
			// before the line is read in pairs.
			if(!line.matches("(\\d\\d)*")){
				result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
				return false;
			}
			for(int j =0;j<line.length();j+=2){
				
					betNum = line.substring(j, j+2);
					//检查号码取值范围
					num = Integer.parseInt(betNum);
					// The range check runs before the repeat check, so an out-of-range repeated
					// number reports GameCheck_BetNo_MinMax.
					if(num < play.getBet_min_no() || num > play.getBet_max_no()){
						result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
						return false;
					}
				
					//检查是否存在重号
					if(betLine.contains(betNum)){
						result.setGcode(GameCheckCode.GameCheck_Size.getCode());
						result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
						return false;
					}
					betLine.add(betNum);
				
			}
			
			//检查是否是升序投注
			if(play.getNo_order() == 0){//升序
				// Every entry is exactly two digits, so string sorting matches numeric order.
				Collections.sort(betLine);
				// E.g. [01, 05, 09] becomes "010509". Because the sorted text must equal the line
				// exactly, any number out of ascending order fails.
				String joined = betLine.toString().replaceAll("[\\[\\]\\s,]", "");
				if(!joined.equals(line)){
					result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
					return false;
				}
			}
		}
		return true;
	}
	


	@Override
	public boolean verifyBetMoney(GamePlayInfoGamb play, int betMode,
			int multiple, double betMoney, List<int[]> betLines) {
		
		// Money comes from the parsed arrays, so in mode 12 the count of numbers is the first
		// array's length.
		double money = createKMoney(betMode, multiple, play, betLines);
		
		// Zero covers unsupported modes and a stake count of 0, so such bets are refused before
		// comparing.
		if (money == 0) {//创建下注金额为0时，返回错误
			return false;
		}

		// The comparison is exact double equality, so betMoney must match the float-derived
		// product exactly, e.g. 3 lines × multiple 2 × price 2.0 = 12.0.
		if(money != betMoney){
			logger.error("check money error with money:"+money+" bet money:"+betMoney);
			return false;
		}
		return true;
	}
	
	
	private double createKMoney(int betMode,int multiple,GamePlayInfoGamb playInfo,List<int[]> splitLine){
		double money = 0;
		switch (betMode) {
		case 1:
			money = createSingleMoney(betMode, splitLine.size(), multiple, playInfo.getStakes_price().floatValue());
			break;
		case 12:
			money = createKDoubleMoney(betMode,splitLine.get(0).length,playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
			break;
		default:
			break;
		}
		
		return money;
	}

	@Override
	public double CalculateMoney(int playID,int betMode, int multiple,GamePlayInfoGamb playInfo,List<String> splitLine) {
		
		double money = 0;
		switch (betMode) {
		case 1:
			money = createSingleMoney(betMode, splitLine.size(), multiple, playInfo.getStakes_price().floatValue());
			break;
		case 12:
			// Each number is two characters, so a 14-character line counts as 7 numbers.
			money = createKDoubleMoney(betMode,splitLine.get(0).length()/2,playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
			break;
			default:
				break;
		}
		
		return money;

	}
	
	
	private double createSingleMoney(int betMode,int stakes,int multiple,float stakesPrice){
		
		double money = 0;
		if (betMode != 1) {
			return money;
		}
		// stakes * multiple is an int product that is then multiplied in float and widened to
		// double.
		money = stakes * multiple * stakesPrice;
		return money;
	}
	
	
	private double createKDoubleMoney(int betMode,int tailNum,int betNum,int multiple,float stakesPrice){
		int stakes = 0;
		if (betMode == 12) {
			// For any mode other than 12 the stake count stays 0, so the money is 0.
			stakes = PCFormula.getStakesNum(tailNum, betNum, 1);
		}
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	
	/**
	 * 计算单式号码 并且完善数据
	 * 写入下注号码 总注数 投注金额 最大倍数
	 * @param betmode
	 * @param playinfo
	 * @param req
	 * @return
	 */
	@Override
	public int CreateSingle(int betmode,GamePlayInfoGamb playinfo,PBetSchemeRequst req,float maxmoney){
		if(betmode != 1){
			logger.error("投注方式错误");
			return -1;
		}
		// The base method always returns 0, so mode 1 ends in 0 here.
		super.CreateSingle(betmode, playinfo, req, maxmoney);	
		return 0;
	}
	
	/**
	 * 复式号码 并且完善数据
	 * 写入下注号码 总注数 投注金额 最大倍数
	 * @param betmode
	 * @param playinfo
	 * @param req
	 * @return
	 */
	@Override
	public int CreateMultiple(int betmode,GamePlayInfoGamb playinfo,PBetSchemeRequst req,float maxmoney){
		if(betmode != 12){
			logger.error("投注方式错误");
			return -1;
		}
		// A -1 from the base is passed through when maxmoney cannot cover the smallest compound
		// line.
		return super.CreateMultiple(betmode, playinfo, req, maxmoney);
	}
	
	/**
	 * 根据不同规则 自动生成下注号码 并且完善数据
	 * 写入下注号码 总注数 投注金额 最大倍数
	 * @param betmode
	 * @param playinfo
	 * @return
	 */
	@Override
	public int CreateBetNumber(int betmode,GamePlayInfoGamb playinfo,PBetSchemeRequst req,float maxmoney){
		int re = 0;
		switch (betmode) {
		case 1:
			CreateSingle(betmode, playinfo, req, maxmoney);
			break;
		case 12:
			re = CreateMultiple(betmode, playinfo, req, maxmoney);
			break;//复式
		default:
			logger.error("投注方式错误");
			return -1;
		}
		// re stays 0 for mode 1, so only a failed mode 12 generation returns nonzero here.
		if(re != 0)
			return re;
		return 0;
	}
	
}
