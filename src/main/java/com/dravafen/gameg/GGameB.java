/*
 * Checks and prices red-and-blue ball bets in three modes: 1 for single stakes, 12 for a multiple
 * bet and 13 for guts-and-tail, and builds random bets in the same modes. verifyBetInfo first
 * matches the section counts against the per-section number counts, then has verifyTicketBetNumber
 * or verifyBetNumber split each section into two-digit numbers and check them. Errors go back
 * through the caller's GameResultCode, and the first failure wins. CalculateMoney works on raw
 * text and CalculateBMoney on parsed int arrays, and verifyBetMoney compares the latter with the
 * claimed amount. The Create methods fill a PBetSchemeRequst with a bet line, counts and an amount
 * that the same checks accept.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * 红蓝球类游戏的投注校验与投注生成
 */
public class GGameB extends GGameImpl{
	
	private static Logger logger = Logger.getLogger(GGameB.class);
	
	/**
	 * 校验投注信息
	 * @param playInfo 玩法基础信息
	 * @param betMode 投注方式
	 * @param betLines 投注内容
	 * @param betLineSplits 各段号码个数
	 * @param result 校验结果，包括错误信息
	 * @return 如果校验成功则返回true，反之返回false。根据不同的校验结果，设置不同的code码以及提示信息
	 */
	@Override
	public boolean verifyBetInfo(GamePlayInfoGamb playInfo,int betMode,List<String> betLines,List<Integer> betLineSplits,GameResultCode result){
		// Each section of the line needs a matching entry in betLineSplits, so a line of 4
		// sections with 3 counts fails here before any mode check.
		int groupsize=betLines.size();
		int numbersize=betLineSplits.size();
		if(groupsize!=numbersize){
			result.setGcode(GameCheckCode.GameCheck_BetSection.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetSection.getMsg());
			return false;
		}	
		// Single mode stores one red and one blue section per stake, so 6 sections give 3 stakes.
		// A stray odd section is dropped by the integer division.
		int stakes=groupsize/2;
		if(betMode==1){//单式投注
			if(stakes<=0||stakes>5){
				result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
				return false;
			}
			for(int i=0;i<numbersize;i++){
				int nonum=betLineSplits.get(i);
				// Even indexes are red sections and odd indexes are blue ones. Each must hold
				// exactly the configured count for one stake.
				if(i%2==0){
					if(nonum!=playInfo.getBet_no_num()){
						result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
						return false;
					}
				}else{
					if(nonum!=playInfo.getBlue_no_num()){
						result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
						return false;
					}
				}
			}
			return verifyTicketBetNumber(betLines,playInfo, result);
		}else if(betMode==12){//复式投注，只会有一注
			if(groupsize!=2){
				result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
				return false;
			}
			for(int i=0;i<numbersize;i+=2){
				int rednum=betLineSplits.get(i);
				int bluenum=betLineSplits.get(i+1);
				if(i%2==0){
					// The bet is refused only when neither section has more than one stake's worth
					// of numbers. At least one of red or blue must be widened.
					if(rednum<=playInfo.getBet_no_num()&&bluenum<=playInfo.getBlue_no_num()){
						result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
						result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
						return false;
					}
				}
			}
			return verifyTicketBetNumber(betLines,playInfo, result);
		}else if(betMode==13){//胆拖
			if(groupsize!=3){
				result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
				return false;
			}	
			int redguts=betLineSplits.get(0);
			int redtail=betLineSplits.get(1);
			int bluenum=betLineSplits.get(2);
			// Guts plus tail must be more than one stake's red count. For example, with 6 red per
			// stake, 2 guts and 4 tail is refused, while 2 guts and 5 tail passes.
			if(redguts+redtail<=playInfo.getBet_no_num()){
				result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
				return false;
			}
			if(bluenum<playInfo.getBlue_no_num()){
				result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
				return false;
			}
			List<String> guts=verifyBetNumber(betLines.get(0), playInfo.getBet_min_no(), playInfo.getBet_max_no(),playInfo.getNo_order(), result);//胆码
			if(guts==null)
				return false;
			List<String> tail=verifyBetNumber(betLines.get(1), playInfo.getBet_min_no(), playInfo.getBet_max_no(),playInfo.getNo_order(), result);//拖码
			if(tail==null)
				return false;
			List<String> redAll=new ArrayList<String>();
			redAll.addAll(guts);
			redAll.addAll(tail);
			// The guts and tail sections are each free of repeats on their own. Merging them into
			// a set catches a number placed in both.
			HashSet<String> set=new HashSet<String>(redAll);
			if(set.size()!=redAll.size()){
				result.setGcode(GameCheckCode.GameCheck_Size.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
				return false;
			}
			List<String> blue=verifyBetNumber(betLines.get(2), playInfo.getBlue_min_no(), playInfo.getBlue_max_no(),playInfo.getNo_order(), result);//蓝球
			if(blue==null)
				return false;
		}
		// Modes other than 1, 12 and 13 reach this line with only the section count check done.
		return true;
	}
	
	
	
	/**
	 * 校验用户投注金额
	 * @param playInfo 玩法基础信息
	 * @param betMode 投注方式
	 * @param multiple  倍数
	 * @param betMoney 投注总金额
	 * @param betLines 投注内容
	 * @return true 投注金额计算正确 false 投注金额计算有误
	 */
	@Override
	public boolean verifyBetMoney(GamePlayInfoGamb playInfo, int betMode, int multiple, double betMoney, List<int[]> betLines){
		double usermoney=CalculateBMoney(betMode, multiple, playInfo, betLines);
		// A zero amount comes from an unknown mode or a zero multiple or stake count. It is
		// refused without logging.
		if(usermoney==0){
			return false;
		}
		// This is an exact double comparison. For example, 3 single stakes at multiple 2 and a
		// price of 2 give 12.0, and only a claimed 12.0 passes.
		if(usermoney!=betMoney){
			logger.error("check money error with money:"+usermoney+" bet money:"+betMoney);
			return false;
		}
		return true;
	}
	
	/**
	 * 按两位一个号码拆分并校验号码：不可重复、须在范围内，要求有序时须为升序
	 */
	public List<String> verifyBetNumber(String no,int minNo,int maxNo,int noOrder,GameResultCode result){
		List<String> betnumber=new ArrayList<String>();
		// An odd length or a non-digit character is refused before the line is read in pairs.
		if(!no.matches("(\\d\\d)*")){
			result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
			result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
			return null;
		}
		for(int j=0;j<no.length();){
			// The post- and pre-increments move j by two, so j=0 takes substring(0,2) and leaves j
			// at 2.
			String b=no.substring(j++,++j);
			if(b==null||b.isEmpty()){
				result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
				return null;
			}
			// The repeat check runs before the range check. An out-of-range repeat is therefore
			// reported as a repeat.
			if(betnumber.contains(b)){
				result.setGcode(GameCheckCode.GameCheck_Size.getCode());
				result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
				return null;
			}else{
				betnumber.add(b);
				int c=Integer.parseInt(b);
				if(c<minNo||c>maxNo){
					result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
					result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
					return null;
				}
			}
		}
		// With noOrder 0, numbers must already be ascending. Since every number is two zero-padded
		// digits, a string sort matches the numeric order.
		if(noOrder==0&&betnumber.size()>1){
			Collections.sort(betnumber);
			String a=betnumber.toString();
			// The list prints as "[01, 05, 09]". Stripping brackets, spaces and commas gives
			// "010509", which must equal the input exactly, so "050109" fails.
			a=a.replaceAll("[\\[\\]\\s,]", "");
			if(!a.equals(no)){
				result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
				result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
				return null;
			}
		}
		return betnumber;
	}
	
	
	
	/**
	 * Sections alternate red and blue by index. Each is checked against the matching range, and
	 * the first bad section stops the loop.
	 */
	public boolean verifyTicketBetNumber(List<String> betLines,GamePlayInfoGamb playInfo,GameResultCode result){
		int groupsize=betLines.size();
		for(int i=0;i<groupsize;i++){
			String no=betLines.get(i);
			if(i%2==0){
				List<String> betnumber=verifyBetNumber(no, playInfo.getBet_min_no(), playInfo.getBet_max_no(),playInfo.getNo_order(), result);
				if(betnumber==null)
					return false;
			}else{
				List<String> betnumber=verifyBetNumber(no, playInfo.getBlue_min_no(), playInfo.getBlue_max_no(),playInfo.getNo_order(), result);
				if(betnumber==null)
					return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Here each int array is one section, so its length is the number of balls chosen there.
	 */
	public double CalculateBMoney(int betMode, int multiple, GamePlayInfoGamb playInfo, List<int[]> splitLine){
		double money=0;
		int stakes=0;
		switch (betMode) {
		case 1://单式
			stakes = splitLine.size()/2;
			break;
		case 12://复式投注
			//算法-红球个数 
			stakes=PCFormula.getStakesNum(splitLine.get(0).length, playInfo.getBet_no_num(), 1)*
					PCFormula.getStakesNum(splitLine.get(1).length, playInfo.getBlue_no_num(), 1);
			break;
		case 13://胆拖
			// The tail is counted against the red places left after the guts. For example, 2 guts
			// with 6 red per stake leaves 4 places for the tail to fill.
			stakes = PCFormula.getStakesNum(splitLine.get(1).length, playInfo.getBet_no_num()-splitLine.get(0).length, 1)*
					PCFormula.getStakesNum(splitLine.get(2).length, playInfo.getBlue_no_num(), 1);
			break;
		default:
			break;
		}
		// The result is stakes times multiple times the unit price. An unknown mode leaves stakes
		// at 0, so it returns 0.
		money=stakes*multiple*playInfo.getStakes_price().doubleValue();
		return money;
	}
	
	
	/**
	 * 计算用户投注金额（元）
	 * @param playId 玩法ID
	 * @param betMode 投注方式
	 * @param multiple 投注倍数
	 * @param playInfo 玩法基础信息
	 * @param splitLine 分割后的投注内容
	 * @return 返回投注金额
	 */
	@Override
	public  double CalculateMoney(int playId, int betMode, int multiple, GamePlayInfoGamb playInfo, List<String> splitLine){
		double money=0;
		int stakes=0;
		switch (betMode) {
		case 1://单式
			stakes = splitLine.size()/2;
			break;
		case 12://复式投注
			// Numbers take two characters each, so a 14-character red section such as
			// "01020304050607" counts as 7 numbers.
			stakes=PCFormula.getStakesNum(splitLine.get(0).length()/2, playInfo.getBet_no_num(), 1)*
					PCFormula.getStakesNum(splitLine.get(1).length()/2, playInfo.getBlue_no_num(), 1);
			break;
		case 13://胆拖
			// The guts count comes from the first section's length and the tail from the second,
			// as in CalculateBMoney.
			stakes = PCFormula.getStakesNum(splitLine.get(1).length()/2, playInfo.getBet_no_num()-splitLine.get(0).length()/2, 1)*
					PCFormula.getStakesNum(splitLine.get(2).length()/2, playInfo.getBlue_no_num(), 1);
			break;
		default:
			break;
		}
		money=stakes*multiple*playInfo.getStakes_price().doubleValue();
		return money;
	}
	
	
	
	/**
	 * 单式投注
	 * 随机生成1到5注，倍数按最大金额计算
	 * 
	 * @return 0 成功，-1 投注方式错误
	 */
	@Override
	public  int CreateSingle(int betmode,GamePlayInfoGamb playinfo,PBetSchemeRequst tbetreq,float maxmoney){
		if(betmode!=1){
			logger.error("投注方式错误");
			return -1;
		}
		StringBuilder sb=new StringBuilder();
		// nextInt(5) yields 0 to 4, so 1 to 5 stakes are made. This stays inside the single-mode
		// stake limit in verifyBetInfo.
		int stake_num=1+new Random().nextInt(5);
		for(int j=0;j<stake_num;j++){
			int[] result=getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), playinfo.getBet_no_num());
			sb.append(inttoString(playinfo.getBet_no_num(),0,result,true,true,playinfo.getNo_order()));
			int[] blueresult=getRandInt(playinfo.getBlue_min_no(), playinfo.getBlue_max_no(), playinfo.getBlue_no_num());
			sb.append(inttoString(playinfo.getBlue_no_num(),0,blueresult,true,true,playinfo.getNo_order()));
		}
		logger.info("+++++++++___ "+sb.toString());
		tbetreq.setBet_line(sb.toString());
		// Two sections per stake match the pairing that verifyBetInfo expects. The money is for
		// multiple 1, and the multiple is chosen separately from maxmoney.
		tbetreq.setBet_num(stake_num*(playinfo.getBet_no_num()+playinfo.getBlue_no_num()));
		tbetreq.setBet_section(stake_num*2);
		float money=stake_num*playinfo.getStakes_price().floatValue();
		tbetreq.setBet_money(BigDecimal.valueOf(money));
		int maxmulti=getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		tbetreq.setBet_multiple(maxmulti);
		return 0;
	}

	/**
	 * 复式投注
	 * 投注号码计算最大值，加限制，金额不能超过maxmoney
	 */
	@Override
	public  int CreateMultiple(int bet_mode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney) {
		if(bet_mode!=12){
			logger.error("投注方式错误！");
			return -1;
		}
		//最大投注号码限制
		int userminno=playinfo.getBet_no_num();
		int redmaxball=getDoublemaxno(playinfo.getStakes_price().floatValue(), userminno, playinfo.getBet_max_no(), playinfo.getBet_no_num(), 1, maxmoney);
		// When the budget cannot cover even one stake's worth of red numbers, no bet is built.
		if(redmaxball<userminno){
			return -1;
		}
		int userredball=userminno+new Random().nextInt(redmaxball-userminno+1);
		int[] result=getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), userredball);
		StringBuilder sb=new StringBuilder();
		sb.append(inttoString(userredball,0,result,true,true,playinfo.getNo_order()));
		int redstakeNum=PCFormula.getStakesNum(userredball, playinfo.getBet_no_num(), 1);
		int blueminno;
		// If red holds exactly one stake's count, blue is raised by one. This keeps the bet from
		// being refused by the mode 12 rule that one section must exceed the single count.
		if(userredball==userminno){
			blueminno=playinfo.getBlue_no_num()+1;
		}else{
			blueminno=playinfo.getBlue_no_num();
		}
		int bluemaxno=getbluemaxno(redstakeNum, playinfo.getStakes_price().floatValue(), blueminno, playinfo.getBlue_max_no(), playinfo.getBlue_no_num(), playinfo.getNo_order(), maxmoney);
		if(bluemaxno<blueminno){
			return -1;
		}
		// The blue count is drawn from blueminno to bluemaxno inclusive, hence the +1 in the
		// bound.
		int blueball=blueminno+new Random().nextInt(bluemaxno-blueminno+1);
		int[] blueresult=getRandInt(playinfo.getBlue_min_no(), playinfo.getBlue_max_no(), blueball);
		sb.append(inttoString(blueball,0,blueresult,true,true,playinfo.getNo_order()));
		int bluestakeNum=PCFormula.getStakesNum(blueball, playinfo.getBlue_no_num(), 1);
		// The amount is the unit price times red stakes times blue stakes, before any multiple.
		float money=playinfo.getStakes_price().floatValue()*(redstakeNum*bluestakeNum);
		int maxmulti=getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		req.setBet_line(sb.toString());
		req.setBet_num(userredball+blueball);
		req.setBet_section(2);
		req.setBet_money(BigDecimal.valueOf(money));
		req.setBet_multiple(maxmulti);
		return 0;
	}

	/**
	 * 胆拖投注
	 * @param bet_mode
	 * @param playinfo
	 * @param req
	 * @param maxmoney
	 * @return 0 成功，-1 投注方式错误或最大金额不足
	 */
	@Override
	public  int CreateBravery(int bet_mode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney) {
		if(bet_mode!=13){
			logger.error("投注方式错误！");
			return -1;
		}
		int userminno=playinfo.getBet_no_num()+1;
		// Guts range from 1 to one less than a stake's red count. For example, 6 red per stake
		// gives 1 to 5 guts.
		int gutsno=1+new Random().nextInt(playinfo.getBet_no_num()-1);//胆码个数
		// Guts plus the smallest tail equals one more than a stake's red count, which satisfies
		// the guts-and-tail check in verifyBetInfo. For example, 2 guts need at least 5 tail when
		// 6 are needed per stake.
		int tailminno=userminno-gutsno;
		int tailmaxno=gettailmaxno(gutsno, playinfo.getStakes_price().floatValue(), userminno, playinfo.getBet_max_no(), playinfo.getBet_no_num(), 1, maxmoney);
		int tailno=tailminno+new Random().nextInt(tailmaxno-tailminno+1);//拖码个数
		int userredball=gutsno+tailno;
		int[] result=getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), userredball);
		StringBuilder sb=new StringBuilder();
		sb.append(inttoString(gutsno,tailno,result,true,true,playinfo.getNo_order()));
		// Red stakes are counted from the tail against the places left after the guts, as in
		// CalculateBMoney.
		int redstakeNum=PCFormula.getStakesNum(tailno, playinfo.getBet_no_num()-gutsno, 1);
		int bluemaxno=getbluemaxno(redstakeNum, playinfo.getStakes_price().floatValue(), playinfo.getBlue_no_num(), playinfo.getBlue_max_no(), playinfo.getBlue_no_num(), playinfo.getNo_order(), maxmoney);
		if(bluemaxno<playinfo.getBlue_no_num()){
			return -1;
		}
		// Red already exceeds a single stake here, so blue may stay at the plain per-stake count.
		int blueball=playinfo.getBlue_no_num()+new Random().nextInt(bluemaxno-playinfo.getBlue_no_num()+1);
		int[] blueresult=getRandInt(playinfo.getBlue_min_no(), playinfo.getBlue_max_no(), blueball);
		sb.append(inttoString(blueball,0,blueresult,true,true,playinfo.getNo_order()));
		int bluestakeNum=PCFormula.getStakesNum(blueball, playinfo.getBlue_no_num(), 1);
		float money=playinfo.getStakes_price().floatValue()*(redstakeNum*bluestakeNum);
		int maxmulti=getmaxmulti(money,playinfo.getMax_multiple(),maxmoney);
		req.setBet_line(sb.toString());
		req.setBet_num(userredball+blueball);
		// The three sections are guts, tail and blue, matching the three-section check in
		// verifyBetInfo.
		req.setBet_section(3);
		req.setBet_multiple(maxmulti);
		req.setBet_money(BigDecimal.valueOf(money));
		return 0;
	}

	/**
	 * Routes to the builder for modes 1, 12 or 13 and returns its code. Any other mode is logged
	 * and gets -1 without touching req.
	 */
	@Override
	public int CreateBetNumber(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney) {
		int re=0;
		switch (betmode) {
		case 1:
			re=CreateSingle(betmode, playinfo, req, maxmoney);
			break;
		case 12:
			re=CreateMultiple(betmode, playinfo, req, maxmoney);
			break;
		case 13:
			re=CreateBravery(betmode, playinfo, req, maxmoney);
			break;
		default:
			logger.error("投注方式错误");
			return -1;
		}
		if(re!=0){
			return re;
		}
		return 0;
	}
}
