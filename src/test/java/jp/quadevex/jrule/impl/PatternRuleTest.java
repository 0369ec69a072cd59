/*
 * Checks that a PatternRule set to a one-digit character class accepts "1" and throws
 * RuleException for "A".
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import junit.framework.Assert;
import junit.framework.TestCase;

public class PatternRuleTest extends TestCase
{

	public PatternRuleTest(String name)
	{
		super(name);
	}

	public void testTest()
	{
		PatternRule pr = new PatternRule();
		pr.setValue("[0-9]");
		try
		{
			pr.test("1");
		}
		catch (RuleException e)
		{
			Assert.fail();
		}
		try
		{
			// A letter falls outside [0-9], so reaching fail means the rule accepted it.
			pr.test("A");
			Assert.fail();
		}
		catch (RuleException e)
		{
			// expected
		}
	}

}
