/*
 * Checks the four number rules at their bounds, with null accepted and a numeric String rejected.
 * It also checks canSupport for number and length rules.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.Rule;
import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class NumberRuleTest extends TestCase
{

	public void testBoundaries() throws RuleException
	{
		MaxNumberRule max = new MaxNumberRule();
		max.setValue(new Long(10));
		max.test(new Integer(10));
		RuleAssert.assertFails(max, new Integer(11));
		// Max 10 rejects 10.5, so a Double is compared with its fraction and is not cut down to
		// 10.
		RuleAssert.assertFails(max, new Double(10.5));
		MinNumberRule min = new MinNumberRule();
		min.setValue(new Long(10));
		min.test(new Integer(10));
		RuleAssert.assertFails(min, new Integer(9));
		min.setValue(new Long(0));
		// With min 0, -0.5 must fail, although a value truncated to 0 would pass.
		RuleAssert.assertFails(min, new Double(-0.5));
		BetweenNumberRule between = new BetweenNumberRule();
		between.setFrom(new Integer(1));
		between.setTo(new Integer(3));
		between.test(new Integer(1));
		between.test(new Integer(3));
		RuleAssert.assertFails(between, new Integer(0));
		RuleAssert.assertFails(between, new Integer(4));
		RuleAssert.assertFails(between, new Double(3.5));
		// 4294967297 is 2^32 + 1. Cut to 32 bits it would become 1 and pass the range 1 to 3, so
		// the rule must compare the full long.
		RuleAssert.assertFails(between, new Long(4294967297L));
		EqualsNumberRule equals = new EqualsNumberRule();
		equals.setValue(new Integer(3));
		equals.test(new Integer(3));
		RuleAssert.assertFails(equals, new Integer(4));
		RuleAssert.assertFails(equals, new Double(3.5));
		// Likewise 4294967299 is 2^32 + 3 and must not be taken as equal to 3.
		RuleAssert.assertFails(equals, new Long(4294967299L));
	}

	public void testNullPassesAndOtherTypesAreRefused() throws RuleException
	{
		Rule[] rules = {new MaxNumberRule(), new MinNumberRule(), new BetweenNumberRule(),
				new EqualsNumberRule()};
		for (int i = 0; i < rules.length; i++)
		{
			rules[i].test(null);
			RuleAssert.assertFails(rules[i], "3");
		}
	}

	public void testCanSupport()
	{
		Integer number = new Integer(5);
		assertTrue(new MaxNumberRule().canSupport(number));
		assertTrue(new MinNumberRule().canSupport(number));
		assertTrue(new BetweenNumberRule().canSupport(number));
		assertTrue(new EqualsNumberRule().canSupport(number));
		assertFalse(new MaxNumberRule().canSupport("abc"));
		assertTrue(new MaxLengthRule().canSupport("abc"));
		assertFalse(new MaxLengthRule().canSupport(number));
	}
}
