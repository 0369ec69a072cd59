/*
 * Checks the length rules at their inclusive bounds, using 3 for max, min and equals and 2 to 3
 * for between. It also checks that every length rule and PatternRule lets null pass and refuses an
 * Integer.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.Rule;
import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class StringRuleTest extends TestCase
{

	public void testBoundaries() throws RuleException
	{
		MaxLengthRule max = new MaxLengthRule();
		max.setValue(new Integer(3));
		max.test("abc");
		RuleAssert.assertFails(max, "abcd");
		MinLengthRule min = new MinLengthRule();
		min.setValue(new Integer(3));
		min.test("abc");
		RuleAssert.assertFails(min, "ab");
		BetweenLengthRule between = new BetweenLengthRule();
		between.setFrom(new Integer(2));
		between.setTo(new Integer(3));
		between.test("ab");
		between.test("abc");
		// Between 2 and 3 includes both ends: "ab" and "abc" pass, while "a" (1 character) and
		// "abcd" (4 characters) fail.
		RuleAssert.assertFails(between, "a");
		RuleAssert.assertFails(between, "abcd");
		EqualsLengthRule equals = new EqualsLengthRule();
		equals.setValue(new Integer(3));
		equals.test("abc");
		RuleAssert.assertFails(equals, "ab");
	}

	public void testNullPassesAndOtherTypesAreRefused() throws RuleException
	{
		Rule[] rules = {new MaxLengthRule(), new MinLengthRule(), new BetweenLengthRule(),
				new EqualsLengthRule(), new PatternRule()};
		for (int i = 0; i < rules.length; i++)
		{
			rules[i].test(null);
			RuleAssert.assertFails(rules[i], new Integer(3));
		}
	}
}
