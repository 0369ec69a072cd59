/*
 * Checks CardinalityRule with an inclusive range of 1 to 2 elements on lists, maps and arrays.
 */
package jp.quadevex.jrule.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.quadevex.jrule.RuleException;

import junit.framework.TestCase;

public class CardinalityRuleTest extends TestCase
{

	public void testCollectionMapAndArray() throws RuleException
	{
		CardinalityRule rule = new CardinalityRule();
		rule.setFrom(new Integer(1));
		rule.setTo(new Integer(2));
		rule.test(Arrays.asList(new String[] {"a", "b"}));
		RuleAssert.assertFails(rule, Arrays.asList(new String[] {"a", "b", "c"}));
		Map map = new HashMap();
		RuleAssert.assertFails(rule, map);
		map.put("a", "b");
		rule.test(map);
		rule.test(new String[] {"a"});
		RuleAssert.assertFails(rule, new String[0]);
		// The String "ab" fails even though it has two characters, so strings are not counted as
		// collections.
		RuleAssert.assertFails(rule, "ab");
	}
}
