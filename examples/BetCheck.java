/*
 * Runs one bet through the checks a bet server applies, from the command line. Arguments 0 to 11
 * fill a GamePlayInfoGamb with the play's ranges, price and limits. When arguments 12 to 16 are
 * given they supply the bet; otherwise the chosen game generates one. The bet line is then split
 * into sections, checked for section count and number total, checked against the play's rules,
 * priced, and its money verified, with each outcome printed.
 */
import com.dravafen.bean.game.GamePlayInfoGamb;
import com.dravafen.game.struct.GameResultCode;
import com.dravafen.gameg.GGameFactory;
import com.dravafen.gameg.GGameImpl;
import com.dravafen.gameg.GGameUtil;
import com.dravafen.protocols.bet.PBetSchemeRequst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 示例：像投注服务端一样校验一条投注；没有给出投注时，先随机生成一条再校验
 *
 * 参数：游戏 投注方式 play_id bet_no_num bet_min_no bet_max_no blue_no_num blue_min_no blue_max_no
 * no_order 单注金额 最大倍数 [投注内容 分段数 号码个数 倍数 金额]
 */
public class BetCheck {

	public static void main(String[] args) {
		BasicConfigurator.configure();
		// Keeps the library's log output down to warnings so the printed results stay readable.
		Logger.getRootLogger().setLevel(Level.WARN);

		String gameType = args[0];
		int betMode = Integer.parseInt(args[1]);
		GamePlayInfoGamb play = new GamePlayInfoGamb();
		play.setPlay_id(Integer.valueOf(args[2]));
		play.setBet_no_num(Integer.valueOf(args[3]));
		play.setBet_min_no(Integer.valueOf(args[4]));
		play.setBet_max_no(Integer.valueOf(args[5]));
		play.setBlue_no_num(Integer.valueOf(args[6]));
		play.setBlue_min_no(Integer.valueOf(args[7]));
		play.setBlue_max_no(Integer.valueOf(args[8]));
		play.setNo_order(Integer.valueOf(args[9]));
		play.setStakes_price(Float.valueOf(args[10]));
		play.setMax_multiple(Integer.valueOf(args[11]));

		// The game is picked by its type letter; GGameFactoryTest shows that D has no game, so the
		// factory returns null and the first call on game below throws a NullPointerException.
		GGameImpl game = GGameFactory.getInstance().getGame(gameType);
		PBetSchemeRequst req = new PBetSchemeRequst();
		// Any argument past index 11 switches to a given bet, and then all five of args[12] to
		// args[16] must be present or array indexing fails.
		if (args.length > 12) {
			req.setBet_line(args[12]);
			req.setBet_section(Integer.parseInt(args[13]));
			req.setBet_num(Integer.parseInt(args[14]));
			req.setBet_multiple(Integer.parseInt(args[15]));
			req.setBet_money(new BigDecimal(args[16]));
		} else {
			int re = game.CreateBetNumber(betMode, play, req, 200);
			System.out.println("CreateBetNumber: " + re);
			if (re != 0) {
				return;
			}
			System.out.println("line " + req.getBet_line() + ", numbers " + req.getBet_num() + ", sections "
					+ req.getBet_section() + ", money " + req.getBet_money() + ", max multiple " + req.getBet_multiple());
			// Generation fills the money for a single multiple, which GeneratorTest checks against
			// money(1), so the multiple is set to 1 before the checks that read it.
			req.setBet_multiple(1);
		}

		List<Integer> splits = new ArrayList<Integer>();
		List<int[]> nums = new ArrayList<int[]>();
		List<String> lines = new ArrayList<String>();
		// splitBetLine fills the three lists in place: the size of each section, each section's
		// numbers as ints, and each section's number string without its leading count.
		game.splitBetLine(new GGameUtil().getGameEnumByGameType(gameType), betMode, req.getBet_line(), splits, nums, lines);
		System.out.println("splitBetLine: " + lines);

		GameResultCode result = new GameResultCode();
		// The || short-circuits, so verifyBetInfo runs only after the section check passes; both
		// write into the one result object that verdict prints from.
		if (!verdict("verifySectionInfo", game.verifySectionInfo(req.getBet_section(), req.getBet_num(), splits, result), result)
				|| !verdict("verifyBetInfo", game.verifyBetInfo(play, betMode, lines, splits, result), result)) {
			return;
		}
		System.out.println("CalculateMoney: " + game.CalculateMoney(play.getPlay_id(), betMode, req.getBet_multiple(), play, lines));
		boolean moneyOk = game.verifyBetMoney(play, betMode, req.getBet_multiple(), req.getBet_money().doubleValue(), nums);
		System.out.println("verifyBetMoney: " + (moneyOk ? "passed" : "failed"));
	}

	/**
	 * Prints one check's outcome and returns it unchanged; the result's code and text are read
	 * only when the check failed.
	 */
	private static boolean verdict(String check, boolean passed, GameResultCode result) {
		System.out.println(check + ": " + (passed ? "passed" : "failed, code " + result.getGcode() + " " + result.getGdescription()));
		return passed;
	}
}
