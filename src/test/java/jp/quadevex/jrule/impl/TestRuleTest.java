package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class TestRuleTest extends TestCase
{

	public static class TestBean
	{
		public boolean called;

		public void test()
		{
			called = true;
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
		TestBean bean = new TestBean();
		new TestRule().test(bean);
		assertTrue(bean.called);
		TestMeBean meBean = new TestMeBean();
		new TestRule().test(meBean);
		assertTrue(meBean.called);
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
