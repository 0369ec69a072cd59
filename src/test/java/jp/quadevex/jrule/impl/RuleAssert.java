/*
 * Test helper that passes when the rule throws RuleException for the value. Otherwise it fails the
 * test, naming the rule class and the value, and any other exception propagates.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.Rule;
import jp.quadevex.jrule.RuleException;

import junit.framework.Assert;

/**
 * ルールのテスト用の検査
 */
class RuleAssert
{

	/** valueがruleに違反することを検査する。 */
	static void assertFails(Rule rule, Object value)
	{
		try
		{
			rule.test(value);
			Assert.fail(rule.getClass().getName() + " " + value);
		}
		catch (RuleException e)
		{
			// expected
		}
	}
}
