/*
 * Exercises RuleParser on XML held in memory. It covers a definetag element that registers a
 * custom rule tag, the resulting repository rejecting a User, the order of the registered tag
 * names, and input the parser must refuse with given exceptions and messages.
 */
package jp.quadevex.jrule;

import java.io.ByteArrayInputStream;
import java.util.List;

import jp.quadevex.jrule.impl.EqualsNumberRule;

import junit.framework.TestCase;

public class RuleDefinitionTest extends TestCase
{

	private RuleRepository parse(RuleParser parser, String xml) throws Exception
	{
		return parser.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	public void testOwnRuleClasses() throws Exception
	{
		RuleParser parser = new RuleParser();
		// The definetag makes equalsLength usable as a tag. Its rule with id id.length and value 8
		// passes "01234567" (8 characters) and rejects "0123456" (7 characters).
		RuleRepository repo = parse(parser, "<rules>"
				+ "<definetag name='equalsLength' className='jp.quadevex.jrule.impl.EqualsLengthRule'/>"
				+ "<class name='jp.quadevex.jrule.User'><property name='id'>"
				+ "<equalsLength id='id.length' message='8' value='8'/></property></class></rules>");
		User user = new User();
		user.setId("01234567");
		repo.test(user);
		user.setId("0123456");
		try
		{
			repo.test(user);
			fail();
		}
		catch (RuleException e)
		{
			assertEquals("id.length", e.getId());
		}
		parser.addRuleClass("equalsNumber", EqualsNumberRule.class.getName());
		// The test expects notNull first, and the two added names at indexes 10 and 11 in the
		// order they were registered.
		List names = parser.listRuleClass();
		assertEquals("notNull", names.get(0));
		assertEquals("equalsLength", names.get(10));
		assertEquals("equalsNumber", names.get(11));
		assertTrue(parser.createRule("equalsNumber") instanceof EqualsNumberRule);
	}

	public void testRefusedDefinitions() throws Exception
	{
		RuleParser parser = new RuleParser();
		// Unclosed XML and a definetag naming a class that cannot be found must both come out as
		// RuleParserException.
		String[] bad = {"<rules><class>", "<rules><definetag name='x' className='no.Such'/></rules>"};
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				parse(parser, bad[i]);
				fail(bad[i]);
			}
			catch (RuleParserException e)
			{
				// expected
			}
		}
		try
		{
			// An unknown tag inside a property is reported as a NullPointerException rather than a
			// RuleParserException, with the message checked below.
			parse(parser, "<rules><class name='A'><property name='a'><unknown/></property></class></rules>");
			fail();
		}
		catch (NullPointerException e)
		{
			assertEquals("ruleName unknown は対応するルールが存在しませんでした。", e.getMessage());
		}
		try
		{
			parser.parse(null);
			fail();
		}
		catch (NullPointerException e)
		{
			assertEquals("InputStreamにnullを指定することはできません。", e.getMessage());
		}
		try
		{
			parser.addRuleClass(null, EqualsNumberRule.class.getName());
			fail();
		}
		catch (NullPointerException e)
		{
			assertEquals("ruleNameにnullを指定することはできません。", e.getMessage());
		}
	}
}
