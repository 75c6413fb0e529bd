package com.dravafen.game.arithmetic;

/**
 * 排列组合注数计算
 */
public class PCFormula {

	/**
	 * 计算注数
	 * @param n 号码个数
	 * @param m 每注号码个数
	 * @param order 2 为排列 n!/(n-m)!，其它为组合 n!/(m!(n-m)!)
	 * @return 注数，m 小于 0 或大于 n 时为 0
	 */
	public static int getStakesNum(int n, int m, int order) {
		if (m < 0 || m > n) {
			return 0;
		}
		// Examples: n=7, m=5 gives 21. With order 2, n=4, m=3 gives 4×3×2 = 24.
		long num = 1;
		for (int i = 0; i < m; i++) {
			num *= n - i;
			if (order != 2) {
				// 逐步相除，每一步都是整数，不会溢出
				num /= i + 1;
			}
		}
		return (int) num;
	}
}
