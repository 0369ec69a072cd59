/*
 * Checks that NotEmptyRule rejects null and the empty string but accepts other values such as the
 * Integer 0.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class NotEmptyRuleTest extends TestCase
{

	public void testTest() throws RuleException
	{
		NotEmptyRule rule = new NotEmptyRule();
		RuleAssert.assertFails(rule, null);
		RuleAssert.assertFails(rule, "");
		rule.test("a");
		rule.test(new Integer(0));
	}
}
