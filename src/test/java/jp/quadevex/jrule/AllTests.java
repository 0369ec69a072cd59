/*
 * Groups the ClassRule and RuleParser test cases into one JUnit 3 suite, which a runner loads
 * through the static suite method.
 */
package jp.quadevex.jrule;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * テスト用テストスイートクラス
 */
public class AllTests
{
	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for rule");
		//$JUnit-BEGIN$
		suite.addTest(new TestSuite(ClassRuleTest.class));
		suite.addTest(new TestSuite(RuleParserTest.class));
		//$JUnit-END$
		return suite;
	}
}
