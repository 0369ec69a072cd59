package jp.quadevex.jrule;

/**
 * プロパティの値を検査するルールです。
 */
public interface Rule {

	/**
	 * objectがルールに適合しているか検査する。
	 * @param object
	 * @throws RuleException ルールに違反した場合はこの例外がスローる。
	 */
	void test(Object object) throws RuleException;
}
