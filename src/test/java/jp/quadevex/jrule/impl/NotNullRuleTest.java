/*
 * Checks that a NotNullRule with a message set throws RuleException for null and accepts a
 * non-null string; an exception on the second call fails the test.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import junit.framework.Assert;
import junit.framework.TestCase;

public class NotNullRuleTest extends TestCase
{

	public NotNullRuleTest(String name)
	{
		super(name);
	}

	public void testTest()
	{
		NotNullRule rule = new NotNullRule();
		rule.setMessage("nullを指定することはできません。");
		try
		{
			rule.test(null);
			Assert.fail();
		}
		catch (RuleException e)
		{
			e.printStackTrace();
		}
		try
		{
			rule.test("test");
		}
		catch (RuleException e)
		{
			e.printStackTrace();
			Assert.fail();
		}
	}

}
