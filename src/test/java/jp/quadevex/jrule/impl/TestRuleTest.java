/*
 * Checks that TestRule calls a bean's own test or testMe method and turns an exception from it
 * into a RuleException. An object with neither method must be rejected with
 * IllegalArgumentException.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class TestRuleTest extends TestCase
{

	public static class TestBean
	{
		public boolean called;

		public boolean invalid;

		public void test()
		{
			called = true;
			if (invalid)
			{
				// This exception must come out of TestRule as a RuleException for the assertFails
				// below to pass.
				throw new IllegalStateException();
			}
		}
	}

	public static class TestMeBean
	{
		public boolean called;

		public void testMe()
		{
			called = true;
		}
	}

	public void testCallsBeansOwnTest() throws RuleException
	{
		TestRule rule = new TestRule();
		TestBean bean = new TestBean();
		rule.test(bean);
		assertTrue(bean.called);
		TestMeBean meBean = new TestMeBean();
		rule.test(meBean);
		assertTrue(meBean.called);
		bean.invalid = true;
		RuleAssert.assertFails(rule, bean);
		try
		{
			new TestRule().test("no test method");
			fail();
		}
		catch (IllegalArgumentException e)
		{
			// expected
		}
	}
}
