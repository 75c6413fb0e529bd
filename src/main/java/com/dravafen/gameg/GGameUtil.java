/*
 * Converts lottery bet strings between packed digit text and numeric or string arrays, and
 * supplies related helpers for random draws, bet counting, file naming and bitmap expansion. Bet
 * lines are runs of blocks, each a two-digit count followed by that many numbers: splitBetLine
 * parses them, groupBetLine writes one, and convertBetLine builds on splitBetLine. Numbers are two
 * characters wide, except for game S in certain bet modes, where they are one character; the mode
 * is checked through GGameS getters in some methods and GameBetG constants in others. The class
 * keeps only fixed label tables, so calls need no particular order, but fromZongNumToNum and
 * minToMax reorder the arrays they are given.
 */
package com.dravafen.gameg;

import com.dravafen.gameDefine.GameType;
import com.dravafen.gameg.define.GameBetG;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each method works only on its arguments, its own local builders and lists, and the final label
 * tables below.
 */
public class GGameUtil {

    /**
     * 根据游戏类型获得对应名称的游戏
     *
     * @param gameName
     * @return
     */
    public GameType getGameEnumByGameType(String gameName) {
        // Matching is exact and case-sensitive, so "b" or "NB " gives null, and a null gameName
        // throws NullPointerException from equals.
        if (gameName.equals("B")) {
            return GameType.B;
        } else if (gameName.equals("C")) {
            return GameType.C;
        } else if (gameName.equals("D")) {
            return GameType.D;
        } else if (gameName.equals("H")) {
            return GameType.H;
        } else if (gameName.equals("K")) {
            return GameType.K;
        } else if (gameName.equals("N")) {
            return GameType.N;
        } else if (gameName.equals("S")) {
            return GameType.S;
        } else if (gameName.equals("NB")) {
            return GameType.NB;
        } else {
            return null;
        }
    }

    /**
     * 分离注码,每一个2表示的是一个团组
     *
     * @param betLine   注码
     * @param splitsNum 每一个投注串可以分离出多少引导数字
     * @param betSplit  分离出注码中的引导数字和数字组
     */
    public void splitBetLine(GameType gt, int betMode, String betLine, List<Integer> splitsNum, List<String> betSplit) {
        int groupNum = 0;
        // groupNum is the width of one number in characters: 1 for S single, star and sect modes,
        // 2 for every other mode and game.
        if (gt == GameType.S) {
            GGameS game = new GGameS();
            if (betMode == game.getBetMode_Single() || betMode == game.getBetMode_S3_Star() || betMode == game.getBetMode_S3_Sect()) {
                groupNum = 1;
            } else {
                groupNum = 2;
            }
        } else {
            groupNum = 2;
        }
        // Each block opens with a two-character count of the numbers that follow it.
        int num = 2;
        int i = 0;
        // Worked example with width 2: "0201020103" reads count 02 and takes "0102", then count 01
        // and takes "03", so splitsNum gets [2, 1] and betSplit gets ["0102", "03"]. Results are
        // appended to the caller's lists without clearing them, and a truncated line throws
        // StringIndexOutOfBoundsException.
        while (i < betLine.length()) {
            String split = betLine.substring(i, i + num);
            i += num;
            int p = Integer.parseInt(split);
            splitsNum.add(p);
            // The block length is the count times the number width, so with width 1 a count of 03
            // takes three characters.
            String line = betLine.substring(i, i + (p * groupNum));
            i += p * groupNum;
            betSplit.add(line);
        }
    }

    /**
     * 把8数字做成1投注串功能，组装投注串方法
     *
     * @param line   多投注的命令
     * @param betLen 组成一个投注串需要几个命令，分别为2对注码，3对注码。。。是传入的长度数
     * @return 组装后的一个串
     */
    public String groupBetLine(GameType gt, int betMode, String line, int betLen) {
        // Same width rule as splitBetLine, so a line written here can be read back there.
        int groupNum = 0;
        if (gt == GameType.S) {
            GGameS game = new GGameS();
            if (betMode == game.getBetMode_Single() || betMode == game.getBetMode_S3_Star() || betMode == game.getBetMode_S3_Sect()) {
                groupNum = 1;
            } else {
                groupNum = 2;
            }
        } else {
            groupNum = 2;
        }
        StringBuilder sb = new StringBuilder();
        // length is how many numbers the line holds at the chosen width.
        int length = line.length() / groupNum;
        // Only for S with fewer numbers than betLen: the first betLen single characters are each
        // re-emitted as two-digit numbers, so "12" becomes "0102".
        if (gt == GameType.S && length < betLen) {
            for (int i = 0; i < betLen; i++) {
                int num = Integer.parseInt(line.substring(i, i + 1));
                // A single parsed character is at most 9, so this branch always adds the leading
                // zero.
                if (num < 10) {
                    sb.append("0" + num);
                } else {
                    sb.append(num);
                }
            }
        } else {
            sb.append(line);
        }
        // The count prefix is betLen padded to two digits; with K, mode 1, "0102" and betLen 2 the
        // result is "020102", which splitBetLine reads as one block of two numbers.
        if (betLen < 10) {
            return "0" + betLen + sb.toString();
        } else {
            return betLen + sb.toString();
        }
    }

    /**
     * 转换注码
     *
     * @param betLine
     * @return
     */
    public String convertBetLine(GameType gt, int betMode, String betLine) throws Exception {
        List<Integer> splitNum = new ArrayList<Integer>();
        List<String> betLines = new ArrayList<String>();
        // The parsed counts are not used further here; only the number blocks feed the N
        // formatting below.
        splitBetLine(gt, betMode, betLine, splitNum, betLines);
        StringBuilder sb = new StringBuilder();
        // For N, each block is rewritten as comma-separated pairs, and blocks are separated by
        // "|". The final "|" is removed. For example, "0201020103" becomes "01,02|03". Other
        // games give an empty string.
        if (gt == GameType.N) {
            for (int i = 0; i < betLines.size(); i++) {
                int j = 0;
                while (j < betLines.get(i).length()) {
                    String s = betLines.get(i);
                    // j += 2 inside the call is evaluated after the start index, so this takes
                    // characters j to j+2 and advances j by two.
                    String num = s.substring(j, j += 2);
                    sb.append(num + ",");
                }
                // Drops the comma after the last number of the block before the separator is
                // added.
                sb.deleteCharAt(sb.length() - 1);
                sb.append("|");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 把注码转换成数字型列表
     *
     * @param betLine
     * @param lists
     */
    public void String2IntList(GameType gt, int betMode, String betLine, List<int[]> lists) {
        List<Integer> list = new ArrayList<Integer>();
        // The number width and decoding depend on the S bet mode; every other game reads two-digit
        // pairs.
        if (gt == GameType.S) {
            GGameS game = new GGameS();
            // Star mode stores each character's first byte from getBytes, so an ASCII digit "1" is
            // stored as 49, not 1.
            if (betMode == game.getBetMode_S3_Star()) {
                for (int i = 0; i < betLine.length(); i++) {
                    String info = betLine.substring(i, i + 1);
                    byte[] bys = info.getBytes();
                    int b = bys[0];
                    list.add(b);
                }
            } else if (betMode == game.getBetMode_Single() || betMode == game.getBetMode_S3_Sect()) {
                // Single and sect modes parse each character as one digit, so "305" gives [3, 0,
                // 5].
                for (int i = 0; i < betLine.length(); i++) {
                    String info = betLine.substring(i, i + 1);
                    list.add(Integer.parseInt(info));
                }
            } else {
                // Two-digit pairs: "0512" gives [5, 12]; an odd length throws
                // StringIndexOutOfBoundsException on the last pair.
                for (int i = 0; i < betLine.length(); i += 2) {
                    String info = betLine.substring(i, i + 2);
                    list.add(Integer.parseInt(info));
                }
            }
        } else {
            for (int i = 0; i < betLine.length(); i += 2) {
                String info = betLine.substring(i, i + 2);
                list.add(Integer.parseInt(info));
            }
        }
        // The numbers are stored in input order.
        lists.add(convertListToIntArray(list));
    }

    /**
     * Unboxes each element in order; a null element would throw NullPointerException.
     */
    private int[] convertListToIntArray(List<Integer> list) {
        int[] val = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            val[i] = list.get(i);
        }
        return val;
    }

    /**
     * 传入的票面号为双色球单式(红33蓝16)
     */
    public List<String> splitTicketSSQDS(String ticketInfo) {
        // The ticket is read as fixed 18-character records; characters past the last full record
        // are ignored. Any exception, including a null ticketInfo, makes the method return null.
        try {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < ticketInfo.length() / 18; i++) {
                String str = ticketInfo.substring(i * 18, i * 18 + 18);
                // Within each record, characters 2 to 13 are kept, characters 14 and 15 are
                // dropped, and the last two are appended, giving 14 characters per entry.
                String redStr = str.substring(2, str.length() - 4);
                String blueStr = str.substring(str.length() - 2);
                StringBuilder sb = new StringBuilder();
                sb.append(redStr);
                sb.append(blueStr);
                list.add(sb.toString());
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 分离出正常单复式
     *
     * @param ticketInfo 票面信息
     * @param choseNum   投注数据命令
     * @return
     */
    public List<String> splitTicketDS(String ticketInfo, int choseNum) {
        try {
            List<String> list = new ArrayList<String>();
            // Each record is a two-character prefix plus choseNum two-digit numbers; choseNum 5
            // gives 12-character records, each returned without its prefix as 10 characters.
            int changeNum = choseNum * 2 + 2;
            for (int i = 0; i < ticketInfo.length() / changeNum; i++) {
                String str = ticketInfo.substring(i * changeNum, i * changeNum + changeNum);
                str = str.substring(2);
                list.add(str);
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 组合复式转换为string[]
     *
     * @param ticketInfo
     * @return
     */
    public String[] convertStringDouble(String ticketInfo) {
        List<String> listStr = new ArrayList<String>();
        // The first two characters give the count n, and the loop runs n times, taking the pairs
        // after the prefix: "03010203" gives ["01", "02", "03"]. A string shorter than the count
        // implies throws, since there is no catch here.
        int endLength = Integer.parseInt(ticketInfo.substring(0, 2)) * 2 + 2;
        for (int i = 0; i < endLength / 2 - 1; i++) {
            String str = ticketInfo.substring(i * 2 + 2, i * 2 + 4);
            listStr.add(str);
        }
        String[] str = new String[listStr.size()];
        for (int i = 0; i < listStr.size(); i++) {
            str[i] = listStr.get(i);
        }
        return str;
    }

    /**
     * 将转换红色拖码转换为string[]
     *
     * @param ticketInfo
     * @return
     */
    public String[] convertStringredDragCode(String ticketInfo) {
        try {
            // Layout read: count n, n pairs, then a second count m at offset 2n+2 and its m pairs
            // from offset 2n+4. For "02" "0102" "03" "040506" the result is ["04", "05", "06"];
            // malformed input returns null through the catch.
            int initIndex = Integer.parseInt(ticketInfo.substring(0, 2)) * 2 + 2;
            int index = Integer.parseInt(ticketInfo.substring(0, 2)) * 2 + 4;
            int redNum = Integer.parseInt(ticketInfo.substring(initIndex, initIndex + 2));
            int endIndex = index + redNum * 2;
            String redDragCode = ticketInfo.substring(index, endIndex);
            List<String> listStr = new ArrayList<String>();
            for (int i = 0; i < redDragCode.length() / 2; i++) {
                String str = redDragCode.substring(i * 2, i * 2 + 2);
                listStr.add(str);
            }
            String[] strTicket = new String[listStr.size()];
            for (int i = 0; i < strTicket.length; i++) {
                strTicket[i] = listStr.get(i);
            }
            return strTicket;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将蓝码转换为string[]
     *
     * @param ticketInfo
     * @return
     */
    public String[] convertStringBlueCode(String ticketInfo) {
        try {
            // Uses the same offsets as convertStringredDragCode, then skips the m pairs and two
            // more characters and splits the rest into pairs: "0201020304050601" "0708" gives
            // ["07", "08"]. A trailing odd character is ignored.
            int initIndex = Integer.parseInt(ticketInfo.substring(0, 2)) * 2 + 2;
            int index = Integer.parseInt(ticketInfo.substring(0, 2)) * 2 + 4;
            int redNum = Integer.parseInt(ticketInfo.substring(initIndex, initIndex + 2));
            int endIndex = index + redNum * 2;
            String blueCode = ticketInfo.substring(endIndex + 2);
            List<String> listStr = new ArrayList<String>();
            for (int i = 0; i < blueCode.length() / 2; i++) {
                String str = blueCode.substring(i * 2, i * 2 + 2);
                listStr.add(str);
            }
            String[] strTicket = new String[listStr.size()];
            for (int i = 0; i < strTicket.length; i++) {
                strTicket[i] = listStr.get(i);
            }
            return strTicket;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将转换单复式号码转换为String[]
     *
     * @param ticketInfo
     * @return
     */
    public String[] convertStringDFS(String ticketInfo) {
        List<String> listStr = new ArrayList<String>();
        // Skips the two-character prefix and splits the rest into pairs, so "03010203" gives
        // ["01", "02", "03"]; a trailing odd character is ignored.
        for (int i = 0; i < ticketInfo.length() / 2 - 1; i++) {
            String str = ticketInfo.substring(i * 2 + 2, i * 2 + 4);
            listStr.add(str);
        }
        String[] strTicket = new String[listStr.size()];
        for (int i = 0; i < listStr.size(); i++) {
            strTicket[i] = listStr.get(i);
        }
        return strTicket;
    }

    /**
     * 将胆拖做成String[]
     *
     * @param ticketInfo
     * @return
     */
    public String[] convertStringDT(String ticketInfo, int bc) {
        // Skips bc pairs plus the leading prefix, then treats the next two characters as another
        // prefix. With bc 2, "02" "0102" "03" "040506" gives ["04", "05", "06"].
        String dragCode = ticketInfo.substring(bc * 2 + 2);
        List<String> listStr = new ArrayList<String>();
        for (int i = 0; i < dragCode.length() / 2 - 1; i++) {
            String str = dragCode.substring(i * 2 + 2, i * 2 + 4);
            listStr.add(str);
        }
        String[] strTicket = new String[listStr.size()];
        for (int i = 0; i < listStr.size(); i++) {
            strTicket[i] = listStr.get(i);
        }
        return strTicket;
    }

    /**
     * 组装投注串
     *
     * @param objs
     * @return
     */
    public List<String> convertString(Object[][] objs) {
        // Each row is joined with StringBuilder.append(Object), so numbers are not padded and a
        // null element becomes "null": row [1, "02"] gives "102".
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < objs.length; i++) {
            Object[] obj = objs[i];
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < obj.length; j++) {
                sb.append(obj[j]);
            }
            list.add(sb.toString());
        }
        return list;
    }

    /**
     * 组装投注串
     *
     * @param objs
     * @param str
     * @return
     */
    public List<String> convertString(Object[][] objs, String str) {
        // Same joining as convertString(Object[][]), with str placed before each row.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < objs.length; i++) {
            Object[] obj = objs[i];
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            for (int j = 0; j < obj.length; j++) {
                sb.append(obj[j]);
            }
            list.add(sb.toString());
        }
        return list;
    }

    /**
     * 组装投注串
     *
     * @param objs
     * @param str
     * @return
     */
    public List<String> convertStringDouble(Object[][] objs, String str) {
        // Same joining, with str appended after each row; the list has one entry per row.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < objs.length; i++) {
            Object[] obj = objs[i];
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < obj.length; j++) {
                sb.append(obj[j]);
            }
            sb.append(str);
            list.add(sb.toString());
        }
        return list;
    }

    /**
     * 组装投注串(11任选五复试)
     *
     * @param objs
     * @param strs
     * @return
     */
    public List<String> convertStringDouble(Object[][] objs, Object[] strs) {
        // Produces every row with every suffix, grouped by suffix: rows A, B and suffixes x, y
        // give Ax, Bx, Ay, By, for objs.length times strs.length entries.
        List<String> list = new ArrayList<String>();
        for (int z = 0; z < strs.length; z++) {
            for (int i = 0; i < objs.length; i++) {
                StringBuilder sb = new StringBuilder();
                Object[] obj = objs[i];
                for (int j = 0; j < obj.length; j++) {
                    sb.append(obj[j]);
                }
                sb.append(strs[z]);
                list.add(sb.toString());
            }
        }
        return list;
    }

    /**
     * 组装胆码投注串
     *
     * @param listStr
     * @param strs
     * @return
     */
    public List<String> convertStringDoubleDT(List<String> listStr, Object[] strs) {
        // Same ordering as the Object[][] version: every string in listStr followed by the first
        // suffix, then all of them with the next suffix.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < strs.length; i++) {
            for (int j = 0; j < listStr.size(); j++) {
                StringBuilder sb = new StringBuilder();
                sb.append(listStr.get(j));
                sb.append(strs[i]);
                list.add(sb.toString());
            }
        }
        return list;
    }

    /**
     * 总数转普通数组,将总数初始化随机排列成普通数组
     *
     * @param iniLength
     * @param lineLength
     * @return
     */
    public int[] zongNumToNum(int iniLength, int lineLength) {
        // Draws lineLength distinct values from 1 to iniLength, sorted ascending; (33, 6) gives
        // six distinct numbers in 1 to 33. A lineLength above iniLength makes nextInt receive 0
        // and throw IllegalArgumentException.
        int[] iniLine = iniLineVlaue(iniLength, 1);
        return fromZongNumToNum(iniLine, lineLength);
    }

    /**
     * 初始化数组
     *
     * @param num
     * @return
     */
    public int[] iniLineVlaue(int num, int is0) {
        // Values start at is0: (3, 1) gives [1, 2, 3] and (3, 0) gives [0, 1, 2]; a negative num
        // throws NegativeArraySizeException.
        int[] iniLine = new int[num];
        for (int i = 0; i < num; i++) {
            iniLine[i] = i + is0;
        }
        return iniLine;
    }

    /**
     * 将总数转成中奖号码
     *
     * @param args
     * @param num
     * @return
     */
    public int[] fromZongNumToNum(int[] args, int num) {
        // Partial Fisher–Yates shuffle from the end: step i picks an index in [0, length−i), swaps
        // it into slot length−1−i and records it, so each pick comes from positions not yet used.
        // args is reordered in place, and num 0 returns an empty array.
        int[] line = new int[num];
        // A new SecureRandom is created on every call.
        Random r = new SecureRandom();
        for (int i = 0; i < num; i++) {
            int s = r.nextInt(args.length - i);
            int replace = args[args.length - i - 1];
            args[args.length - i - 1] = args[s];
            args[s] = replace;
            line[i] = args[args.length - i - 1];
        }
        minToMax(line);
        return line;
    }

    /**
     * Twelve labels; their count sets the loop count in haoReplaceMore type 2, 36 / 12 = 3 numbers
     * per value.
     */
    private final String[] animal = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Indexed directly by value in printSplitLine type 3, so values must be 0 to 3 or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private final String[] season = {"春", "夏", "秋", "冬"};
    private final int[] seasonSplit = {1, 10, 19, 28};
    /**
     * Indexed directly by value in printSplitLine type 4, with the same 0 to 3 range.
     */
    private final String[] direction = {"东", "南", "西", "北"};
    private final int[] directionSplit = {1, 2, 19, 20};

    /**
     * Recursive: handles the first element, then recurses on a copy of the rest, so depth equals
     * the array length. Type 1 pads numbers, [3, 12] giving "0312"; types 3 and 4 map values to
     * labels; an empty array or any other type gives "".
     */
    public String printSplitLine(int[] args, int type) {
        if (args.length > 0) {
            int[] reArgs = new int[args.length - 1];
            System.arraycopy(args, 1, reArgs, 0, args.length - 1);
            if (type == 1) {
                String s = null;
                if (args[0] < 10) {
                    s = "0" + args[0];
                } else {
                    s = args[0] + "";
                }
                return s + printSplitLine(reArgs, type);
            } else if (type == 2) {
                // Type 2 hands the whole array, not the remainder, to haoReplaceMore, which does
                // its own recursion.
                return haoReplaceMore(args, type, "");
            } else if (type == 3) {
                return season[args[0]] + printSplitLine(reArgs, type);
            } else if (type == 4) {
                return direction[args[0]] + printSplitLine(reArgs, type);
            }
        }
        return "";
    }

    /**
     * s carries the text for the element handled by the previous call, and each call prepends it
     * to the result of the next. Type 2 expands value v into v+1, v+13 and v+25, so [0, 1] gives
     * "011325021426". The type 3 branch emits nine numbers v, v+2, …, v+16.
     */
    private String haoReplaceMore(int[] args, int type_id, String s) {
        if (args.length > 0) {
            StringBuilder sbLine = new StringBuilder();
            int[] reArgs = new int[args.length - 1];
            System.arraycopy(args, 1, reArgs, 0, args.length - 1);
            if (type_id == 2) {
                for (int i = 0; i < 36 / animal.length; i++) {
                    sbLine.append(complateOneToTwo(args[0] + 1 + i * 12));
                }
            } else if (type_id == 2) {
                for (int i = 0; i < 36 / season.length; i++) {
                    sbLine.append(complateOneToTwo(args[0] + i));
                }
            } else if (type_id == 3) {
                for (int i = 0; i < 36 / direction.length; i++) {
                    sbLine.append(complateOneToTwo(args[0] + i * 2));
                }
            }
            return s + haoReplaceMore(reArgs, type_id, sbLine.toString());
        }
        return s;
    }

    /**
     * In-place ascending exchange sort with O(n²) comparisons: [3, 1, 2] becomes [1, 2, 3].
     */
    public void minToMax(int[] args) {
        for (int i = 0; i < args.length; i++) {
            for (int j = i + 1; j < args.length; j++) {
                if (args[i] > args[j]) {
                    int s = args[i];
                    args[i] = args[j];
                    args[j] = s;
                }
            }
        }
    }

    /**
     * Copies the list into an array in list order.
     */
    public String[] listToStringSum(List<String> l) {
        String[] args = new String[l.size()];
        for (int i = 0; i < l.size(); i++) {
            args[i] = l.get(i);
        }
        return args;
    }

    /**
     * is0 is the digit width: the regex finds non-overlapping runs of exactly is0 digits and skips
     * other characters, so ("01a02", 2) gives [1, 2]. The array is sized length / is0, so slots
     * not filled stay 0; is0 of 0 throws ArithmeticException.
     */
    public int[] StringtoInt(String args, int is0) {
        int[] values = new int[args.length() / is0];
        int j = 0;
        Pattern p = Pattern.compile("\\d{" + is0 + "}");
        Matcher matcher = p.matcher(args);
        while (matcher.find()) {
            String s = matcher.group();
            // Each parsed value is also printed to standard output.
            System.out.println("121:::" + Integer.parseInt(s));
            values[j] = Integer.parseInt(s);
            j++;
        }
        return values;
    }

    /**
     * 将字符串转换为int[]
     *
     * @param gt      游戏类型
     * @param betMode 投注模式
     * @param betline 投注命令
     * @return
     */
    public int[] StringToInt(GameType gt, int betMode, String betline) {
        int[] convert = null;
        int num = 0;
        // Games C, K, H, B and N always use two-digit numbers. For S, modes 1, 7 and 12 use one
        // digit, and the other modes use two.
        if (gt == GameType.C || gt == GameType.K || gt == GameType.H || gt == GameType.B || gt == GameType.N) {
            num = 2;
            convert = new int[betline.length() / num];
        } else if (gt == GameType.S) {
            if (betMode == GameBetG.betMode_Single_Stake || betMode == GameBetG.betMode_S3_Sect
                    || betMode == GameBetG.betMode_Gz_3d_Star) {
                num = 1;
            } else {
                num = 2;
            }
            convert = new int[betline.length() / num];
        }
        for (int i = 0; i < betline.length(); i += num) {
            // Worked examples: S single mode "123" gives [1, 2, 3]; C "0102" gives [1, 2].
            convert[i / num] = Integer.parseInt(betline.substring(i, i + num));
        }
        return convert;
    }

    /**
     * int[]转换成字符串
     *
     * @param args
     * @return
     */
    public String intToString(int[] args) {
        // Each value is padded to two digits, so [1, 12] gives "0112"; values of 100 or more take
        // three characters.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            sb.append(complateOneToTwo(args[i]));
        }
        return sb.toString();
    }

    /**
     * 自动补齐
     *
     * @param args
     * @return
     */
    public String complateOneToTwo(int args) {
        // 7 gives "07" and 25 gives "25".
        if (args < 10) {
            return "0" + args;
        }
        return args + "";
    }

    /**
     * 自动补齐
     *
     * @param args
     * @return
     */
    public String complateOneToTwo(int[] args) {
        // Same output as intToString: each element padded and joined in order.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            sb.append(complateOneToTwo(args[i]));
        }
        return sb.toString();
    }

    public void String2ObjList(List<Object> list, String bet, GameType gt, int betMode) {
        // C, K, H, B and N always read two-digit pairs as Integer; D and NB add nothing to the
        // list.
        if (gt == GameType.C || gt == GameType.K || gt == GameType.H || gt == GameType.B || gt == GameType.N) {
            for (int j = 0; j < bet.length(); j += 2) {
                String info = bet.substring(j, j + 2);
                list.add(Integer.parseInt(info));
            }
        } else if (gt == GameType.S) {
            // These S modes also use two-digit pairs, so a sum bet "0315" adds 3 and 15.
            if (betMode == GameBetG.betMode_Sh_3d_Sum || betMode == GameBetG.betMode_S3_Brav || betMode == GameBetG.betMode_S3_Pos
                    || betMode == GameBetG.betMode_S3_Clus || betMode == GameBetG.betMode_S3_OddEven) {
                for (int j = 0; j < bet.length(); j += 2) {
                    String info = bet.substring(j, j + 2);
                    list.add(Integer.parseInt(info));
                }
            } else if (betMode == GameBetG.betMode_Gz_3d_Star) {
                // Star mode adds each character as a String rather than an Integer, so callers
                // must handle both element types.
                for (int j = 0; j < bet.length(); j++) {
                    String info = bet.substring(j, j + 1);
                    list.add(info);
                }
            } else {
                for (int j = 0; j < bet.length(); j++) {
                    // Every remaining S mode adds each character as a one-digit Integer.
                    String info = bet.substring(j, j + 1);
                    list.add(Integer.parseInt(info));
                }
            }
        }
    }

    /**
     * 算出玩法的注数
     *
     * @param gt       游戏类型
     * @param betMode  投注模式
     * @param section 投注命令
     * @return
     */
    public int getBetCount(GameType gt, int betMode, int section) {
        int betCount = 0;
        // For B, single and fun modes count two sections per bet. Mode 13 adds one, so section 4
        // gives 3. S mode 6 always counts one bet.
        if (gt == GameType.B) {
            // Any B mode other than 1, 12 and 13 leaves the count at 0.
            if (betMode == 1) {
                betCount = section / 2;
            } else if (betMode == 12) { // 趣味单选
                betCount = section / 2;
            } else if (betMode == 13) { // 趣味两面
                betCount = (section / 2) + 1;
            }
        } else if (gt == GameType.S) {
            if (betMode == GameBetG.betMode_S3_Pair) {
                betCount = 1;
            } else {
                betCount = section;
            }
        } else {
            // Every game other than B and S counts one bet per section.
            betCount = section;
        }
        return betCount;
    }

    /**
     * 算出玩法的注数（除去组选玩法）
     *
     * @param gt       游戏类型
     * @param betMode  投注模式
     * @param section 投注命令
     * @return
     */
    public int getBetNum(GameType gt, int betMode, int section) {
        int betCount = 0;
        // B mode 13 divides by three here, unlike getBetCount: section 6 gives 2 here but 4 there.
        if (gt == GameType.B) {
            if (betMode == 1) {
                betCount = section / 2;
            } else if (betMode == 12) { // 趣味单选
                betCount = section / 2;
            } else if (betMode == 13) { // 趣味两面
                betCount = section / 3;
            }
        } else if (gt == GameType.S) {
            // S single stake and 3d star count one bet per section; any other S mode counts a
            // single bet.
            if (betMode == GameBetG.betMode_Single_Stake || betMode == GameBetG.betMode_Gz_3d_Star) {
                betCount = section;
            } else {
                betCount = 1;
            }
        } else if (gt == GameType.K || gt == GameType.H) {
            betCount = section;
        } else {
            // C, D, N, NB and a null gt reach here: modes 1 and 12 count each section, mode 13
            // counts half, and any other mode gives 0.
            if (betMode == 1) {
                betCount = section;
            } else if (betMode == 12) { // 趣味单式
                betCount = section;
            } else if (betMode == 13) { // 趣味双式
                betCount = section / 2;
            }
        }
        return betCount;
    }

    /**
     * 进行从小到大的排列
     *
     * @param its
     */
    public void sortDesc(List<Integer> its) {
        // Sorts the list in place in ascending order; a null element throws NullPointerException
        // on unboxing.
        Collections.sort(its, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;// 从小到大
            }
        });

    }

    /**
     * 将数字放在一个里面
     *
     * @param sort
     * @return
     */
    public int convertIntByIntSort(int[] sort) {
        // Concatenates the decimal forms: [1, 2, 3] gives 123 and [0, 5] gives 5. An empty array
        // or a result beyond int range throws NumberFormatException.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sort.length; i++) {
            sb.append(sort[i]);
        }
        return Integer.parseInt(sb.toString());
    }

    /**
     * 将char数组转换为list
     *
     * @param cs
     * @return
     */
    public List convertByteToList(char[] cs) {
        // Each char becomes a one-character String, in order; the return type is a raw List.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < cs.length; i++) {
            list.add(String.valueOf(cs[i]));
        }
        return list;
    }

    /**
     * 生成gameRule名称
     *
     * @param gameId
     * @return
     */
    public String createGameRuleName(int gameId) {
        // gameId 5 gives "game5_dat.xml".
        StringBuilder sb = new StringBuilder();
        sb.append("game");
        sb.append(gameId);
        sb.append("_dat");
        sb.append(".xml");
        return sb.toString();
    }

    /**
     * 生成获奖对应的游戏信息
     *
     * @param dealerId
     * @param gameId
     * @param drawId
     * @return
     */
    public String createWinRecordName(String dealerId, int gameId, int drawId) {
        // Dealer "A", game 5, draw 12 gives "A_g5_d12.xml".
        StringBuilder sb = new StringBuilder();
        sb.append(dealerId);
        sb.append("_");
        sb.append("g");
        sb.append(gameId);
        sb.append("_");
        sb.append("d");
        sb.append(drawId);
        sb.append(".xml");
        return sb.toString();
    }

    /**
     * 生成游戏销售文件
     *
     * @param dealerId
     * @param gameId
     * @param drawId
     * @return
     */
    public String createSaleRecordName(String dealerId, int gameId, int drawId) {
        // Dealer "A", game 5, draw 12 gives "sale_A_g5_d12.xml".
        StringBuilder sb = new StringBuilder();
        sb.append("sale_");
        sb.append(dealerId);
        sb.append("_g");
        sb.append(gameId);
        sb.append("_d");
        sb.append(drawId);
        sb.append(".xml");
        return sb.toString();
    }

    public String createStatisticsName(String dealerId, int gameId, int drawId) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        return sb.toString();
    }


    /**
     * 将字符串转换成字节数组
     *
     * @param src    转换字符串
     * @param des    目标字节
     * @param len    总长度
     * @param betLen 投注注码个数(码数)
     */
    public String convertCompression(byte[] src, byte[] des, int len, int betLen) {
        // Returns null unless src has exactly len bytes. Each byte is an uppercase hex digit whose
        // bits 1, 2, 4 and 8 select numbers i*4+1 to i*4+4 for position i, written to des from
        // index 0 in ascending order. For "0A", position 1 with bits 2 and 8 gives 6 and 8.
        if (src.length != len)
            return null;
        int j = 0;
        for (int i = 0; i < len; i++) {
            byte c = src[i];
            // Only '0' to '9' and 'A' to 'F' are accepted; a lowercase letter or any other byte
            // returns null at once. des needs room for up to four entries per position or
            // ArrayIndexOutOfBoundsException is thrown.
            switch (c) {
                case '0':
                    break;
                case '1':
                    des[j++] = (byte) (i * 4 + 1);
                    break;
                case '2':
                    des[j++] = (byte) (i * 4 + 2);
                    break;
                case '3':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 2);
                    break;
                case '4':
                    des[j++] = (byte) (i * 4 + 3);
                    break;
                case '5':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 3);
                    break;
                case '6':
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 3);
                    break;
                case '7':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 3);
                    break;
                case '8':
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case '9':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'A':
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'B':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'C':
                    des[j++] = (byte) (i * 4 + 3);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'D':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 3);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'E':
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 3);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                case 'F':
                    des[j++] = (byte) (i * 4 + 1);
                    des[j++] = (byte) (i * 4 + 2);
                    des[j++] = (byte) (i * 4 + 3);
                    des[j++] = (byte) (i * 4 + 4);
                    break;
                default:
                    return null;
            }
        }

        // 输出转换好的注码
        StringBuilder tmp = new StringBuilder();
        // Scans all of des, skips zero entries, pads values below 10 to two digits, and stops once
        // betLen numbers, 2 × betLen characters, have been collected. For "0A" and betLen 2 the
        // result is "0608"; with fewer numbers it returns what it found.
        for (int l = 0; l < des.length; l++) {
            if (des[l] > 0 && des[l] < 10)
                tmp.append("0" + des[l]);
            else if (des[l] >= 10)
                tmp.append(des[l]);
            if (betLen * 2 == tmp.length())
                break;
        }

        return tmp.toString();
    }

    public static void main(String[] args) {
        try {
            GGameUtil gu = new GGameUtil();
            // Prints "020102": game K is not S, so the line is kept and prefixed with the padded
            // count 02.
            System.out.println(gu.groupBetLine(GameType.K, 1, "0102", 2));
        } catch (Exception ex) {
            Logger.getLogger(GGameUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
