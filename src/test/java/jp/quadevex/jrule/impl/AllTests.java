/*
 * Builds the JUnit 3 suite for the rule implementation package from the NotNullRuleTest cases.
 */
package jp.quadevex.jrule.impl;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * jp.quadevex.jrule.impl パッケージのテスト用テストスイートクラス
 */
public class AllTests
{
	public static Test suite()
	{
		TestSuite suite = new TestSuite("Test for rule.impl");
		//$JUnit-BEGIN$
		suite.addTest(new TestSuite(NotNullRuleTest.class));
		//$JUnit-END$
		return suite;
	}
}
