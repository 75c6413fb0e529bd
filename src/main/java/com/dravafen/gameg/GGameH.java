/*
 * Checks, prices, randomly fills and sign-matches bets for game type H under play ids 1 to 4.
 * verifyBetInfo accepts one line of two-digit numbers whose count is a multiple of bet_no_num.
 * Both money paths count one stake per bet_no_num numbers. For mode 12 only, CreateBetNumber
 * builds a random line for each play id and writes the line, money, count, section and multiple
 * into the request. validateSign gathers sign records for the line's numbers and requires their
 * number strings, sorted and joined, to rebuild the line exactly.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.bean.game.GameSignInfo;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.gameDefine.GameType;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

public class GGameH extends GGameImpl {

    private static Logger logger = Logger.getLogger(GGameH.class);
    private final GameType GAME_TYPE = GameType.H;
    private final String game_type = "H";
    /**
     * Compared with getPlay_id in the create methods and with the playId argument of validateSign.
     */
    private final int playID_HC1 = 1;
    private final int playID_HC2 = 2;
    private final int playID_HC3 = 3;
    private final int playID_HC4 = 4;

    @Override
    public boolean verifyBetInfo(GamePlayInfoGamb play, int betMode, List<String> betLines, List<Integer> splitNums, GameResultCode result) {
        // betLines and splitNums must be the same size, and that size must be 1; either failure is
        // reported as a stake error.
        int groupsize = betLines.size();
        int numbersize = splitNums.size();
        if (groupsize != numbersize) {
            result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
            result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
            return false;
        }
        if (groupsize != 1) {
            result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
            result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
            return false;
        }
        for(int i = 0; i < betLines.size(); i++){
            String betLine = betLines.get(i);
            // splitNums holds the line's number count; with bet_no_num 3, six passes and seven
            // fails.
            int mod = splitNums.get(i) % play.getBet_no_num();
            if(mod != 0){
                result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
                result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
                return false;
            }
            List<String> betnumber = new ArrayList<>();
            // An odd length or a non-digit character is refused before the line is read in pairs.
            if(!betLine.matches("(\\d\\d)*")){
                result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
                result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
                return false;
            }
            for(int j =0; j < betLine.length();){
                // Reads two characters and moves j forward by 2.
                String b = betLine.substring(j++,++j);
                if(b != null
                        && !b.isEmpty()
                        ){
                    // Each new pair is recorded and then range-checked, so with max 36 "0137"
                    // fails on the range while "0101" fails as a repeat.
                    if (betnumber.contains(b)) {
                        result.setGcode(GameCheckCode.GameCheck_Size.getCode());
                        result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
                        return false;
                    } else {
                        betnumber.add(b);
                        //判断单注投注号码是否超出最大投注号码范围
                        int c = Integer.parseInt(b);
                        if (!(c >= play.getBet_min_no() && c <= play.getBet_max_no())) {
                            result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
                            result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
                            return false;
                        }
                    }
                }
                else{
                    result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
                    result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
                    return false;
                }
            }
            // Zero-padded pairs sort in numeric order, and the stripped toString must equal the
            // line, so "0301" is refused.
            if(play.getNo_order() == 0){
                //排序
                Collections.sort(betnumber);
                String sorted = betnumber.toString().replaceAll("[\\[\\]\\s,]", "");
                if(!sorted.equals(betLine)){
                    result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
                    result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public double CalculateMoney(int playID, int betMode,
                                 int multiple, GamePlayInfoGamb playInfo,
                                 List<String> splitLine){
        // Integer division drops leftover numbers: "010203040506" with bet_no_num 3 gives 6/3 = 2
        // stakes, which are then multiplied by the multiple and the price.
        int stakes = (splitLine.get(0).length()/2)/playInfo.getBet_no_num();
        double money = stakes * multiple * playInfo.getStakes_price().doubleValue();
        return money;
    }


    /**
     * tailNum is a count of numbers and betNum is the numbers per stake, so 7 and 3 give 2 stakes.
     */
    public double CalculateHDoubleMoney(int tailNum, int betNum,
                                        int multiple, float stakesPrice){
        int stakes = tailNum/betNum;
        double money = stakes * multiple * stakesPrice;
        return money;
    }

    @Override
    public boolean verifyBetMoney(GamePlayInfoGamb play, int betMode,
                                  int multiple, double betMoney, List<int[]> betLines){
        // Only the first line is priced, from its array length; 0 is refused and the rest is
        // compared exactly.
        double usermoney = CalculateHDoubleMoney(betLines.get(0).length, play.getBet_no_num(), multiple, play.getStakes_price().floatValue());
        if(usermoney == 0){
            return false;
        }
        if(usermoney != betMoney){
            logger.error("check money error with money:"+usermoney+" bet money:"+betMoney);
            return false;
        }
        return true;
    }

    /**
     * Row r of b holds r+1, r+13 and r+25. The row indices from getRandInt(0, 11, userno) are laid
     * end to end, bet_no_num entries per row. The first row is copied by Arrays.copyOf padded to
     * len, and each further row by arraycopy at j*bet_no_num. For indices {4, 0} and bet_no_num 3,
     * nums is {5,17,29,1,13,25}.
     */
    private void CreateplayID_HC2(int userno, GamePlayInfoGamb playinfo, StringBuilder sb){
        int betminno = 0;
        int betmaxno = 11;
        int[][] b = new int[][]{ {1,13, 25},{2,14, 26},{3,15, 27},{4,16, 28},{5,17, 29},{6,18, 30},
                {7,19, 31},{8,20, 32},{9,21, 33},{10,22, 34},{11,23, 35},{12,24, 36}};
        int[] result = getRandInt(betminno, betmaxno, userno);
        int len = result.length*playinfo.getBet_no_num();
        int[] nums = Arrays.copyOf(b[result[0]], len);
        for(int j = 1; j < result.length; j++){
            System.arraycopy(b[result[j]], 0, nums, j*playinfo.getBet_no_num(), playinfo.getBet_no_num());
        }
        sb.append(inttoString(len, 0, nums,true,true,playinfo.getNo_order()));
    }

    /**
     * Uses the same layout as play 2, with four rows of nine drawn by getRandInt(0, 3, userno).
     * Play 4 splits 1-18 and 19-36 into odd and even numbers; play 3 uses the blocks 1-9, 10-18,
     * 19-27 and 28-36.
     */
    private void CreateplayID_HC34(int userno, GamePlayInfoGamb playinfo, StringBuilder sb) {
        int betminno = 0;
        int betmaxno = 3;
        int[][] b = null;
        if (playinfo.getPlay_id() == playID_HC4) {
            b = new int[][]{{1, 3, 5, 7, 9, 11, 13, 15, 17},
                    {2, 4, 6, 8, 10, 12, 14, 16, 18},
                    {19, 21, 23, 25, 27, 29, 31, 33, 35},
                    {20, 22, 24, 26, 28, 30, 32, 34, 36}};
        } else if (playinfo.getPlay_id() == playID_HC3) {
            b = new int[][]{{1, 2, 3, 4, 5, 6, 7, 8, 9},
                    {10, 11, 12, 13, 14, 15, 16, 17, 18},
                    {19, 20, 21, 22, 23, 24, 25, 26, 27},
                    {28, 29, 30, 31, 32, 33, 34, 35, 36}};
        }
        int[] result = getRandInt(betminno, betmaxno, userno);
        int len = result.length * playinfo.getBet_no_num();
        int[] nums = Arrays.copyOf(b[result[0]], len);
        for (int j = 1; j < result.length; j++) {
            System.arraycopy(b[result[j]], 0, nums, j * playinfo.getBet_no_num(), playinfo.getBet_no_num());
        }
        sb.append(inttoString(len, 0, nums, true, true, playinfo.getNo_order()));
    }

    @Override
    public int CreateBetNumber(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst req, float maxmoney){
        // Only mode 12 is served; other modes log and return -1.
        if(betmode != 12){
            logger.error("投注方式错误！");
            return -1;
        }
        StringBuilder sb = new StringBuilder();
        int userno = 0;
        if(playinfo.getPlay_id() == playID_HC1){
           // userno is bet_no_num plus a value in 0..(max - bet_no_num), so it lies in
           // bet_no_num..bet_max_no; with bet_no_num 1 and max 36 that is 1 to 36 numbers.
           userno = playinfo.getBet_no_num()+new Random().nextInt(playinfo.getBet_max_no()-playinfo.getBet_no_num()+1);
           int[] result = getRandInt(playinfo.getBet_min_no(), playinfo.getBet_max_no(), userno);
           sb.append(inttoString(userno,0,result,true,true,playinfo.getNo_order()));
        }
        else if(playinfo.getPlay_id() == playID_HC2){
            // nextInt(12) gives 0..11, so 1 to 12 rows are drawn; plays 3 and 4 draw 1 to 4 rows
            // the same way.
            userno = 1+new Random().nextInt(12);
            CreateplayID_HC2(userno, playinfo, sb);
        }
        else if(playinfo.getPlay_id() == playID_HC3 || playinfo.getPlay_id() == playID_HC4){
            userno = 1+new Random().nextInt(4);
            CreateplayID_HC34(userno, playinfo, sb);
        }
        // For any other play id userno stays 0, so the line is empty and the money is 0.
        req.setBet_line(sb.toString());
        // Money is userno × stake price and bet_num is userno × bet_no_num. The multiple comes
        // from getmaxmulti, given that money, the play's max multiple and maxmoney.
        float money = userno*playinfo.getStakes_price().floatValue();
        req.setBet_money(BigDecimal.valueOf(money));
        req.setBet_num(userno*playinfo.getBet_no_num());
        req.setBet_section(1);
        //计算最大倍数
        int maxmulti = getmaxmulti(money, playinfo.getMax_multiple(), maxmoney);
        req.setBet_multiple(maxmulti);
        return 0;
    }

    /**
     * betNum is the number of sign records the line should cover, found from the characters per
     * record: 2 for play 1, 6 for play 2 and 18 for plays 3 and 4, so an 18-character play-3 line
     * needs 1. Other ids leave betNum at 0. The check passes only if findSignInfo returns exactly
     * betNum strings and valBetLine rebuilds the line from them.
     */
    public boolean validateSign(List<GameSignInfo> signInfo,  int playId, String betLine){
        int betNum = 0;
        if(playId == playID_HC1){
            betNum = betLine.length()/2;
        }
        else if(playId == playID_HC2){
            betNum = betLine.length()/6;
        }
        else if(playId == playID_HC3){
            betNum = betLine.length()/18;
        }
        else if(playId == playID_HC4){
            betNum = betLine.length()/18;
        }
        List<String> lines = findSignInfo(signInfo, betLine, betNum);
        if(lines == null || lines.isEmpty()){
            return false;
        }
        if(lines.size() == betNum){
            if(!valBetLine(betLine, lines)){
                return false;
            }
        }
        else{
            return false;
        }
        return true;
    }
    
    /**
     * For each sign, the line's pairs are scanned for one equal to the sign's bet_min_no. On the
     * first hit, a sign with work_status 1 adds its no_string, and any other status returns null
     * at once. Signs with no matching pair add nothing, and the loop over signs ends once betNum
     * strings are gathered.
     */
    private List<String> findSignInfo(List<GameSignInfo> signInfo, String betLine, int betNum){
    	List<String> lines = new ArrayList<String>();
    	logger.info("find sign begin");
        for(int i = 0; i < signInfo.size(); i++){
        	GameSignInfo sign = signInfo.get(i);
        	for(int j = 0; j < betLine.length(); ){
        		String noNum = betLine.substring(j, j=j+2);
            	if(Integer.parseInt(noNum) == sign.getBet_min_no()){
            		if(sign.getWork_status() == 1){
                		lines.add(sign.getNo_string());
                		break;
                	}else{
                		return null;
                	}
            	}
        	}
        	if(lines.size() == betNum){
        		break;
        	}
        }
        
        logger.info("find sign end with line num:"+lines.size());
        return lines;
    }
    
    /**
     * All strings are cut into pairs, sorted and joined; "011325" and "021426" give
     * "010213142526", which must equal betLine exactly.
     */
    private boolean valBetLine(String betLine, List<String> signInfo){
        List<String> betNums = convertStrArr(signInfo,2);
        Collections.sort(betNums);
        String joined = betNums.toString().replaceAll("[\\[\\]\\s,]", "");
        return joined.equals(betLine);
    }
    private List<String> convertStrArr(List<String> strs, int step){
        List<String> converted = new ArrayList<String>();
        for(int i =0; i < strs.size(); i++){
            convertStringArr(strs.get(i), converted, step);
        }
        return converted;
    }
    /**
     * The end index i += step is evaluated after the start i, so each piece spans step characters
     * and i moves on to the next piece.
     */
    private  void convertStringArr(String line, List<String> betNums, int step){
        String s;
        for(int i = 0; i < line.length(); ){
            s = line.substring(i,i+=step);
            betNums.add(s);
        }
    }
}
