/*
 * Checks and prices bets for three bet modes: mode 1 takes one to five lines of exactly bet_no_num
 * numbers each, mode 12 takes one line with more than bet_no_num numbers, and mode 13 takes two
 * lines whose first is shorter than bet_no_num while both together exceed it. verifyBetInfo checks
 * the line count, then the per-line counts, then the parsed numbers, and stops at the first
 * failure after writing its code into the GameResultCode. Both money paths reduce lines to counts
 * for createSingleMoney or createCDoubleMoney. CreateBetNumber routes each mode to its Create
 * override.
 */
package com.dravafen.gameg;

import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.arithmetic.PCFormula;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameDefine.GameCheckCode;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

public class GGameC extends GGameImpl{

    private static Logger        logger      = Logger.getLogger(GGameC.class);

    /**
     * stakes is the number of bet lines: mode 1 allows 1 to 5, mode 12 exactly 1 and mode 13
     * exactly 2, and any other mode fails.
     */
    private boolean checkStakes(int betMode, int stakes){
        if(betMode == 1){
            if(stakes <= 0 || stakes > 5)
                return false;
        }
        else if(betMode == 12){
            if(stakes != 1){
                return false;
            }
        }
        else if(betMode == 13){

            if(stakes != 2){
                return false;
            }

        }
        else{
            return false;
        }
        return true;
    }

    /**
     * 检查各投注方式下的号码个数
     */
    private boolean checkBallNum(int betMode, GamePlayInfoGamb play, List<Integer> betSplit){
        // betSplit holds the count of numbers in each line, in line order.
        int number = 0;
        int tailNum = 0;
        if(betMode == 1){
            for(int i = 0; i < betSplit.size(); i++){
                number = betSplit.get(i);
                // With bet_no_num 5, the counts 5, 5, 4 fail on the third line.
                if(number != play.getBet_no_num()){
                    return false;
                }
            }
        }
        else if(betMode == 12){
            number = betSplit.get(0);
            // The count must be strictly above bet_no_num: with 5, six numbers pass and five fail.
            if(number <= play.getBet_no_num()){
                return false;
            }
        }
        else if(betMode == 13){
            number = betSplit.get(0);
            tailNum = betSplit.get(1);
            // With bet_no_num 5, the counts 2 and 4 pass (2 < 5 and 6 > 5), while 2 and 3 sum to 5
            // and fail.
            if(number >= play.getBet_no_num() || number + tailNum <= play.getBet_no_num()){
                return false;
            }

        }
        else{
            return false;
        }
        return true;
    }

    /**
     * Returns true only if every check passes; otherwise result carries the code of the first
     * check that failed. The checks run in this order: line count, numbers per line, then for each
     * line its format, range, in-line repeats and ordering, and finally repeats across the two
     * mode-13 lines.
     */
    @Override
    public boolean verifyBetInfo(GamePlayInfoGamb play, int betMode,
                                 List<String> betLines, List<Integer> betLineSplits,
                                 GameResultCode result){
        List<String> list = new ArrayList<String>();
        boolean stakes = checkStakes(betMode, betLines.size());
        if(!stakes){
            result.setGcode(GameCheckCode.GameCheck_Stake.getCode());
            result.setGdescription(GameCheckCode.GameCheck_Stake.getMsg());
            return false;
        }
        boolean ball = checkBallNum(betMode, play, betLineSplits);
        if(!ball){
            result.setGcode(GameCheckCode.GameCheck_BetNoNum.getCode());
            result.setGdescription(GameCheckCode.GameCheck_BetNoNum.getMsg());
            return false;
        }
        for(int i = 0; i < betLines.size(); i++){
            String line = betLines.get(i);
            List<String> betLine = new ArrayList<String>();
            // An odd length or a non-digit character is refused before the line is read in pairs.
            if(!line.matches("(\\d\\d)*")){
                result.setGcode(GameCheckCode.GameCheck_BetNo_Null.getCode());
                result.setGdescription(GameCheckCode.GameCheck_BetNo_Null.getMsg());
                return false;
            }
            int j = 0;
            while(j < line.length()){
                // The start index is evaluated before the assignment, so "0512" yields "05" then
                // "12" and j ends two places further on. Keeping the pairs as strings preserves
                // leading zeros for the order check.
                String betNum = line.substring(j, j = j + 2);
                int num = Integer.parseInt(betNum);
                // The bounds are inclusive: with min 1 and max 35, both "00" and "36" fail.
                if(num < play.getBet_min_no() || num > play.getBet_max_no()){
                    result.setGcode(GameCheckCode.GameCheck_BetNo_MinMax.getCode());
                    result.setGdescription(GameCheckCode.GameCheck_BetNo_MinMax.getMsg());
                    return false;
                }
                if(betLine.contains(betNum)){
                    result.setGcode(GameCheckCode.GameCheck_Size.getCode());
                    result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
                    return false;
                }
                betLine.add(betNum);
            }
            // Zero-padded two-digit strings sort lexically in numeric order. The list's toString,
            // such as "[05, 12]", is stripped of brackets, commas and spaces and must equal the
            // line, so "1205" is refused.
            if(play.getNo_order() == 0){
                //排序
                Collections.sort(betLine);
                String sorted = betLine.toString().replaceAll("[\\[\\]\\s,]", "");
                if(!sorted.equals(line)){
                    result.setGcode(GameCheckCode.GameCheck_BetNo_Order.getCode());
                    result.setGdescription(GameCheckCode.GameCheck_BetNo_Order.getMsg());
                    return false;
                }
            }
            if(betMode == 13){
                list.addAll(betLine);
            }
        }
        // Lines "0102" and "0203" give four entries but only three distinct ones, so a repeat
        // across the lines is reported.
        if(betMode == 13){
            HashSet<String> set = new HashSet<String>(list); //将List转为set集合，检查胆码与拖码是否重复
            if(set.size() != list.size()){
                result.setGcode(GameCheckCode.GameCheck_Size.getCode());
                result.setGdescription(GameCheckCode.GameCheck_Size.getMsg());
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean verifyBetMoney(GamePlayInfoGamb play, int betMode, int multiple,
                                  double betMoney, List<int[]> betLines){
        // The amount is compared by exact equality after 0 is refused; createCMoney returns 0 for
        // unknown modes.
        double money = createCMoney(betMode, multiple, play, betLines);
        if(money == 0){
            return false;
        }
        if(money != betMoney){
            logger.error("check money error with money:" + money + " bet money:" + betMoney);
            return false;
        }
        return true;
    }

    /**
     * Counts are taken from array lengths; mode 12 passes 0 as the first count.
     */
    private double createCMoney(int betMode, int multiple, GamePlayInfoGamb playInfo,
                                List<int[]> splitLine){
        double money = 0;
        logger.info("betMode:::" + betMode);
        switch(betMode){
            case 1:
                // The price is lines × multiple × stake price, e.g. 3 × 2 × 2.0 = 12.0.
                money = createSingleMoney(betMode, splitLine.size(), multiple, playInfo
                        .getStakes_price().floatValue());
                break;
            case 12:
                money = createCDoubleMoney(betMode, 0, splitLine.get(0).length,
                                           playInfo.getBet_no_num(), multiple, playInfo
                                                   .getStakes_price().floatValue());
                break;
            case 13:
                money = createCDoubleMoney(betMode, splitLine.get(0).length, splitLine.get(1).length,
                                           playInfo.getBet_no_num(), multiple, playInfo
                                                   .getStakes_price().floatValue());
                break;
            default:
                break;
        }
        return money;
    }
    /**
     * Prices the same way as createCMoney, but a string line counts length/2 numbers, so "010203"
     * counts as 3.
     */
    @Override
    public double CalculateMoney(int playID, int betMode, int multiple, GamePlayInfoGamb playInfo, List<String> splitLine){
        double money = 0;
        logger.info("betMode:::" + betMode);
        switch(betMode){
            case 1:
                money = createSingleMoney(betMode, splitLine.size(), multiple, playInfo
                        .getStakes_price().floatValue());
                break;
            case 12:
                money = createCDoubleMoney(betMode, 0, splitLine.get(0).length()/2,
                        playInfo.getBet_no_num(), multiple, playInfo
                                .getStakes_price().floatValue());
                break;
            case 13:
                money = createCDoubleMoney(betMode, splitLine.get(0).length()/2, splitLine.get(1).length()/2,
                        playInfo.getBet_no_num(), multiple, playInfo
                                .getStakes_price().floatValue());
                break;
            default:
                break;
        }
        return money;
    }

    private double createSingleMoney(int betMode, int stakes, int multiple, float stakesPrice){
        double money = 0;
        if(betMode != 1){
            return money;
        }
        money = stakes * multiple * stakesPrice;
        return money;
    }

    /**
     * The stake count comes from PCFormula.getStakesNum(second-line count, numbers still to
     * choose, 1). The numbers still to choose are bet_no_num in mode 12 and bet_no_num minus the
     * first-line count in mode 13. With bet_no_num 5 and counts 2 and 4, the call is
     * getStakesNum(4, 3, 1). Other modes give 0.
     */
    private double createCDoubleMoney(int betMode, int baseNum, int tailNum, int betNum,
                                      int multiple, float stakesPrice){
        int stakes = 0;
        if(betMode == 12){
            stakes = PCFormula.getStakesNum(tailNum, betNum, 1);
        }
        else if(betMode == 13){
            stakes = PCFormula.getStakesNum(tailNum, betNum - baseNum, 1);
        }
        double money = stakes * multiple * stakesPrice;
        return money;
    }

    /**
     * 单式
     */
    @Override
    public int CreateSingle(int betmode, GamePlayInfoGamb playinfo,
                            PBetSchemeRequst req, float maxmoney){
        // Other modes are logged and return -1; after the superclass call this method returns 0.
        if(betmode != 1){
            logger.error("投注方式错误");
            return -1;
        }
        super.CreateSingle(betmode, playinfo, req, maxmoney);
        return 0;
    }

    /**
     * 复式
     */
    @Override
    public int CreateMultiple(int betmode, GamePlayInfoGamb tgameplayinfo, PBetSchemeRequst req,
                              float maxmoney){
        // Refuses every mode but 12 with -1; otherwise it returns the superclass result.
        if(betmode != 12){
            logger.error("投注方式错误");
            return -1;
        }
        return super.CreateMultiple(betmode, tgameplayinfo, req, maxmoney);
    }

    /**
     * 胆拖
     */
    @Override
    public int CreateBravery(int betmode, GamePlayInfoGamb tgameplayinfo, PBetSchemeRequst req,
                             float maxmoney){
        // Refuses every mode but 13 with -1; otherwise it returns the superclass result.
        if(betmode != 13){
            logger.error("投注方式错误");
            return -1;
        }
        return super.CreateBravery(betmode, tgameplayinfo, req, maxmoney);
    }

    /**
     * 选号
     */
    @Override
    public int CreateBetNumber(int betmode, GamePlayInfoGamb playinfo, PBetSchemeRequst req,
                               float maxmoney){
        // Passes the same mode on, so the called method's own mode check holds; a non-zero result
        // is returned unchanged.
        int re = 0;
        switch(betmode){
            case 1:
                re = CreateSingle(betmode, playinfo, req, maxmoney);
                break;
            case 12:
                re = CreateMultiple(betmode, playinfo, req, maxmoney);
                break;
            case 13:
                re = CreateBravery(betmode, playinfo, req, maxmoney);
                break;
            default:
                logger.error("投注方式错误");
                return -1;
        }
        if(re != 0){
            return re;
        }
        return 0;
    }

}
