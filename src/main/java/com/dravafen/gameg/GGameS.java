/*
 * Checks, prices and randomly builds bets for a digit game with several bet modes, chosen by the
 * integer constants below; the mode decides how a bet line is read. verifyBetInfo runs three
 * checks in order: line count per mode, count of numbers per line, then line content. It stops at
 * the first failure and writes a code into the result object. Pricing goes through createPickMoney
 * for lines already split into int arrays, or through CalculateMoney, which splits raw strings
 * with String2IntList first; both count stakes per mode, often by walking every digit string of
 * bet_no_num digits, and multiply by multiple and the play's stake price. CreateBetNumber fills a
 * request with one random bet for a mode, priced at multiple 1, then stores a multiple from the
 * inherited getmaxmulti.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class GGameS extends GGameImpl {
	
	private static Logger logger = Logger.getLogger(GGameS.class);
	
	/** 投注方式-单式 */
	private final int betMode_Single = 1;
	/** 投注方式-组三星选 */
	private final int betMode_S3_Star = 12;
	/** 投注方式-和数 */
	private final int betMode_S3_Sum = 4;
	/** 投注方式-位置 */
	private final int betMode_S3_Pos = 5;
	/** 投注方式-组对 */
	private final int betMode_S3_Pair = 6;
	/** 投注方式-和值区段 */
	private final int betMode_S3_Sect = 7;
	/** 投注方式-组选 */
	private final int betMode_S3_Clus = 8;
	/** 投注方式-跨度 */
	private final int betMode_S3_Brav = 14;
	/** 投注方式-定位单双 */
	private final int betMode_S3_OddEven = 9;
	
	/** 玩法-直选单式 */
	private final int playID_S = 1;
	/** 玩法-组三单式 */
	private final int playID_S3 = 3;
	/** 玩法-组六单式 */
	private final int playID_S6 = 6;
	/** 玩法-组选 */
	private final int playID_S255 = 255;
	
	/**
	 * Required line counts: checkStakes demands exactly one line for sum, grouped and span bets,
	 * two for sum ranges and three for positional and odd/even bets.
	 */
	private final int stakes_1 = 1;
	private final int stakes_2 = 2;
	private final int stakes_3 = 3;
	
	/** 奇数珠子合集 **/
	private final String odd="0103050709";
	/** 偶数珠子合集 **/
	private final String even="0002040608";
	
	/** 投注方式-单式 */
	public int getBetMode_Single(){
		return betMode_Single;
	}
	
	/** 投注方式-组三星选 */
	public int getBetMode_S3_Star(){
		return betMode_S3_Star;
	}
	
	/** 投注方式-和数 */
	public int getBetMode_S3_Sum(){
		return betMode_S3_Sum;
	}
	
	/** 投注方式-位置 */
	public int getBetMode_S3_Pos(){
		return betMode_S3_Pos;
	}
	
	/** 投注方式-组对 */
	public int getBetMode_S3_Pair(){
		return betMode_S3_Pair;
	}
	
	/** 投注方式-和值区段 */
	public int getBetMode_S3_Sect(){
		return betMode_S3_Sect;
	}
	
	/** 投注方式-组选 */
	public int getBetMode_S3_Clus(){
		return betMode_S3_Clus;
	}
	
	/** 投注方式-定位单双 */
	public int getBetMode_S3_OddEven(){
		return betMode_S3_OddEven;
	}
	
	/** 投注方式-跨度 */
	public int getBetMode_S3_Brav(){
		return betMode_S3_Brav;
	}
	
	/**
	 * The order of the checks matters: checkNumber reads the second line of a sum-range bet
	 * directly, so checkStakes must already have confirmed exactly two lines. splitNums holds, per
	 * line, how many numbers the caller split from it. checkNumber writes its own result code,
	 * which is why its failure is only logged here.
	 */
	@Override
	public boolean verifyBetInfo(GamePlayInfoGamb play, int betMode, List<String> betLines, List<Integer> splitNums, GameResultCode result) {
		
		boolean stakes = checkStakes(betMode, betLines.size());
		if (!stakes) {
			logger.error("bet stakes error with stakes:"+betLines.size());
			result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
			result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
			return false;
		}
		
		boolean ballNum = checkBallNum(betMode, play.getBet_no_num(), play.getBet_min_no(), play.getBet_max_no(), splitNums);
		if (!ballNum) {
			logger.error("bet ball num error");
			result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
        	return false;
		}
		
		boolean number = checkNumber(play.getPlay_id(), betMode, play.getBet_no_num(), play.getBet_min_no(), play.getBet_max_no(), betLines, result);
		if (!number) {
			logger.error("bet number error: code="+result.getGcode() +" description:"+result.getGdescription());
        	return false;
		}
		
		return true;
	}
	
	/**
	 * Recomputes the price from the split lines and demands an exact double match with the amount
	 * sent, so any rounding difference in betMoney fails the bet. A zero price is refused before
	 * the comparison and is not logged. It comes from an unknown mode, an unhandled play id or no
	 * matching combination.
	 */
	@Override
	public boolean verifyBetMoney(GamePlayInfoGamb play, int betMode, int multiple, double betMoney, List<int[]> betLines) {
		
		// 验算金额
		double money = createPickMoney(play.getPlay_id(), betMode, multiple, play, betLines);
		
		if (money == 0) {
			return false;
		}
		if (money != betMoney) {
			logger.error("check money error with money:"+money+" bet money:"+betMoney);
			return false;
		}
		
		return true;
	}

	/**
	 * 验证投注注数 
	 */
	private boolean checkStakes(int betMode, int stakes) {
		// These final int fields have constant initialisers, so they are constant expressions and
		// may serve as case labels. Any mode not listed is refused. Pair bets accept any line
		// count, including zero, because their price never reads the lines.
		switch (betMode) {
			case betMode_Single:
			case betMode_S3_Star:{				//单式、组三星选
				// Allows 1 to 5 lines.
				if (stakes <= 0 || stakes > 5) {
					return false;
				}
				break;
			}
			case betMode_S3_Sum:				//和数
			case betMode_S3_Clus:				//组选
			case betMode_S3_Brav:{				//跨度
				if (stakes != stakes_1) {
					return false;
				}
				break;
			}

			case betMode_S3_Pair:{				//组对		注数不稳定
				break;
			}
			case betMode_S3_Pos:				//位置
			case betMode_S3_OddEven:{			//定位单双
				if (stakes != stakes_3) {
					return false;
				}
				break;
			}
			case betMode_S3_Sect:{				//和值区段
				if (stakes != stakes_2) {
					return false;
				}
				break;
			}
			default:
				return false;
		}
		return true;
	}
	
	/**
	 * 验证投注号码个数
	 */
	private boolean checkBallNum(int betMode, int betNum, int min, int max, List<Integer> splitNums) {
		// 这里使用范围检查方式，精细检验在设置号码部分
		switch (betMode) {
			// Each value in splitNums is the count of numbers on one line, so an empty list passes
			// every case. Single, wildcard and sum-range lines must each hold exactly bet_no_num
			// numbers.
			case betMode_Single:
			case betMode_S3_Star:
			case betMode_S3_Sect:{				//和值区段
				for (int i = 0; i < splitNums.size(); i++) {
					int num = splitNums.get(i);
					if (num != betNum ) {
						return false;
					}
				}
				break;
			}
			// Sum and span bets carry a single number per line, the value that the pricing
			// enumeration later matches against.
			case betMode_S3_Sum:
			case betMode_S3_Brav:{
				for (int i = 0; i < splitNums.size(); i++) {
					int num = splitNums.get(i);
					if (num != 1) {
						return false;
					}
				}
				break;
			}
			case betMode_S3_Pair:{				//组对
				//无需校验
				break;
			}
			// Positional and grouped lines may hold anything from zero numbers up to every value
			// in the range; with min 0 and max 9 that is 0 to 10.
			case betMode_S3_Pos:
			case betMode_S3_Clus:{				//组三组选
				for (int i = 0; i < splitNums.size(); i++) {
					int num = splitNums.get(i);
					if (num < 0 || num > ( max -min + 1)) {
						return false;
					}
				}
				break;
			}
			// Each odd/even line must hold exactly half the range. With min 0 and max 9 that is (9
			// - 0 + 1) / 2 = 5 numbers, the size of the odd and even strings.
			case betMode_S3_OddEven:{			//定位单双
				for (int i = 0; i < splitNums.size(); i++) {
					int num = splitNums.get(i);
					if (num != ((max -min + 1)/2) ) {
						return false;
					}
				}
				break;
			}
			default:
				return false;
		}
		return true;
	}
	
	/**
	 * 验证投注号码 
	 */
	private boolean checkNumber(int playID, int betMode, int betNum, int min, int max, List<String> betLines, GameResultCode result) {
		
		boolean check = true;
		
		switch (betMode) {
			case betMode_Single:{			//单式
				check = checkSingleNumber(playID, betNum, betLines, result);
				return check;
			}
			// A sum must lie between bet_no_num times min and bet_no_num times max; for three
			// numbers from 0 to 9 that is 0 to 27. A non-numeric line makes parseInt throw
			// NumberFormatException instead of setting a code.
			case betMode_S3_Sum:{			//和数
				for (int i = 0; i < betLines.size(); i++) {
					int num = Integer.parseInt(betLines.get(i));
					if (num < min*betNum || num > max*betNum) {
						result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
						return false;
					}
				}
				break;
			}
			// Each line is a run of two-digit numbers that must be distinct, inside min..max and
			// written in ascending order. For example, "0305" passes while "0503" fails the order
			// check.
			case betMode_S3_Pos:			//位置
			case betMode_S3_Clus:{			//组选
				for (int i = 0; i < betLines.size(); i++) {
					String betLine = betLines.get(i);
					
					//校验由重复的珠子
					List<String> betnumber=new ArrayList<String>();
					// An odd length or a non-digit character is refused before the line is read in pairs.
					if(!betLine.matches("(\\d\\d)*")){
						result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
						return false;
					}
					// An empty line matches the pattern, skips this loop and then equals the empty
					// joined list, so it is accepted with no numbers.
					for (int j = 0; j < betLine.length();) {
						// Reads the line two characters at a time: j++ gives the start index and
						// ++j the end, so each pass takes substring(j, j+2) and moves j on by 2.
						String b = betLine.substring(j++, ++j);
						if (b == null || b.isEmpty()) {
							result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
							result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
							return false;
						}
						// A repeat is refused only within one line, because betnumber is rebuilt
						// for each line; the same number may appear on different lines.
						if(betnumber.contains(b)) {
							result.setGcode(GameCheckCode.GameCheck_Size.getCode());
							result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
	        				return false;
						}else {
							//检查每个珠子的范围
							betnumber.add(b);
							int c=Integer.parseInt(b);
							if(c<min || c>max) {
								result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
								result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
								return false;
							}
						}
						
					}
					
					//检查珠子是否是正序排列
					Collections.sort(betnumber);
					// Sorting the strings lexicographically matches numeric order because each has
					// exactly two digits. Joining them gives the line as it would look in order,
					// so [05, 03] sorts and joins to "0305", which differs from "0503".
					String a=betnumber.toString().replaceAll("[\\[\\]\\s,]", "");//去掉 List.toString() 的中括号、空格和逗号
					if(!a.equals(betLine)) {
						result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
						return false;
					}
				}
				break;
			}
			case betMode_S3_Pair:{			//组对
				
				//该种玩法不需验证珠子的范围
				
				break;
			}
			// Each bound must lie in 0..10^betNum inclusive, since the test is bet > 10^betNum.
			// Reading index 1 relies on checkStakes having required exactly two lines. A first
			// bound above the second is refused; equal bounds are allowed.
			case betMode_S3_Sect:{			//和值区段
				
				for (int i = 0; i < betLines.size(); i++) {
					int bet = Integer.parseInt(betLines.get(i));
					if (bet < 0 || bet > Math.pow(10, betNum)) {
						result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
						return false;
					}
				}
				
				//最大值不能小于最小值
				if(Integer.parseInt(betLines.get(1))-Integer.parseInt(betLines.get(0))<0){
					result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
					return false;
				}
				break;
			}
			// Each line must equal one of the two ten-character strings exactly, so the same
			// digits in another order are refused.
			case betMode_S3_OddEven:		//定位单双
			{
				
				for (int i = 0; i < betLines.size(); i++) {
					String num = betLines.get(i);
					if( !num.equals(odd) && !num.equals(even)) {
						result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
						return false;
					}
				}
				break;
			}
			case betMode_S3_Star:			//组三星选
			{
				
				check = checkStarNumber(betNum, betLines, result);
				return check;
			}
			// Span values must lie in min..max; with digits 0 to 9 that covers every span a
			// three-digit string can have.
			case betMode_S3_Brav:{				//跨度
				for (int i = 0; i < betLines.size(); i++) {
					int num = Integer.parseInt(betLines.get(i));
					if (num <min|| num >max) {
						result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
						return false;
					}
				}
				break;
			}
			// Unknown modes return false without writing any code into result.
			default:
				return false;
		}
		
		return true;
	}
	
	/**
	 * Each line is a string of single digits read as one integer, which must lie in 0..10^betNum.
	 * Play 1 takes the digits in any order. Other plays require them already sorted ascending, so
	 * "112" passes while "121" fails with the order code.
	 */
	private boolean checkSingleNumber(int playID, int betNum, List<String> betLines, GameResultCode result) {
		
		for (int i = 0; i < betLines.size(); i++) {
			int bet = Integer.parseInt(betLines.get(i));
			if (bet < 0 || bet > Math.pow(10, betNum)) {
				result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
				return false;
			}
			
			if ( playID != playID_S ){
				char[] arrayCh = betLines.get(i).toCharArray();
				Arrays.sort(arrayCh);
				if (!betLines.get(i).equals(String.valueOf(arrayCh))) {
					result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
					return false;
				}
				
				// For play 3, the set built from the line's sorted characters must have more than
				// one and fewer than betNum elements.
				if ( playID == playID_S3 ) {
					List list = gameUtil.convertByteToList(arrayCh);
					HashSet<String> set = new HashSet<String>(list);
					if(!(set.size() > 1 && set.size() < betNum)){
						result.setGcode(GameCheckCode.GameCheck_Size.getCode());
						result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
        				return false;
					}
				}else if (playID == playID_S6){
					List list = gameUtil.convertByteToList(arrayCh);
					HashSet<String> set = new HashSet<String>(list);
					if(!(set.size() == betNum)){
						result.setGcode(GameCheckCode.GameCheck_Size.getCode());
						result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
        				return false;
					}
					
				}
			}
		}
		return true;
	}

	/**
	 * Each wildcard line must contain a '*', consist of exactly three characters that are digits
	 * or '*', and yield between two and betNum distinct elements from its characters. The '*' test
	 * runs first, so a digits-only line reports the null code rather than the min/max code.
	 */
	private boolean checkStarNumber(int betNum, List<String> betLines, GameResultCode result) {
		for (int i = 0; i < betLines.size(); i++) {
			
			if (!betLines.get(i).contains("*")) {
				result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
				return false;
			}
			
			//正则判断
			Pattern pattern = Pattern.compile("[0-9*]{3}");
			Matcher match = pattern.matcher(betLines.get(i));
			if(!match.matches()) {
				result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
				return false;
			}
			
			//判断珠子是否有重复
			List<String> list = gameUtil.convertByteToList(betLines.get(i).toCharArray());
			HashSet<String> set = new HashSet<String>(list);
			if(!(set.size() > 1 && set.size() <= betNum)){
				result.setGcode(GameCheckCode.GameCheck_Size.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns 10^len as a long by repeated multiplication: len 3 gives 1000 and len 0 gives 1. The
	 * enumerations below visit every integer under this bound, so their work grows tenfold with
	 * each extra digit.
	 */
	private long createPickMax(int len) {
		long max = 1;
		for (int i = 0; i < len; i++) {
			max *= 10;
		}
		return max;
	}
	
	/**
	 * Walks every integer from 0 to 10^betNum - 1 as betNum digits with leading zeros, with
	 * array[0] as the units digit. order counts places where a digit exceeds the one to its right,
	 * so order 0 means the padded string never decreases. Play 1 keeps every string whose digits
	 * add up to sum; play 255 keeps only the non-decreasing ones. For betNum 3 and sum 3, play 1
	 * finds 10 strings and play 255 finds 003, 012 and 111, stored unpadded as "3", "12", "111".
	 * Other play ids give an empty list.
	 */
	private ArrayList<String> Combination_sum(int playID, int betNum, int sum) {
		ArrayList<String> list = new ArrayList<String>();
		int[] array = new int[betNum];
		int number = 0;
		int add = 0;
		int order = 0;		//错序
		long max = createPickMax(betNum);
		
		for (int i = 0; i < max; i++) {
			add = 0;
			order = 0;
			number = i;
			for (int j = 0; j < betNum; j++) {
				array[j] = number%10;
				if (j > 0 ) {
					if (array[j] > array[j-1]) {
						order++;
					}
				}
				add += array[j];
				number /= 10;
			}
			if (playID == playID_S) {
				if (add == sum) {
					list.add(String.valueOf(i));
				}
			} else if (playID == playID_S255) {
				if (add == sum && order == 0) {
					list.add(String.valueOf(i));
				}
			}
		}
		
		return list;
	}
	
	/**
	 * Forms every triple with one value from each array, sorts it and keeps each concatenation
	 * once, so the size counts distinct value multisets. For example, {1,2}, {2,1}, {3} give 123,
	 * 113 and 223: 3 entries against 4 ordered triples.
	 */
	private ArrayList<String> Combination_posOdd(int[] first, int[] second, int[] third) {
		ArrayList<String> list = new ArrayList<String>();
		int[] temp;
		for (int i = 0; i < first.length; i++) {
			for (int j = 0; j < second.length; j++) {
				for (int k = 0; k < third.length; k++) {	
					boolean add = true;
					temp = new int[]{first[i], second[j], third[k]};
					Arrays.sort(temp);
					String str = "" + temp[0] + temp[1] + temp[2];
					if (list.size() != 0) {
						for (String record : list) {
							if (str.equals(record)) {
								add = false;
								break;
							}
						}
						if (add) {
							list.add(str);
						}
					}else {
						list.add(str);
					}
				} 
			}
		}
		return list;
	}
	
	/**
	 * Keeps strings in which some digit occurs exactly twice and no digit occurs three or more
	 * times; p counts how often each digit occurs. With betNum 3, play 1 gets 10 × 9 × 3 = 270
	 * strings: pair digit, other digit, and its position. Play 255 applies the same non-decreasing
	 * test as Combination_sum and gets 90.
	 */
	private ArrayList<String> Combination_pair(int playID, int betNum) {
		ArrayList<String> list = new ArrayList<String>();
		int number = 0;
		int[] array = new int[betNum];
		int num = 0;
		int order = 0;
		boolean pair = false;
		boolean all = false;
		long max = createPickMax(betNum);
		
		for(int i = 0; i < max; i++) {
			order = 0;
			number = i;
			int[] p = new int[10];
			for (int j = 0; j < betNum; j++) {
				num = number % 10;
				array[j] = num;
				p[num]++;
				
				if (j > 0) {
					if (array[j] > array[j-1]){
						order++;
					}
				}
				number = number / 10;
			}
			pair = false;
			all = false;
			for (int j = 0; j < 10; j++) {
				if (p[j] == 2) {
					pair = true;
				}else if(p[j] > 2) {
					all = true;
				}
			}
			
			if (!all && pair) {
				if (playID == playID_S) {
					list.add(String.valueOf(i));
				}else if (playID == playID_S255) {
					if (order == 0) {
						list.add(String.valueOf(i));
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * Walks start..end inclusive and pads each value to three digits, whatever bet_no_num is. A
	 * value is kept only if no kept value has the same sorted digits, so the size counts digit
	 * multisets in the range. For 1..10, "010" sorts like "001", so 9 remain; start > end gives 0.
	 */
	private ArrayList<String> Combination_section(int start, int end) {
		ArrayList<String> list = new ArrayList<String>();
		boolean add;
		for (int i = start; i <= end; i++) {
			String s = String.format("%03d", i);
			char[] array = s.toCharArray();
			Arrays.sort(array);
			add = true;
			if (list.size() != 0) {
				for (String record : list) {
					char[]	c =	record.toCharArray();
					Arrays.sort(c);
					if (Arrays.equals(c, array)) {
						add = false;
						break;
					}
				}
				if (add) {
					list.add(s);
				}
			}else {
				list.add(s);
			}
		}
		return list;
	}
	
	/**
	 * Same walk and order count as Combination_sum, but a string qualifies when its largest digit
	 * minus its smallest equals baseNum. A sorted copy is used, so array keeps place order. For
	 * betNum 3 and span 0, both plays get the 10 strings 000, 111, …, 999.
	 */
	private ArrayList<String> Combination_brav(int playID, int betNum, int baseNum) {
		ArrayList<String> list = new ArrayList<String>();
		int number = 0;
		int[] array = new int[betNum];
		int order = 0;
		boolean add = false;
		long max = createPickMax(betNum);
		
		for(int i = 0; i < max; i++) {
			add = false;
			order = 0;
			number = i;
			for (int j = 0; j < betNum; j++) {
				array[j] = number % 10;
				
				if (j > 0) {
					if (array[j] > array[j-1]){
						order++;
					}
				}
				number = number / 10;
			}
			// add is true when the largest digit less the smallest equals baseNum, the span; order
			// is as in the sum enumeration.
			int[] digits = array.clone();
			Arrays.sort(digits);
			add = digits[betNum - 1] - digits[0] == baseNum;
			
			if (playID == playID_S) {
				if (add) {
					list.add(String.valueOf(i));
				}
			}else if (playID == playID_S255) {
				if (add && order == 0) {
					list.add(String.valueOf(i));
				}
			}
		}
		return list;
	}
	
	
	/**
	 * Only the single mode produces a price; any other mode gives 0. stakes is the line count, so
	 * 3 lines at multiple 2 and price 2 cost 12.
	 */
	private double createSingleMoney (int betMode, int stakes, int multiple, float stakesPrice) {
		
		double money = 0;
		
		switch (betMode) {
			case betMode_Single:{
				money = stakes * multiple * stakesPrice;
				break;
			}
		}
		
		return money;
	}
	
	/**
	 * Each line arrives as character codes from String2IntList, so '*' is held as its byte value
	 * and compared with that value here. A line adds 10^(number of '*') stakes: "*12" adds 10 and
	 * "**5" adds 100. The compound assignment narrows the double from Math.pow back to int.
	 */
	private double createPickStarMoney (int playID, List<int[]> betList, int multiple, float stakesPrice) {
		
		int stakes = 0;
		int temp[];
		
		for (int i = 0; i < betList.size(); i++) {
			int star = 0;
			temp = betList.get(i);
			for (int j = 0; j < temp.length; j++) {
				if (temp[j] == "*".getBytes()[0]) {
					star++;
				}
			}
			stakes += Math.pow(10, star);
		}
		
		double money = stakes * multiple * stakesPrice;
		
		return money;
	}
	
	/**
	 * Stakes are the number of strings Combination_sum finds, so the price depends on play id and
	 * bet_no_num as well as the sum.
	 */
	private double createPickSumMoney (int playID, int betSum, int betNum, int multiple, float stakesPrice) {
		int stakes = Combination_sum(playID, betNum, betSum).size();
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	/**
	 * Play 1 multiplies the list sizes, so lines of 2, 3 and 1 numbers give 6 stakes. Play 255
	 * counts distinct sorted triples and needs at least three lists. Any other play id leaves
	 * stakes at 0 and the price at 0.
	 */
	private double createPickPosOddMoney (int playID, List<int[]> betList, int multiple, float stakesPrice) {
		
		int stakes = 0;
		
		if (playID == playID_S) {
			stakes = 1;
			for (int i = 0; i < betList.size(); i++) {
				stakes	*= betList.get(i).length;
			}
		}else if (playID == playID_S255) {
			stakes = Combination_posOdd(betList.get(0), betList.get(1), betList.get(2)).size();
		}
		
		double money = stakes * multiple * stakesPrice;
		return money;
	}

	/**
	 * Reads no bet lines: the price depends only on bet_no_num and play id, for example 270 stakes
	 * for play 1 with three digits.
	 */
	private double createPickPairMoney (int playID, int betNum, int multiple, float stakesPrice) {
		int stakes = Combination_pair(playID, betNum).size();
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	/**
	 * Play 1 counts every value in the range, so 5..12 gives 8 stakes. Play 255 counts distinct
	 * digit multisets through Combination_section; other play ids price at 0.
	 */
	private double createPickSectionMoney (int playID, int startBet, int endBet, int multiple, float stakesPrice) {
		int stakes = 0;
		if (playID == playID_S) {
			stakes = (endBet - startBet + 1);
		}else if (playID == playID_S255) {
			stakes = Combination_section(startBet, endBet).size();
		}
		
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	
	/**
	 * Play 3 uses clusNum × (clusNum - 1), so 4 chosen numbers give 12 stakes. Plays 1 and 6 pass
	 * the count and bet_no_num to PCFormula.getStakesNum, with a last argument of 2 or 1. Other
	 * play ids price at 0.
	 */
	private double createPickClusMoney (int playID, int clusNum, int betNum, int multiple, float stakesPrice) {
		
		int stakes = 0;
		
		if (playID == playID_S) {
			stakes = PCFormula.getStakesNum(clusNum, betNum, 2);
		}else if(playID == playID_S3){
			stakes = clusNum*(clusNum-1);
		}else if(playID == playID_S6){
			stakes = PCFormula.getStakesNum(clusNum, betNum, 1);
		}
		
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	//跨度
	private double createPickBravMoney (int playID, int betBase, int betNum, int multiple, float stakesPrice) {
		// Stakes are the strings Combination_brav finds for this span, for example 10 for span 0
		// over three digits.
		int stakes = Combination_brav(playID, betNum, betBase).size();
		double money = stakes * multiple * stakesPrice;
		return money;
	}
	
	private int[] convertListToIntArray(List<Integer> list){
		int[] val= new int[list.size()]; 
		for(int i=0;i<list.size();i++) {
			val[i]=list.get(i);
		}
		return val;
	}

	/**
	 * Splits one raw line into an int array and appends it to lists, so calling it once per line
	 * keeps lists in line order. Wildcard lines keep each character's byte value, so '1' becomes
	 * 49. Single and sum-range lines give one digit per element. Every other mode reads two-digit
	 * numbers, so "0305" becomes {3, 5}, and a line of odd length makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void String2IntList(int betMode,String betLine,List<int[]> lists) {
		List<Integer> list = new ArrayList<Integer>();
		
		//拆分投注号码
		if(betMode==betMode_S3_Star) {
			
			for(int i = 0;i<betLine.length();i++) {
				String info = betLine.substring(i,i+1);//* 的ASCII标准码是42
				byte[] bys = info.getBytes();
				int b = bys[0];
				list.add( b);
			}
		}else if(betMode != betMode_Single && betMode != betMode_S3_Sect) {
			
			for (int i = 0; i < betLine.length(); i+=2) {
				String info = betLine.substring(i, i+2);
				list.add( Integer.parseInt(info) );
			}
		}else {
			
			for (int i = 0; i < betLine.length(); i++) {
				String info = betLine.substring(i, i+1);
				list.add( Integer.parseInt(info) );
			}
		}
		lists.add(convertListToIntArray(list));//添加一次投注号码的数字列表。
		
	}

	/**
	 * Prices like createPickMoney but starts from raw strings, each converted by String2IntList.
	 * For sum and span bets the first number of the first line is the target, so line "12" prices
	 * sum 12. Unknown modes return 0.
	 */
	@Override
	public double CalculateMoney(int playID, int betMode, int multiple, GamePlayInfoGamb playInfo, List<String> splitLine) {
		
		double money = 0;
		
		List<int[]> lists = new ArrayList<int[]>();
		for (int i = 0; i < splitLine.size(); i++) {
			String2IntList( betMode, splitLine.get(i), lists);
		}
		
		switch (betMode) {
			case betMode_Single: {
				
				// lists.size() is the line count, because String2IntList appends exactly one array
				// per line.
				money = createSingleMoney( betMode, lists.size(), multiple, playInfo.getStakes_price().floatValue());
			
				break;
			}
			case betMode_S3_Sum:{
				money = createPickSumMoney( playID, lists.get(0)[0], playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			//定位单双与位置
			case betMode_S3_Pos:
			case betMode_S3_OddEven: {
				money = createPickPosOddMoney( playID, lists, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Pair: {
				money = createPickPairMoney( playID, playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Sect: {
				// Both bounds come from the first two lines, so a bet with fewer lines makes get
				// throw IndexOutOfBoundsException.
				int start = gameUtil.convertIntByIntSort(lists.get (0));
				int end = gameUtil.convertIntByIntSort (lists.get (1));
				money = createPickSectionMoney( playID, start, end, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Clus: {
				money = createPickClusMoney( playID, lists.get(0).length, playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Star: {
				money = createPickStarMoney( playID, lists, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Brav: {
				money = createPickBravMoney( playID, lists.get(0)[0], playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			default:
				break;
		}
		
		return money;
	}
	
	
	/**
	 * Expects lines already split into int arrays of the shape String2IntList produces;
	 * verifyBetMoney relies on this. Modes not listed leave the price at 0.
	 */
	public double createPickMoney(int playID, int betMode, int multiple, GamePlayInfoGamb playInfo, List<int[]> splitLine) {
		double money = 0;
	
		switch (betMode) {
			case betMode_Single: {
				money = createSingleMoney( betMode, splitLine.size(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Sum:{
				money = createPickSumMoney( playID, splitLine.get(0)[0], playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Pos:
			case betMode_S3_OddEven:{
				money = createPickPosOddMoney( playID, splitLine, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Pair: {
				money = createPickPairMoney( playID, playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Sect: {
				
				int start = gameUtil.convertIntByIntSort(splitLine.get(0));
				int end = gameUtil.convertIntByIntSort (splitLine.get(1));
				money = createPickSectionMoney( playID, start, end, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Clus: {
				money = createPickClusMoney( playID, splitLine.get(0).length, playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Star: {
				money = createPickStarMoney( playID, splitLine, multiple, playInfo.getStakes_price().floatValue());
				break;
			}
			case betMode_S3_Brav: {
				money = createPickBravMoney( playID, splitLine.get(0)[0], playInfo.getBet_no_num(), multiple, playInfo.getStakes_price().floatValue());
				break;
			}
		}
		
		return money;
	}
	
	/**
	 * Builds 1 to 5 random lines and prices them at multiple 1 as line count × stake price. For
	 * play 1, each line is the two-digit count of numbers followed by that many random values in
	 * min..max. Play 3 and 6 lines come from getRandInt and inttoString, and play 3 appends the
	 * second drawn value once more. bet_num is lines × bet_no_num and bet_section is the line
	 * count.
	 */
	private int CreateSingle(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_Single){
			// 注数随机1-5注
			int stake_num = new Random().nextInt(5)+1;
			StringBuilder sb = new StringBuilder();
			for(int j = 0;j < stake_num;j++){
				if(playinfo.getPlay_id() == playID_S)
				{
					//直选单式
					sb.append(String.format("%02d", playinfo.getBet_no_num()));
					for(int k = 0;k < playinfo.getBet_no_num();k++){
						int a = playinfo.getBet_min_no()+new Random().nextInt(playinfo.getBet_max_no()-playinfo.getBet_min_no()+1);
						sb.append(a);
					}
				}
				else if(playinfo.getPlay_id() == playID_S3)
				{
					//组三单式
					int[] a = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), 2);
					sb.append(inttoString(playinfo.getBet_no_num(), 0, a, true, false, playinfo.getNo_order()));
					sb.append(a[1]);
				}
				else if(playinfo.getPlay_id() == playID_S6)
				{
					//组六单式
					int[] a = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), playinfo.getBet_no_num());
					sb.append(inttoString(playinfo.getBet_no_num(), 0, a, true, false, playinfo.getNo_order()));
				}
			}
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(stake_num*playinfo.getBet_no_num());
			tbetreq.setBet_section(stake_num);
			float money = stake_num*playinfo.getStakes_price().floatValue();
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	//和数
	private int CreatebetMode_S3_Sum(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		// Writes "01" followed by a random sum from 1 to 26 as two digits, for example "0126". The
		// price uses the same enumeration as checking, so three digits under play 1 give 3 stakes
		// for sum 26 (998, 989, 899). A zero price returns -1 before the request is touched.
		if(betmod == betMode_S3_Sum){
			StringBuilder sb = new StringBuilder();
			sb.append(String.format("%02d", 1));
			int num = 1+new Random().nextInt(26);
			sb.append(String.format("%02d", num));
			
			double money=createPickSumMoney(playinfo.getPlay_id(),num,playinfo.getBet_no_num(),1,playinfo.getStakes_price().floatValue());
			
			if(money==0){
				logger.error("money error");
				return -1;
			}
			
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(1);
			tbetreq.setBet_section(1);
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	/**
	 * Draws 1 to 10 numbers for each of three positions. When the first two counts together fall
	 * below bet_no_num, the third position draws 2 to 10 instead. bet_num is the total count, and
	 * the price uses the drawn arrays, so counts 2, 3 and 1 under play 1 give 6 stakes.
	 */
	private int CreatebetMode_S3_Pos(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_S3_Pos){
			StringBuilder sb = new StringBuilder();
			int firstno = 1 +new Random().nextInt(10);
			int secondno = 1 + new Random().nextInt(10);
			int threeno = 0;
			if(firstno + secondno < playinfo.getBet_no_num()){
				threeno = 2 + new Random().nextInt(9);
			}
			else{
				threeno = 1 + new Random().nextInt(10);
			}
			int[] firstnum = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), firstno);
			sb.append(inttoString(firstno, 0, firstnum, true, true, playinfo.getNo_order()));
			int[] secondnum = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), secondno);
			sb.append(inttoString(secondno, 0, secondnum, true, true, playinfo.getNo_order()));
			int[] threenum = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), threeno);
			sb.append(inttoString(threeno, 0, threenum, true, true, playinfo.getNo_order()));
			
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(firstno + secondno + threeno);
			tbetreq.setBet_section(3);
			
			List<int[]> betList = new ArrayList<int[]>();
			betList.add(firstnum);
			betList.add(secondnum);
			betList.add(threenum);
			
			double money = createPickPosOddMoney(playinfo.getPlay_id(), betList, 1,
				playinfo.getStakes_price().floatValue());
			
			if(money==0){
				logger.error("money error");
				return -1;
			}
			
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	/**
	 * Takes three values from getRandInt(0, 9, 3) and uses only their parity: an even value picks
	 * the even set for that position, an odd value the odd set. Each position therefore holds 5
	 * numbers, giving bet_num 15. Under play 1 the price is 5 × 5 × 5 = 125 stakes.
	 */
	private int CreatebetMode_S3_OddEven(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_S3_OddEven){
			StringBuilder sb = new StringBuilder();
			int[] a = {0,2,4,6,8};
			int[] b = {1,3,5,7,9};
			List<int[]> betList = new ArrayList<int[]>();
			int[] c = getRandInt(0, 9, 3);
			for(int i = 0;i < 3;i++){
				if(c[i]%2 == 0){
					betList.add(a);
					sb.append(inttoString(a.length, 0, a, true, true, playinfo.getNo_order()));
				}
				else{
					betList.add(b);
					sb.append(inttoString(b.length, 0, b, true, true, playinfo.getNo_order()));
				}
				
			}
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(15);
			tbetreq.setBet_section(3);
			
			double money = createPickPosOddMoney(playinfo.getPlay_id(), betList, 1,
				playinfo.getStakes_price().floatValue());
			
			if(money==0){
				logger.error("money error");
				return -1;
			}
			
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	/**
	 * No line is written and the counts stay 0, because pair pricing never reads lines. The price
	 * is the whole enumeration for bet_no_num at multiple 1.
	 */
	private int CreatebetMode_S3_Pair(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_S3_Pair){
			// 注数不稳定
			tbetreq.setBet_line("");
			tbetreq.setBet_num(0);
			tbetreq.setBet_section(0);
			double money = createPickPairMoney(playinfo.getPlay_id(), playinfo.getBet_no_num(), 1,
					playinfo.getStakes_price().floatValue());
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	/**
	 * Draws two values in 0..999 and writes the smaller first, each as "03" followed by three
	 * digits. For example, 5 and 12 give "0300503012", which play 1 prices at 8 stakes. bet_num 6
	 * matches the digits of the two three-digit bounds.
	 */
	private int CreatebetMode_S3_Sect(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_S3_Sect){
			StringBuilder sb = new StringBuilder();
			int[] first = getRandInt(0, 999, 2);
			double money = 0;
			if(first[0] < first[1]){
				sb.append(String.format("%02d", 3));
				sb.append(String.format("%03d", first[0]));
				sb.append(String.format("%02d", 3));
				sb.append(String.format("%03d", first[1]));
				
				money = createPickSectionMoney(playinfo.getPlay_id(), first[0], first[1], 1,
						playinfo.getStakes_price().floatValue());
			}
			else{
				sb.append(String.format("%02d", 3));
				sb.append(String.format("%03d", first[1]));
				sb.append(String.format("%02d", 3));
				sb.append(String.format("%03d", first[0]));
				money = createPickSectionMoney(playinfo.getPlay_id(), first[1], first[0], 1,
					playinfo.getStakes_price().floatValue());
			}
			
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(6);
			tbetreq.setBet_section(2);
			
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
	}
	
	/**
	 * How many numbers are drawn depends on the play: 3 to 10 for play 1, 2 to 10 for play 3, 4 to
	 * 10 for play 6, and 0 for any other play. The same count feeds createPickClusMoney, so 4
	 * numbers under play 3 cost 12 stakes.
	 */
	private int CreatebetMode_S3_Clus(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		if(betmod == betMode_S3_Clus){
			// 注数不稳定
			StringBuilder sb = new StringBuilder();
			int no = 0;
			if(playinfo.getPlay_id()==playID_S){	//直选复式
				no = 3+ new Random().nextInt(8);
			}else if(playinfo.getPlay_id()==playID_S3){//组三复式
				no = 2+ new Random().nextInt(9);
			}else if(playinfo.getPlay_id()==playID_S6){//组六复式
				no = 4+ new Random().nextInt(7);
			}
			int[] a = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), no);
			sb.append(inttoString(no, 0, a, true, true, playinfo.getNo_order()));
			
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(no);
			tbetreq.setBet_section(1);
			
			double money = createPickClusMoney(playinfo.getPlay_id(),no, playinfo.getBet_no_num(), 1,
					playinfo.getStakes_price().floatValue());
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
		
	}
	
	//组三星选
	private int CreatebetMode_S3_Star(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		// Builds 1 to 5 lines, each "03" followed by three characters. A line holds either one '*'
		// and two random numbers or two '*' and one number, with the '*' positions picked at
		// random. stakes adds 10 or 100 per line, the same 10^(number of '*') rule
		// createPickStarMoney applies, so "*12" then "**5" give 110 stakes at multiple 1.
		if(betmod == betMode_S3_Star){
			// 1-5注
			StringBuilder sb = new StringBuilder();
			int stake_num = 1+new Random().nextInt(5);
			int stakes = 0;
			for(int j = 0;j < stake_num;j++){
				sb.append(String.format("%02d", 3));
				int d = 1+new Random().nextInt(2);//随机两面或三面
				if(d==1) {//两面
					int a = 1+new Random().nextInt(3);
					int b = playinfo.getBet_min_no()+new Random().nextInt(playinfo.getBet_max_no()-playinfo.getBet_min_no()+1);
					int c = playinfo.getBet_min_no()+new Random().nextInt(playinfo.getBet_max_no()-playinfo.getBet_min_no()+1);
					if(a==1) {
						sb.append("*");
						sb.append(b);
						sb.append(c);
					}else if(a==2) {
						sb.append(b);
						sb.append("*");
						sb.append(c);
					}else if(a==3) {
						sb.append(b);
						sb.append(c);
						sb.append("*");
					}
					stakes+= Math.pow(10, 1);
				}else{//三面
					int[] a = getRandInt(1, 3, 2);
					int b = playinfo.getBet_min_no()+new Random().nextInt(playinfo.getBet_max_no()-playinfo.getBet_min_no()+1);
					if((a[0]==1&&a[1]==2)||(a[0]==2&&a[1]==1)) {
						sb.append("*");
						sb.append("*");
						sb.append(b);
					}else if((a[0]==1&&a[1]==3)||(a[0]==3&&a[1]==1)){
						sb.append("*");
						sb.append(b);
						sb.append("*");
					}else if((a[0]==2&&a[1]==3)||(a[0]==3&&a[1]==2)){
						sb.append(b);
						sb.append("*");
						sb.append("*");
					}
					stakes+= Math.pow(10, 2);
				}
			}
			
			tbetreq.setBet_line(sb.toString());
			tbetreq.setBet_num(stake_num*playinfo.getBet_no_num());
			tbetreq.setBet_section(stake_num);
			double money = stakes*playinfo.getStakes_price().floatValue();
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
		
	}
	
	private int CreatebetMode_S3_Brav(int betmod, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq){
		// Writes "01" and a random span from 0 to 9 as two digits, and prices it through
		// Combination_brav. A zero price returns -1 and logs the same message as a wrong mode.
		if(betmod == betMode_S3_Brav){
			StringBuilder sb = new StringBuilder();
			int a = new Random().nextInt(10);
			
			sb.append("01");
			sb.append(String.format("%02d", a));
			tbetreq.setBet_line(sb.toString());
			
			double money = createPickBravMoney(playinfo.getPlay_id(), a,playinfo.getBet_no_num(), 1,
					playinfo.getStakes_price().floatValue());
			
			if(money==0){
				logger.error("投注方式错误！");
				return -1;
			}
			
			tbetreq.setBet_num(1);
			tbetreq.setBet_section(1);
			tbetreq.setBet_money(BigDecimal.valueOf(money));
		}
		else{
			logger.error("投注方式错误！");
			return -1;
		}
		return 0;
		
	}
	
	/**
	 * Dispatches to one generator per mode; each fills the line, counts and a multiple-1 price, or
	 * returns -1. Only after success is the multiple set, from getmaxmulti given that price, the
	 * play's maximum multiple and maxmoney. This method does not rescale the stored money.
	 */
	@Override
	public int CreateBetNumber(int betmode,GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney){
		
		int re = 0;
			
		switch(betmode){
			case betMode_Single:
			{
				re=CreateSingle(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Sum:
			{
				re=CreatebetMode_S3_Sum(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Pos:
			{
				re=CreatebetMode_S3_Pos(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Pair:
			{
				re=CreatebetMode_S3_Pair(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Sect:
			{
				re=CreatebetMode_S3_Sect(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Clus:
			{
				re=CreatebetMode_S3_Clus(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Star:
			{
				re=CreatebetMode_S3_Star(betmode,playinfo,tbetreq);
			}
			break;
			case betMode_S3_Brav:
			{
				re=CreatebetMode_S3_Brav(betmode,playinfo,tbetreq);
			}
			break;
			
			case betMode_S3_OddEven:
			{
				re=CreatebetMode_S3_OddEven(betmode,playinfo,tbetreq);
			}
			break;
			default:
			{
				logger.error("投注方式错误");
				return -1;
			}
		}
		
		if(re!=0)
			return re;
		
		int maxmulti = getmaxmulti(tbetreq.getBet_money().floatValue(),playinfo.getMax_multiple(),maxmoney);
		tbetreq.setBet_multiple(maxmulti);
		return re;
	}
}
