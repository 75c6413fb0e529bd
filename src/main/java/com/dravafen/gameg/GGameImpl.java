/*
 * Generates random number-lottery bets into a PBetSchemeRequst, and splits an encoded bet line
 * back into sections and integer arrays. Each Create method draws distinct numbers with getRandInt
 * and encodes them with inttoString. It then derives a stake count and money, and caps the
 * multiple with getmaxmulti so money times multiple stays within maxmoney. The max-count helpers
 * step a count upward until its stake count exceeds what maxmoney buys. splitBetLine reads a
 * two-digit count, then that many numbers, and hands each section to String2IntList.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.gameDefine.GameType;
import com.dravafen.gameg.define.GameBetG;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class GGameImpl implements GGame {

	public GGameUtil gameUtil = new GGameUtil();
	
	/**
	 * 获得随机数
	 * @param min
	 * @param max
	 * @param n
	 * @return
	 */
	public int[] getRandInt(int min,int max,int n){
		// Draws n distinct integers from min..max inclusive and returns them ascending. Loops
		// forever if n exceeds max - min + 1, since no new distinct value can be found.
		int[] intRet = new int[n];
		int intRd = 0;
		int count = 0;
		int flag = 0;
		SecureRandom rdm = new SecureRandom();
		while (count < n) {
			// nextInt bound is the inclusive range size; e.g. min 1, max 11 gives 1 + [0,10],
			// so 1..11.
			intRd = min + rdm.nextInt(max - min + 1);
			// flag ends at 1 only when the draw equals a stored value. Each non-matching
			// comparison resets it to 0, so a rejection from an earlier round does not carry over.
			for (int i = 0; i < count; i++) {
				if (intRet[i] == intRd) {
					flag = 1;
					break;
				} else {
					flag = 0;
				}
			}
			if (flag == 0) {
				intRet[count] = intRd;
				count++;
			}
		}
		
		// The result is sorted, so callers get numbers in ascending order whatever the draw order
		// was.
		Arrays.sort(intRet);
		
		return intRet;
	}
	/**
	 * 取最大倍数
	 * @param money 单注金额
	 * @param maxmulti 最大倍数
	 * @param maxmoney 最大金额
	 * @return
	 */
	public int getmaxmulti(float money,int maxmulti,float maxmoney){
		int i;
		// Returns the largest i in 1..maxmulti with money*i <= maxmoney. E.g. money 2, maxmoney 9:
		// i=5 gives 10 > 9, so the result is 4. With no break the loop ends at maxmulti+1 and
		// returns maxmulti; if money alone exceeds maxmoney it returns 0.
		for(i=1;i<=maxmulti;i++){
			float mymoney = money * i;
			if(mymoney > maxmoney){
				break;
			}
		}
		return i-1;
	}
	
	/**
	 * 转为两位整数
	 * @param s
	 * @param no
	 */
	private void inttotwo(StringBuilder s,int no,boolean flag){
		// With flag set, a number is zero-padded to two digits, so 5 becomes "05"; without it, 5
		// stays "5".
		if(flag){
			String sno = String.format("%02d", no);
			s.append(sno);
		}else{
			s.append(no);
		}
	}
	
	/**
	 * list转int数组
	 * @return
	 */
	private  int[] convertListToIntArray(List<Integer> list){
		int[] val = new int[list.size()];
		for(int i=0; i< list.size(); i++){
			val[i] = list.get(i);
		}
		return val;
	}
	
	public int getDoublemaxno(float stakesprice,int minno,int maxno,int nonum,int noOrder,float maxmoney){
		// The stake budget truncates, e.g. 9 / 2.0 gives 4 stakes. The result is one below the
		// first count whose PCFormula.getStakesNum exceeds it: minno - 1 when even minno is too
		// costly, and maxno when none is.
		int allstakes = (int)(maxmoney / stakesprice);
		int i;
		for(i=minno;i<=maxno;i++){
			int stakeNum = PCFormula.getStakesNum(i, nonum, noOrder);
			if(stakeNum > allstakes){
				break;
			}
		}
		
		return i-1;
	}
	
	public int gettailmaxno(int gutsnum,float stakesprice,int minno,int maxno,int nonum,int noOrder,float maxmoney){
		int allstakes = (int)(maxmoney / stakesprice);
		int i;
		// The upper bound maxno - gutsnum leaves room in the pool for the guts numbers. Each tail
		// count is costed as getStakesNum(i, nonum-gutsnum) times getStakesNum(nonum, nonum).
		for(i=minno;i<=maxno-gutsnum;i++){
			int redstakeNum = PCFormula.getStakesNum(i, nonum-gutsnum, noOrder) * 
					PCFormula.getStakesNum(nonum, nonum, noOrder);
			if(redstakeNum > allstakes){
				break;
			}
		}
		
		return i-1;
	}
	
	public int getbluemaxno(int redstakes,float stakesprice,int minno,int maxno,int nonum,int noOrder,float maxmoney){
		int allstakes = (int)(maxmoney / stakesprice);
		int i;
		for(i=minno;i<=maxno;i++){
			int bluestakeNum = PCFormula.getStakesNum(i, nonum, noOrder);
			// The red stake count multiplies every blue count, so the budget left for blue numbers
			// shrinks as redstakes grows.
			int stakeNum = redstakes * bluestakeNum;
			if(stakeNum > allstakes){
				break;
			}
		}
		
		return i-1;
	}
	
	/**
	 * no is the count of leading guts numbers, written first with a prefix of no itself; tailno is
	 * written once before the first number at index >= no. Sorting happens only for more than one
	 * number when noOrder is 0.
	 */
	public String inttoString(int no,int tailno,int[] nums,boolean padCount,boolean padNumber,int noOrder){
		// The sort is in place, so the caller's array is reordered as well.
		if(nums.length != 1 && noOrder == 0){
			Arrays.sort(nums); 
		}
		int alen = nums.length;
		int flag = 0;
		StringBuilder s = new StringBuilder();
		if(no != 0){
			//胆码
			inttotwo(s,no,padCount);
		}
		// E.g. no 2, tailno 1, nums {1,4,6}, both pads on gives "02" "01" "04" then "01" "06",
		// i.e. "0201040106". With no 0 the tail prefix comes first, so tailno 3 and {2,7,9} gives
		// "03020709".
		for(int i=0;i<alen;i++){
			if(i < no){
				inttotwo(s,nums[i],padNumber);
			}else{
				if(flag == 0){
					//拖码
					inttotwo(s,tailno,padCount);
					inttotwo(s,nums[i],padNumber);
					flag = 1;
				}else{
					inttotwo(s,nums[i],padNumber);
				}
			}
			
		}
		return s.toString();
	}
	
	
	@Override
	public boolean verifySectionInfo(int group,int allNum,List<Integer> splitNums,GameResultCode result) {
		int num = 0;
		// Section count is checked before the sum, so a count mismatch always reports
		// GameCheck_BetSection. E.g. group 2, splitNums {3,2}, allNum 5 passes.
		if(splitNums.size() != group){
			result.setGcode(GameCheckCode.GameCheck_BetSection.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetSection.getMsg());
			return false;
		}
		for(int i = 0 ; i < splitNums.size(); i++){
			num += splitNums.get(i);
		}
		if(allNum != num){
			result.setGcode(GameCheckCode.GameCheck_BetNoSum.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetNoSum.getMsg());
			return  false;
		}
		return true;
	}

	@Override
	public int CreateSingle(int betmode, GamePlayInfoGamb playinfo,PBetSchemeRequst req,float maxmoney) {
		StringBuilder sb = new StringBuilder();
		
		//计算dan  注单个数 注数* 每注购买
		int stake_num = 1 + new SecureRandom().nextInt(5);
		// One to five lines are drawn. Each holds bet_no_num distinct numbers, and passing
		// bet_no_num as the guts count makes every number follow a two-digit count prefix. Lines
		// are concatenated with no separator.
		for(int j=0;j<stake_num;j++){
			//根据规则随机生成码
			int[] result = this.getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), playinfo.getBet_no_num());
			//组装成下注号码(请按照需要拼接号码)
			sb.append(this.inttoString(playinfo.getBet_no_num(), 0, result, true, true, playinfo.getNo_order()));
		}
		req.setBet_line(sb.toString());
		// bet_num counts numbers across all lines, e.g. 3 lines of 5 numbers gives 15.
		req.setBet_num(stake_num*playinfo.getBet_no_num());
		
		//注单个数
		req.setBet_section(stake_num);
		//下注金额
		float money = stake_num * playinfo.getStakes_price().floatValue();
		
		// Money is one stake per line before any multiple, e.g. 3 lines at price 2.0 gives 6.0.
		req.setBet_money(BigDecimal.valueOf(money));
		
		//最大倍数
		int maxmulti = this.getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		req.setBet_multiple(maxmulti);
		return 0 ;
	}

	@Override
	public int CreateMultiple(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq,float maxmoney) {
		//用户最小值
		int userminno = playinfo.getBet_no_num() + 1;
		//用户最大值
		int usermaxno = this.getDoublemaxno(playinfo.getStakes_price().floatValue(), userminno, playinfo.getBet_max_no(), playinfo.getBet_no_num(),playinfo.getNo_order(),maxmoney);
		// When maxmoney cannot pay for userminno numbers, usermaxno falls below it and no bet is made.
		if(usermaxno<userminno){
			return -1;
		}
		// userno is drawn uniformly from userminno..usermaxno, so it always exceeds bet_no_num.
		int userno = userminno + new SecureRandom().nextInt(usermaxno-userminno+1);
		int[] result = this.getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), userno);
		StringBuilder sb = new StringBuilder();

		// With no guts, the line is userno as a two-digit prefix followed by every number.
		sb.append(this.inttoString(0, userno, result, true, true,playinfo.getNo_order()));
		int stake_num = 0;
		// For these two plays the combination count is multiplied by getStakesNum(bet_no_num,
		// bet_no_num, 2); other plays use the combination count alone.
		if(playinfo.getPlay_id() == GameBetG.playID_N2_LinkLine || playinfo.getPlay_id() == GameBetG.playID_N3_BeforLine){
			//任选复式注数
			stake_num =PCFormula.getStakesNum(userno,playinfo.getBet_no_num(),1) * 
					PCFormula.getStakesNum(playinfo.getBet_no_num(), playinfo.getBet_no_num(), 2);
		}else{
			//直选复式注数
			stake_num = PCFormula.getStakesNum(userno,playinfo.getBet_no_num(),1);
		}
		
		tbetreq.setBet_line(sb.toString());
		tbetreq.setBet_num(userno);
		tbetreq.setBet_section(1);
		float money = stake_num * playinfo.getStakes_price().floatValue();
		
		tbetreq.setBet_money(BigDecimal.valueOf(money));
		
		int maxmulti = this.getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		tbetreq.setBet_multiple(maxmulti);
		return 0;
	}

	@Override
	public int CreateBravery(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst tbetreq,float maxmoney) {
		//用户最小值
		int userminno = playinfo.getBet_no_num() + 1;
		//胆码
		int gutsno = 1 + new SecureRandom().nextInt(playinfo.getBet_no_num() - 1);
		//拖码最小值
		int tailminno = userminno - gutsno;
		//拖码最大值
		int tailmaxno = this.gettailmaxno(gutsno, playinfo.getStakes_price().floatValue(), tailminno, playinfo.getBet_max_no(), playinfo.getBet_no_num(),playinfo.getNo_order(),maxmoney);
		// gutsno lies in 1..bet_no_num-1, so nextInt needs bet_no_num of at least 2. tailminno
		// makes guts plus tail at least bet_no_num + 1; e.g. bet_no_num 5 and gutsno 2 give
		// tailminno 4. -1 means maxmoney cannot pay for tailminno tail numbers.
		if(tailmaxno<tailminno){
			return -1;
		}
		//拖码个数
		int tailno = tailminno + new SecureRandom().nextInt(tailmaxno - tailminno +1);
		//用户号码
		int userno = gutsno + tailno;
		
		
		int[] result = this.getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), userno);
		StringBuilder sb = new StringBuilder();
		// After inttoString sorts, the first gutsno numbers become guts and the rest tail. E.g.
		// gutsno 2 and tailno 4 give "02", two numbers, "04", then four numbers.
		sb.append(this.inttoString(gutsno, tailno, result, true, true,playinfo.getNo_order()));
		
		int stake_num = 0;
		if(playinfo.getPlay_id() == GameBetG.playID_N2_LinkLine || playinfo.getPlay_id() == GameBetG.playID_N3_BeforLine){
			//任选胆复式注数
			stake_num = PCFormula.getStakesNum(tailno,playinfo.getBet_no_num() - gutsno, 1) *
					PCFormula.getStakesNum(playinfo.getBet_no_num(), playinfo.getBet_no_num(), 2);
		}else{
			//胆复式注数
			stake_num = PCFormula.getStakesNum(tailno,playinfo.getBet_no_num() - gutsno, 1);
		}
		tbetreq.setBet_line(sb.toString());
		tbetreq.setBet_num(userno);
		// Section count 2 marks the line as holding a guts part and a tail part.
		tbetreq.setBet_section(2);
		float money = stake_num * playinfo.getStakes_price().floatValue();
		
		tbetreq.setBet_money(BigDecimal.valueOf(money));
		
		int maxmulti = this.getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		tbetreq.setBet_multiple(maxmulti);
		return 0;
	}
	
	

	@Override
	public void splitBetLine(GameType gt, int betMode, String betLine, List<Integer> splitsNum,
			List<int[]> lists, List<String> splitsLine) {
		// Each section is a two-character count p followed by p numbers of groupNum characters.
		// E.g. for a non-S game, "03010203020405" gives counts {3,2} and lines "010203" and
		// "0405".
		int num = 2;
		int groupNum = 0;
		// For GameType S in the single, S3 star and S3 sect modes each number takes one character;
		// every other case uses two.
		if(gt == GameType.S){
			GGameS game = new GGameS();
			//这些投注方式每个号码占一位
			if(betMode == game.getBetMode_Single() || betMode == game.getBetMode_S3_Star() || betMode == game.getBetMode_S3_Sect()){
				groupNum = 1;
			}else{
				groupNum = 2;
			}
		}else{
			groupNum = 2;
		}
		
		int i = 0;
		while(i < betLine.length()){
			// The arguments evaluate left to right, so the substring starts at the old i and i
			// moves past the count. A short line throws StringIndexOutOfBoundsException, and
			// non-digits throw NumberFormatException.
			String split = betLine.substring(i, i+=num);
			int p = Integer.parseInt(split);
			splitsNum.add(p); 
			String line = betLine.substring(i,i+=p*groupNum);
			splitsLine.add(line);
			String2IntList(gt, betMode, line, lists);
		}
	}


	@Override 
	public void String2IntList(GameType gt, int betMode,String betLine, List<int[]> lists){
		List<Integer> list = new ArrayList<Integer>();
		if(gt == GameType.S){
			GGameS game = new GGameS();
			// In star mode the value stored is each character's first encoded byte, not its digit
			// value; for an ASCII '5' that is 53.
			if(betMode == game.getBetMode_S3_Star()){
				for (int i = 0; i < betLine.length(); i++) {
					String info = betLine.substring(i, i+1);
					byte[] bys = info.getBytes();
					int b = bys[0];
					
					list.add(b);
				}
			
			}else if(betMode == game.getBetMode_Single() || betMode == game.getBetMode_S3_Sect()){
				for (int i = 0; i < betLine.length(); i++) {
					String info = betLine.substring(i, i+1);
					list.add(Integer.parseInt(info));
				}
			}else{
				// Two characters are read per number; an odd-length line throws when the last pair
				// is cut.
				for (int i = 0; i < betLine.length(); i+=2) {
					String info = betLine.substring(i, i+2);
					list.add(Integer.parseInt(info));
				}
			}
		}else{
			for (int i = 0; i < betLine.length(); i+=2) {
				String info = betLine.substring(i, i+2);
				list.add(Integer.parseInt(info));
			}
		}
		
		// Exactly one array is appended per call, so lists stays aligned with the sections that
		// splitBetLine adds to splitsLine.
		lists.add(convertListToIntArray(list));
	}
}
